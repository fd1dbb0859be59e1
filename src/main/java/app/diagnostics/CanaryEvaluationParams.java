/*
 * Holds the decoding settings for one canary evaluation run: suite and prompt version identifiers,
 * seed, topK, topP, repeat penalty, output token cap, system prompt and reasoning mode. The
 * settings that are fixed at zero have no fields; toString prints them as literal 0.0 and hashCode
 * folds in their constant hashes, so they show in output but never make two instances differ. The
 * no-argument constructor supplies the default minimum-text suite, and copyWithMaxOutputTokens
 * derives a variant that differs only in its output cap.
 */
package app.diagnostics;

import java.util.Objects;

import app.inference.ReasoningMode;

/**
 * Temperature, minP, presencePenalty and frequencyPenalty are fixed at 0.0.
 */
public final class CanaryEvaluationParams {

    public final String suiteId;

    public final String promptVersion;

    public final int seed;

    public final int topK;

    public final float topP;

    public final float repeatPenalty;

    public final int maxOutputTokens;

    public final String systemPrompt;

    public final ReasoningMode reasoningMode;
    public CanaryEvaluationParams(String suiteId, String promptVersion, int seed, int topK, float topP, float repeatPenalty, int maxOutputTokens, String systemPrompt, ReasoningMode reasoningMode) {
        this.suiteId = suiteId;
        this.promptVersion = promptVersion;
        this.seed = seed;
        this.topK = topK;
        this.topP = topP;
        this.repeatPenalty = repeatPenalty;
        this.maxOutputTokens = maxOutputTokens;
        this.systemPrompt = systemPrompt;
        this.reasoningMode = reasoningMode;
    }

    /**
     * Returns a new instance that matches params in every field except maxOutputTokens. For
     * example, passing the default instance (cap 96) with 256 gives one that is identical except
     * for a cap of 256.
     */
    public static CanaryEvaluationParams copyWithMaxOutputTokens(CanaryEvaluationParams params, int maxOutputTokens) {
        return new CanaryEvaluationParams(params.suiteId, params.promptVersion, params.seed, params.topK, params.topP, params.repeatPenalty, maxOutputTokens, params.systemPrompt, params.reasoningMode);
    }

    public final int getMaxOutputTokens() {
        return this.maxOutputTokens;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CanaryEvaluationParams)) return false;

        CanaryEvaluationParams that = (CanaryEvaluationParams) other;
        // The float fields use Float.compare rather than ==, so NaN equals NaN and 0.0 differs
        // from -0.0. This matches the Float.hashCode values used in hashCode.
        return Objects.equals(this.suiteId, that.suiteId)
                && Objects.equals(this.promptVersion, that.promptVersion)
                && this.seed == that.seed
                && this.topK == that.topK
                && Float.compare(this.topP, that.topP) == 0
                && Float.compare(this.repeatPenalty, that.repeatPenalty) == 0
                && this.maxOutputTokens == that.maxOutputTokens
                && Objects.equals(this.systemPrompt, that.systemPrompt)
                && this.reasoningMode == that.reasoningMode;
    }

    @Override
    public int hashCode() {
        // Fields are mixed in printed order, with Float.hashCode(0.0F) standing in for the fixed
        // temperature, minP, presencePenalty and frequencyPenalty slots. Moving or removing a term
        // changes every resulting hash.
        int result = suiteId.hashCode();
        result = 31 * result + promptVersion.hashCode();
        result = 31 * result + Integer.hashCode(seed);
        result = 31 * result + Float.hashCode(0.0F);
        result = 31 * result + Integer.hashCode(topK);
        result = 31 * result + Float.hashCode(topP);
        result = 31 * result + Float.hashCode(0.0F);
        result = 31 * result + Float.hashCode(repeatPenalty);
        result = 31 * result + Float.hashCode(0.0F);
        result = 31 * result + Float.hashCode(0.0F);
        result = 31 * result + Integer.hashCode(maxOutputTokens);
        result = 31 * result + systemPrompt.hashCode();
        return 31 * result + reasoningMode.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CanaryEvaluationParams(suiteId=");
        builder.append(this.suiteId);
        builder.append(", promptVersion=");
        builder.append(this.promptVersion);
        builder.append(", seed=");
        builder.append(this.seed);
        builder.append(", temperature=0.0, topK=");
        builder.append(this.topK);
        builder.append(", topP=");
        builder.append(this.topP);
        builder.append(", minP=0.0, repeatPenalty=");
        builder.append(this.repeatPenalty);
        builder.append(", presencePenalty=0.0, frequencyPenalty=0.0");
        builder.append(", maxOutputTokens=");
        builder.append(this.maxOutputTokens);
        builder.append(", systemPrompt=");
        builder.append(this.systemPrompt);
        builder.append(", reasoningMode=");
        builder.append(this.reasoningMode);
        builder.append(')');
        return builder.toString();
    }

    /**
     * The defaults are seed 17, topK 1 (only the highest-ranked token is kept at each step), topP
     * and repeatPenalty at 1.0, an output cap of 96 tokens, a fixed system prompt and reasoning
     * turned off.
     */
    public CanaryEvaluationParams() {
        this("minimum-text-v1", "text-v1", 17, 1, 1.0F, 1.0F, 96,
                "You are a deterministic local-model validation runner.", ReasoningMode.OFF);
    }
}
