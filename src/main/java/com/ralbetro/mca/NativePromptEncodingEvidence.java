/*
 * Value holder for evidence of how a prompt was encoded natively: whether prompt weighting was
 * applied, the counts of positive and negative weighted tokens, and three strings for a
 * fingerprint, a SHA-256 and a binding stage. Nothing is validated, so every string may be null
 * and the counts may be any int. equals, hashCode and toString cover all six fields.
 */
package com.ralbetro.mca;

import checks.ParamChecks;
import hashing.HashMixer;
import inthash.IntHashMixer;

public final class NativePromptEncodingEvidence {
    public final boolean promptWeightingApplied;
    public final int positiveWeightedTokenCount;
    public final int negativeWeightedTokenCount;
    public final String promptWeightFingerprint;
    public final String nativePromptExecutionSha256;

    public final String nativePromptBindingStage;

    /**
     * The flag is the last parameter but the first field, first in equals and toString, and the
     * seed of hashCode, so callers passing positional arguments must keep this parameter order.
     */
    public NativePromptEncodingEvidence(int positiveWeightedTokenCount, int negativeWeightedTokenCount, String promptWeightFingerprint, String nativePromptExecutionSha256, String nativePromptBindingStage, boolean promptWeightingApplied) {
        this.promptWeightingApplied = promptWeightingApplied;
        this.positiveWeightedTokenCount = positiveWeightedTokenCount;
        this.negativeWeightedTokenCount = negativeWeightedTokenCount;
        this.promptWeightFingerprint = promptWeightFingerprint;
        this.nativePromptExecutionSha256 = nativePromptExecutionSha256;
        this.nativePromptBindingStage = nativePromptBindingStage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NativePromptEncodingEvidence)) {
            return false;
        }
        NativePromptEncodingEvidence nativePromptEncodingEvidence = (NativePromptEncodingEvidence) other;
        return this.promptWeightingApplied == nativePromptEncodingEvidence.promptWeightingApplied && this.positiveWeightedTokenCount == nativePromptEncodingEvidence.positiveWeightedTokenCount && this.negativeWeightedTokenCount == nativePromptEncodingEvidence.negativeWeightedTokenCount && ParamChecks.areEqual(this.promptWeightFingerprint, nativePromptEncodingEvidence.promptWeightFingerprint) && ParamChecks.areEqual(this.nativePromptExecutionSha256, nativePromptEncodingEvidence.nativePromptExecutionSha256) && ParamChecks.areEqual(this.nativePromptBindingStage, nativePromptEncodingEvidence.nativePromptBindingStage);
    }

    @Override
    public final int hashCode() {
        // Seeds with Boolean.hashCode of the flag times 31 (1231 × 31 = 38161 when true, 1237 × 31
        // = 38347 when false). It then folds in the two counts and the two strings, and finally
        // adds the stage's hash, or 0 when null, with no further multiply.
        return (this.nativePromptBindingStage == null ? 0 : this.nativePromptBindingStage.hashCode()) + HashMixer.mixString(HashMixer.mixString(IntHashMixer.mixInt(this.negativeWeightedTokenCount, IntHashMixer.mixInt(this.positiveWeightedTokenCount, Boolean.hashCode(this.promptWeightingApplied) * 31, 31), 31), 31, this.promptWeightFingerprint), 31, this.nativePromptExecutionSha256);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NativePromptEncodingEvidence(promptWeightingApplied=");
        sb.append(this.promptWeightingApplied);
        sb.append(", positiveWeightedTokenCount=");
        sb.append(this.positiveWeightedTokenCount);
        sb.append(", negativeWeightedTokenCount=");
        sb.append(this.negativeWeightedTokenCount);
        sb.append(", promptWeightFingerprint=");
        sb.append(this.promptWeightFingerprint);
        sb.append(", nativePromptExecutionSha256=");
        sb.append(this.nativePromptExecutionSha256);
        sb.append(", nativePromptBindingStage=");
        sb.append(this.nativePromptBindingStage);
        sb.append(")");
        return sb.toString();
    }
}
