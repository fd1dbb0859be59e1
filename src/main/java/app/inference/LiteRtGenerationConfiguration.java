/*
 * Immutable value that holds the sampler, the repetition penalty, the thinking settings and the
 * output token cap for one generation, with field-by-field equality, hashing and text form.
 */
package app.inference;

import com.google.ai.edge.litertlm.RepetitionPenaltyConfig;
import com.google.ai.edge.litertlm.ThinkingConfig;

public final class LiteRtGenerationConfiguration {
	public final SamplerParams sampler;
	public final RepetitionPenaltyConfig repetitionPenalty;
	public final ThinkingConfig thinking;
	public final int maxOutputTokens;

	public LiteRtGenerationConfiguration(SamplerParams sampler, RepetitionPenaltyConfig repetitionPenaltyConfig, ThinkingConfig thinkingConfig, int maxOutputTokens) {
		this.sampler = sampler;
		this.repetitionPenalty = repetitionPenaltyConfig;
		this.thinking = thinkingConfig;
		this.maxOutputTokens = maxOutputTokens;
	}

	@Override
	public final boolean equals(Object other) {
		boolean result;
		if (this == other) {
			result = true;
		} else if (!(other instanceof LiteRtGenerationConfiguration)) {
			result = false;
		} else {
			LiteRtGenerationConfiguration base = (LiteRtGenerationConfiguration) other;
			if (!ee.l_2.e(this.sampler, base.sampler)) {
				result = false;
			} else if (!ee.l_2.e(this.repetitionPenalty, base.repetitionPenalty)) {
				result = false;
			} else if (!ee.l_2.e(this.thinking, base.thinking)) {
				result = false;
			} else {
				result = this.maxOutputTokens == base.maxOutputTokens;
			}
		}
		return result;
	}

	@Override
	public final int hashCode() {
		SamplerParams base = this.sampler;
		// A null sampler contributes 0; the other two objects have their hashCode called directly.
		int samplerHash = base == null ? 0 : base.hashCode();
		int partial = (samplerHash * 31 + this.repetitionPenalty.hashCode()) * 31;
		// This is a fold with multiplier 31 in field order: with hashes sampler 0, penalty 1,
		// thinking 2 and cap 3, the result is ((0*31+1)*31+2)*31+3 = 1026.
		return Integer.hashCode(this.maxOutputTokens) + (partial + this.thinking.hashCode()) * 31;
	}

	@Override
	public final String toString() {
		SamplerParams base = this.sampler;
		RepetitionPenaltyConfig base2 = this.repetitionPenalty;
		ThinkingConfig base3 = this.thinking;
		int tokens = this.maxOutputTokens;
		return "LiteRtGenerationConfiguration(sampler=" + base + ", repetitionPenalty=" + base2 + ", thinking=" + base3 + ", maxOutputTokens=" + tokens + ")";
	}

}
