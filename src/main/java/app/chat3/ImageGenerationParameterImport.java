/*
 * Bundles one imported set of image-generation settings as an immutable value: a preset, a set of
 * field entries, a source state, and an optional model id, task mode, strength and control
 * strength. equals and hashCode cover all seven fields in the same order, so two imports with
 * equal content act as one key in hash-based collections. preset, fields and source are
 * dereferenced without null checks, so they must be non-null for hashing and comparing. The other
 * four fields may be null.
 */
package app.chat3;

import java.util.LinkedHashSet;

public final class ImageGenerationParameterImport {

    public final ImageGenerationUiPreset preset;

    /**
     * Kept by reference as passed in, so a caller that later changes the set also changes this
     * object's hashCode. Set equality ignores insertion order, though toString prints the entries
     * in that order.
     */
    public final LinkedHashSet fields;

    public final ImageGenerationUiState source;

    public final String sourceModelId;

    public final String taskMode;

    public final Double strength;

    public final Double controlStrength;

    public ImageGenerationParameterImport(ImageGenerationUiPreset preset, LinkedHashSet fields, ImageGenerationUiState source, String sourceModelId, String taskMode, Double strength, Double controlStrength) {
        this.preset = preset;
        this.fields = fields;
        this.source = source;
        this.sourceModelId = sourceModelId;
        this.taskMode = taskMode;
        this.strength = strength;
        this.controlStrength = controlStrength;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageGenerationParameterImport)) {
            return false;
        }
        ImageGenerationParameterImport other = (ImageGenerationParameterImport) obj;
        // source is compared by reference, not by equals, unlike preset and fields.
        return this.preset.equals(other.preset) && this.fields.equals(other.fields) && this.source == other.source && ee.l_2.e(this.sourceModelId, other.sourceModelId) && ee.l_2.e(this.taskMode, other.taskMode) && ee.l_2.e(this.strength, other.strength) && ee.l_2.e(this.controlStrength, other.controlStrength);
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and then multiplies by 31, and a null field adds 0.
        // For example, a null strength leaves strengthHash equal to modeHash * 31.
        int presetHash = this.preset.hashCode() * 31;
        int fieldsHash = (this.fields.hashCode() + presetHash) * 31;
        int sourceHash = (this.source.hashCode() + fieldsHash) * 31;
        String modelId = this.sourceModelId;
        int modelIdHash = (sourceHash + (modelId == null ? 0 : modelId.hashCode())) * 31;
        String mode = this.taskMode;
        int modeHash = (modelIdHash + (mode == null ? 0 : mode.hashCode())) * 31;
        Double strengthValue = this.strength;
        int strengthHash = (modeHash + (strengthValue == null ? 0 : strengthValue.hashCode())) * 31;
        Double controlValue = this.controlStrength;
        return strengthHash + (controlValue != null ? controlValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ImageGenerationParameterImport(preset=" + this.preset + ", fields=" + this.fields + ", source=" + this.source + ", sourceModelId=" + this.sourceModelId + ", taskMode=" + this.taskMode + ", strength=" + this.strength + ", controlStrength=" + this.controlStrength + ")";
    }
}
