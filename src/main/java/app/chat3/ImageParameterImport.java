package app.chat3;

import java.util.Objects;
import java.util.Set;

/**
 * Image parameters read from another app's text: the preset they make, which app wrote them,
 * its task mode name (taskMode and taskName name it too), the parameter kinds found (also
 * supportedKinds and fields), the strengths and the source model id when given.
 */
public final class ImageParameterImport {
    public final ImageGenerationUiPreset preset;
    public final EngineType engine;
    public final EngineType engineType;
    public final String mode;
    public final String taskMode;
    public final String taskName;
    public final Set<ParameterKind> parameterKinds;
    public final Set<ParameterKind> supportedKinds;
    public final Set<ParameterKind> fields;
    public final Double strength;
    public final Double controlStrength;
    public final String sourceModelId;

    public ImageParameterImport(ImageGenerationUiPreset preset, EngineType engine, String mode,
            Set<ParameterKind> parameterKinds, Double strength, Double controlStrength, String sourceModelId) {
        this.preset = preset;
        this.engine = engine;
        this.engineType = engine;
        this.mode = mode;
        this.taskMode = mode;
        this.taskName = mode;
        this.parameterKinds = parameterKinds;
        this.supportedKinds = parameterKinds;
        this.fields = parameterKinds;
        this.strength = strength;
        this.controlStrength = controlStrength;
        this.sourceModelId = sourceModelId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageParameterImport)) {
            return false;
        }
        ImageParameterImport that = (ImageParameterImport) other;
        return Objects.equals(this.preset, that.preset) && this.engine == that.engine && Objects.equals(this.mode, that.mode)
                && Objects.equals(this.parameterKinds, that.parameterKinds) && Objects.equals(this.strength, that.strength)
                && Objects.equals(this.controlStrength, that.controlStrength)
                && Objects.equals(this.sourceModelId, that.sourceModelId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.preset, this.engine, this.mode, this.parameterKinds, this.strength, this.controlStrength,
                this.sourceModelId);
    }

    @Override
    public String toString() {
        return "ImageParameterImport(preset=" + this.preset + ", engine=" + this.engine + ", mode=" + this.mode
                + ", parameterKinds=" + this.parameterKinds + ", strength=" + this.strength + ", controlStrength="
                + this.controlStrength + ", sourceModelId=" + this.sourceModelId + ")";
    }
}
