/*
 * Holds sampling settings with four tunable values: temperature, topP, repeatPenalty and
 * frequencyPenalty. The fixed topK, minP and presencePenalty have no fields; toString prints them
 * as literals and hashCode mixes in their constant hashes. As a result, only the four fields can
 * make two presets differ.
 */
package app.diagnostics;

/**
 * topK is fixed at 20; minP and presencePenalty are fixed at 0.0.
 */
public final class SamplingPreset {

    public final float temperature;

    public final float topP;

    public final float repeatPenalty;

    public final float frequencyPenalty;
    public SamplingPreset(float temperature, float topP, float repeatPenalty, float frequencyPenalty) {
        this.temperature = temperature;
        this.topP = topP;
        this.repeatPenalty = repeatPenalty;
        this.frequencyPenalty = frequencyPenalty;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SamplingPreset(temperature=");
        builder.append(this.temperature);
        builder.append(", topK=20");
        builder.append(", topP=");
        builder.append(this.topP);
        builder.append(", minP=0.0");
        builder.append(", repeatPenalty=");
        builder.append(this.repeatPenalty);
        builder.append(", presencePenalty=0.0, frequencyPenalty=");
        builder.append(this.frequencyPenalty);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(this.temperature);
        // Integer.hashCode(20) and the two Float.hashCode(0.0F) terms fill the slots of the fixed
        // topK, minP and presencePenalty. They add the same amount for every preset, so the hash
        // still depends only on the four fields.
        result = 31 * result + Integer.hashCode(20);
        result = 31 * result + Float.hashCode(this.topP);
        result = 31 * result + Float.hashCode(0.0F);
        result = 31 * result + Float.hashCode(this.repeatPenalty);
        result = 31 * result + Float.hashCode(0.0F);
        return 31 * result + Float.hashCode(this.frequencyPenalty);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SamplingPreset)) {
            return false;
        } else {
            SamplingPreset that = (SamplingPreset)other;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches Float.hashCode.
            if (Float.compare(this.temperature, that.temperature) != 0) {
                return false;
            } else if (Float.compare(this.topP, that.topP) != 0) {
                return false;
            } else if (Float.compare(0.0F, 0.0F) != 0) {
                return false;
            } else if (Float.compare(this.repeatPenalty, that.repeatPenalty) != 0) {
                return false;
            } else if (Float.compare(0.0F, 0.0F) != 0) {
                return false;
            } else if (Float.compare(this.frequencyPenalty, that.frequencyPenalty) != 0) {
                return false;
            } else {
                return true;
            }
        }
    }
}
