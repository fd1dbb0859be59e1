/*
 * Immutable set of sampling settings recommended for text generation, together with a reason
 * string. The constructor takes the sampling values and the reason, but fixes reasoning mode to
 * OFF and explicitApplyRequired to true, so every instance built here carries those two values.
 * equals, hashCode and toString cover all eleven fields.
 */
package app.diagnostics;

import app.chat3.ComposeUtilsKt;
import app.inference.ReasoningMode;
import hashing.HashUtils;

public final class GenerationRecommendation {
	public final float temperature;
	public final int topK;
	public final float topP;
	public final float minP;
	public final float repeatPenalty;
	public final float presencePenalty;
	public final float frequencyPenalty;
	public final int maxOutputTokens;
	public final ReasoningMode reasoningMode;
	public final boolean explicitApplyRequired;
	public final String reason;

	public GenerationRecommendation(float temperature, int topK, float topP, float minP, float repeatPenalty, float presencePenalty, float frequencyPenalty, int maxOutputTokens, String reason) {
		this.temperature = temperature;
		this.topK = topK;
		this.topP = topP;
		this.minP = minP;
		this.repeatPenalty = repeatPenalty;
		this.presencePenalty = presencePenalty;
		this.frequencyPenalty = frequencyPenalty;
		this.maxOutputTokens = maxOutputTokens;
		this.reasoningMode = ReasoningMode.OFF;
		this.explicitApplyRequired = true;
		this.reason = reason;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof GenerationRecommendation)) {
			return false;
		}
		GenerationRecommendation that = (GenerationRecommendation) other;
		// Floats are compared with Float.compare, so two NaN values count as equal while 0.0f and
		// -0.0f differ, the same rules Float.equals uses.
		return Float.compare(this.temperature, that.temperature) == 0 && this.topK == that.topK && Float.compare(this.topP, that.topP) == 0 && Float.compare(this.minP, that.minP) == 0 && Float.compare(this.repeatPenalty, that.repeatPenalty) == 0 && Float.compare(this.presencePenalty, that.presencePenalty) == 0 && Float.compare(this.frequencyPenalty, that.frequencyPenalty) == 0 && this.maxOutputTokens == that.maxOutputTokens && this.reasoningMode == that.reasoningMode && this.explicitApplyRequired == that.explicitApplyRequired && ee.l_2.e(this.reason, that.reason);
	}

	@Override
	public final int hashCode() {
		// Fields are folded in declaration order, each step passing the multiplier 31 to a helper.
		// Reordering the steps changes every hash value, though not equality.
		int result = Float.hashCode(this.temperature) * 31;
		result = ComposeUtilsKt.hashCombine(this.topK, result, 31);
		result = HashUtils.combineFloat(this.topP, result, 31);
		result = HashUtils.combineFloat(this.minP, result, 31);
		result = HashUtils.combineFloat(this.repeatPenalty, result, 31);
		result = HashUtils.combineFloat(this.presencePenalty, result, 31);
		result = HashUtils.combineFloat(this.frequencyPenalty, result, 31);
		result = ComposeUtilsKt.hashCombine(this.maxOutputTokens, result, 31);
		// reasoningMode is added to the running result and multiplied by 31 before the boolean is
		// folded in.
		result = HashUtils.combineBoolean((this.reasoningMode.hashCode() + result) * 31, 31, this.explicitApplyRequired);
		// hashCode needs a non-null reason. This last field is added without a trailing multiply.
		return this.reason.hashCode() + result;
	}

	@Override
	public final String toString() {
		// Lists every field as name=value in declaration order, including the two fixed ones.
		return new StringBuilder().append("GenerationRecommendation(temperature=").append(this.temperature).append(", topK=").append(this.topK).append(", topP=").append(this.topP).append(", minP=").append(this.minP).append(", repeatPenalty=").append(this.repeatPenalty).append(", presencePenalty=").append(this.presencePenalty).append(", frequencyPenalty=").append(this.frequencyPenalty).append(", maxOutputTokens=").append(this.maxOutputTokens).append(", reasoningMode=").append(this.reasoningMode).append(", explicitApplyRequired=").append(this.explicitApplyRequired).append(", reason=").append(this.reason).append(")").toString();
	}
}
