/*
 * Describes what a profile expects from its tokenizer: backend, optional special token ids, a
 * fixed maximum length, pad rules for two text encoders, and feature flags. The constructor
 * rejects a non-positive maxLength. ExecutionProfileSpec matches maxLength against the
 * conditioning sequence axes and checks the prompt-weighting and negative-branch flags against its
 * capabilities. copyForModelDeclared derives a variant whose first pad rule is left to the model.
 */
package app.imageengine;

import app.chat3.ComposeUtilsKt;
import com.ralbetro.mca.PadRule;
import com.ralbetro.mca.TokenizerBackend;
import hash.HashUtils;
import jvmsupport.Intrinsics;
import labels.BooleanLabelAppender;
import app.metadata.MetadataUtils;

public final class TokenizerContractSpec {
    public final TokenizerBackend backend;
    public final Integer bosId;
    public final Integer eosId;
    public final Integer padId;
    public final int maxLength;
    public final PadRule clip1PadRule;
    /**
     * Unlike clip1PadRule, this is not null-checked, and hashCode counts a null value as 0.
     */
    public final PadRule clip2PadRule;
    public final boolean supportsPromptWeighting;
    public final boolean supportsTextualInversion;
    public final boolean hasNegativePromptBranch;

    public TokenizerContractSpec(TokenizerBackend backend, Integer bosId, Integer eosId, Integer padId, int maxLength, PadRule clip1PadRule, PadRule clip2PadRule, boolean supportsPromptWeighting, boolean supportsTextualInversion, boolean hasNegativePromptBranch) {
        Intrinsics.checkNotNull("clip1PadRule", clip1PadRule);
        this.backend = backend;
        this.bosId = bosId;
        this.eosId = eosId;
        this.padId = padId;
        this.maxLength = maxLength;
        this.clip1PadRule = clip1PadRule;
        this.clip2PadRule = clip2PadRule;
        this.supportsPromptWeighting = supportsPromptWeighting;
        this.supportsTextualInversion = supportsTextualInversion;
        this.hasNegativePromptBranch = hasNegativePromptBranch;
        if (maxLength <= 0) {
            throw new IllegalArgumentException("Tokenizer max length must be positive.");
        }
    }

    /**
     * Returns a copy with clip1PadRule set to MODEL_DECLARED, all three token ids cleared to null
     * and prompt weighting turned off. Backend, maxLength, clip2PadRule, textual inversion and the
     * negative-branch flag carry over. Because supportsPromptWeighting becomes false, an
     * ExecutionProfileSpec whose capabilities advertise prompt weighting rejects this tokenizer.
     */
    public static TokenizerContractSpec copyForModelDeclared(TokenizerContractSpec source) {
        PadRule clip1PadRule = PadRule.MODEL_DECLARED;
        TokenizerBackend backend = source.backend;
        int maxLength = source.maxLength;
        PadRule clip2PadRule = source.clip2PadRule;
        boolean supportsTextualInversion = source.supportsTextualInversion;
        boolean hasNegativePromptBranch = source.hasNegativePromptBranch;
        source.getClass();
        return new TokenizerContractSpec(backend, null, null, null, maxLength, clip1PadRule, clip2PadRule, false, supportsTextualInversion, hasNegativePromptBranch);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TokenizerContractSpec)) {
            return false;
        }
        TokenizerContractSpec other = (TokenizerContractSpec) o;
        if (this.backend != other.backend) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bosId, other.bosId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eosId, other.eosId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.padId, other.padId)) {
            return false;
        }
        if (this.maxLength != other.maxLength) {
            return false;
        }
        if (this.clip1PadRule != other.clip1PadRule) {
            return false;
        }
        if (this.clip2PadRule != other.clip2PadRule) {
            return false;
        }
        if (this.supportsPromptWeighting != other.supportsPromptWeighting) {
            return false;
        }
        if (this.supportsTextualInversion != other.supportsTextualInversion) {
            return false;
        }
        return this.hasNegativePromptBranch == other.hasNegativePromptBranch;
    }

    @Override
    public final int hashCode() {
        // Folds fields in the order equals compares them, with a multiplier of 31. Null bosId,
        // eosId or padId each contribute 0 before the next multiply.
        int result = this.backend.hashCode() * 31;
        Integer bos = this.bosId;
        int afterBos = (result + (bos == null ? 0 : bos.hashCode())) * 31;
        Integer eos = this.eosId;
        int afterEos = (afterBos + (eos == null ? 0 : eos.hashCode())) * 31;
        Integer pad = this.padId;
        int afterPad = (afterEos + (pad == null ? 0 : pad.hashCode())) * 31;
        int lengthHash = ComposeUtilsKt.hashCombine(this.maxLength, afterPad, 31);
        int afterClip1 = (this.clip1PadRule.hashCode() + lengthHash) * 31;
        PadRule clip2 = this.clip2PadRule;
        return Boolean.hashCode(this.hasNegativePromptBranch) + HashUtils.hashBoolean(HashUtils.hashBoolean((afterClip1 + (clip2 != null ? clip2.hashCode() : 0)) * 31, 31, this.supportsPromptWeighting), 31, this.supportsTextualInversion);
    }

    @Override
    public final String toString() {
        // The label reads ImageEngineTokenizerContractSpec. The final two flags are passed to
        // BooleanLabelAppender together with the label separateNegativePrompt and the closing
        // parenthesis.
        StringBuilder builder = new StringBuilder("ImageEngineTokenizerContractSpec(backend=");
        builder.append(this.backend);
        builder.append(", bosId=");
        builder.append(this.bosId);
        builder.append(", eosId=");
        MetadataUtils.appendIntegers(builder, this.eosId, ", padId=", this.padId, ", maxLength=");
        return BooleanLabelAppender.appendBooleans(", separateNegativePrompt=", ")", builder.append(this.maxLength).append(", clip1PadRule=").append(this.clip1PadRule).append(", clip2PadRule=").append(this.clip2PadRule).append(", supportsPromptWeighting=").append(this.supportsPromptWeighting).append(", supportsTextualInversion="), this.supportsTextualInversion, this.hasNegativePromptBranch);
    }
}
