/*
 * Immutable generation request made of a required prompt, an optional negative prompt, width,
 * height, steps and cfgScale, and a seed. The optional numbers are boxed so that null can stand
 * for unset. equals, hashCode and toString each cover all seven fields in the same order.
 */
package mediatek.contract;

import java.util.Objects;

public final class AnimaRequest {
    public final Float cfgScale;
    public final Integer height;
    public final String negativePrompt;
    public final String prompt;
    public final long seed;
    public final Integer steps;
    public final Integer width;

    /**
     * Only prompt is checked for null; every boxed parameter may be null and is stored as given.
     */
    public AnimaRequest(String prompt, String negativePrompt, Integer width, Integer height, Integer steps, Float cfgScale, long seed) {
        Objects.requireNonNull(prompt, "prompt");
        this.prompt = prompt;
        this.negativePrompt = negativePrompt;
        this.width = width;
        this.height = height;
        this.steps = steps;
        this.cfgScale = cfgScale;
        this.seed = seed;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnimaRequest)) {
            return false;
        }
        AnimaRequest animaRequest = (AnimaRequest) other;
        return Objects.equals(this.prompt, animaRequest.prompt) && Objects.equals(this.negativePrompt, animaRequest.negativePrompt) && Objects.equals(this.width, animaRequest.width) && Objects.equals(this.height, animaRequest.height) && Objects.equals(this.steps, animaRequest.steps) && Objects.equals(this.cfgScale, animaRequest.cfgScale) && this.seed == animaRequest.seed;
    }

    public int hashCode() {
        // The hash starts with prompt and then negativePrompt, using Objects.hashCode so that a
        // null negative prompt adds 0.
        int hashCode = ((this.prompt.hashCode() * 31) + Objects.hashCode(this.negativePrompt)) * 31;
        Integer width = this.width;
        // Each nullable boxed field adds 0 when it is null, which keeps hashCode consistent with
        // the Objects.equals checks in equals.
        int result = (hashCode + (width == null ? 0 : width.hashCode())) * 31;
        Integer height = this.height;
        result = (result + (height == null ? 0 : height.hashCode())) * 31;
        Integer steps = this.steps;
        result = (result + (steps == null ? 0 : steps.hashCode())) * 31;
        Float cfgScale = this.cfgScale;
        result = (result + (cfgScale == null ? 0 : cfgScale.hashCode())) * 31;
        // Long.hashCode folds the 64-bit seed into an int by XOR of its two halves, so seed 1 and
        // seed 1L<<32 both contribute 1 and can collide, while equals still tells them apart.
        return result + Long.hashCode(this.seed);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MediaTekAnimaRequest(prompt=");
        sb.append(this.prompt);
        sb.append(", negativePrompt=");
        sb.append(this.negativePrompt);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", steps=");
        sb.append(this.steps);
        sb.append(", cfgScale=");
        sb.append(this.cfgScale);
        sb.append(", seed=");
        sb.append(this.seed);
        sb.append(')');
        return sb.toString();
    }
}
