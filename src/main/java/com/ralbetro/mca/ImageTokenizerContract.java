/*
 * Holds a tokenizer's settings as an immutable value: backend, asset list, optional bos/eos/pad
 * ids, a length limit, normalization and casing, pre- and post-processor names, two pad rules and
 * three feature flags. The mask constructor and copy$default fill in omitted arguments with
 * defaults. Both end in the primary constructor, which null-checks the required references.
 * equals, hashCode and toString cover every field except candidatePaths, which always holds the
 * same list as assets.
 */
package com.ralbetro.mca;

import kotlin.collections.EmptyList;
import java.util.List;
import runtime.Checks;

public final class ImageTokenizerContract {
    public final TokenizerBackend backend;
    /**
     * Required to be non-null; the mask constructor's default for it is EmptyList.INSTANCE.
     */
    public final List assets;
    /** assets under the name TokenCountCoroutine reads the tokenizer's candidate files by (relative paths in the bundle). */
    public final List candidatePaths;
    /**
     * bosId, eosId and padId are nullable: no constructor check covers them, and hashCode maps
     * null to 0.
     */
    public final Integer bosId;
    public final Integer eosId;
    public final Integer padId;
    /**
     * Not validated, so zero or negative values are stored as given; no mask bit gives it a
     * default.
     */
    public final int maxLength;
    /**
     * Defaults to NFC in the mask constructor (bit 64); copy$default always copies it unchanged.
     */
    public final NormalizationForm unicodeNormalization;
    /**
     * The default depends on the path: the mask constructor gives true (bit 128), while
     * copy$default gives false when bit 128 is clear.
     */
    public final boolean lowercase;
    /**
     * preTokenizer and postProcessor default to "model_declared" (bits 256 and 512), and
     * copy$default never changes them.
     */
    public final String preTokenizer;
    public final String postProcessor;
    /**
     * Required, with no mask-constructor default; copy$default replaces it with
     * PadRule.MODEL_DECLARED unless bit 1024 is set.
     */
    public final PadRule clip1PadRule;
    /**
     * The nullable second pad rule; mask bit 2048 sets it to null.
     */
    public final PadRule clip2PadRule;
    public final boolean supportsPromptWeighting;
    public final boolean supportsTextualInversion;
    public final boolean separateNegativePrompt;

    public ImageTokenizerContract(TokenizerBackend backend, List assets, Integer bosId, Integer eosId, Integer padId, int maxLength, NormalizationForm unicodeNormalization, boolean lowercase, String preTokenizer, String postProcessor, PadRule clip1PadRule, PadRule clip2PadRule, boolean supportsPromptWeighting, boolean supportsTextualInversion, boolean separateNegativePrompt) {
        Checks.checkParameter("backend", backend);
        Checks.checkParameter("assets", assets);
        Checks.checkParameter("unicodeNormalization", unicodeNormalization);
        Checks.checkParameter("preTokenizer", preTokenizer);
        Checks.checkParameter("postProcessor", postProcessor);
        Checks.checkParameter("clip1PadRule", clip1PadRule);
        this.backend = backend;
        this.assets = assets;
        // candidatePaths references the very list assigned to assets, so the two never differ and
        // comparing only assets loses nothing.
        this.candidatePaths = assets;
        this.bosId = bosId;
        this.eosId = eosId;
        this.padId = padId;
        this.maxLength = maxLength;
        this.unicodeNormalization = unicodeNormalization;
        this.lowercase = lowercase;
        this.preTokenizer = preTokenizer;
        this.postProcessor = postProcessor;
        this.clip1PadRule = clip1PadRule;
        this.clip2PadRule = clip2PadRule;
        this.supportsPromptWeighting = supportsPromptWeighting;
        this.supportsTextualInversion = supportsTextualInversion;
        this.separateNegativePrompt = separateNegativePrompt;
    }

    // call the primary constructor with default arguments; a set bit in mask replaces that argument with its default
    public ImageTokenizerContract(TokenizerBackend backend, List assets, Integer bosId, Integer eosId, Integer padId, int maxLength, NormalizationForm unicodeNormalization, boolean lowercase, String preTokenizer, String postProcessor, PadRule clip1PadRule, PadRule clip2PadRule, boolean supportsPromptWeighting, boolean supportsTextualInversion, boolean separateNegativePrompt, int mask) {
        // Each argument's bit is a power of two by position, from 1 for backend to 16384 for
        // separateNegativePrompt. Bits 1, 32, 1024, 4096 and 16384 have no default here, so
        // backend, maxLength, clip1PadRule, supportsPromptWeighting and separateNegativePrompt
        // always pass through. Example: mask 6 (2|4) gives assets = EmptyList.INSTANCE and bosId =
        // null, with everything else as passed.
        this(backend, (mask & 2) != 0 ? EmptyList.INSTANCE : assets, (mask & 4) != 0 ? null : bosId, (mask & 8) != 0 ? null : eosId, (mask & 16) != 0 ? null : padId, maxLength, (mask & 64) != 0 ? NormalizationForm.NFC : unicodeNormalization, (mask & 128) != 0 ? true : lowercase, (mask & 256) != 0 ? "model_declared" : preTokenizer, (mask & 512) != 0 ? "model_declared" : postProcessor, clip1PadRule, (mask & 2048) != 0 ? null : clip2PadRule, supportsPromptWeighting, (mask & 8192) != 0 ? false : supportsTextualInversion, separateNegativePrompt);
    }

    /**
     * component3 to component6 give positional access to bosId, eosId, padId and maxLength.
     */
    public final Integer component3() {
        return this.bosId;
    }

    public final Integer component4() {
        return this.eosId;
    }

    public final Integer component5() {
        return this.padId;
    }

    public final int component6() {
        return this.maxLength;
    }

    // a set bit in mask keeps the original field; a clear one takes the argument or its default
    public static ImageTokenizerContract copy$default(ImageTokenizerContract imageTokenizerContract, List list, boolean supportsTextualInversion, int mask) {
        // Fields with no mask test are always copied: backend, maxLength, unicodeNormalization,
        // preTokenizer, postProcessor, clip2PadRule and separateNegativePrompt. When a bit is
        // clear, assets takes list, the three ids become null, lowercase and
        // supportsPromptWeighting become false, clip1PadRule becomes MODEL_DECLARED and
        // supportsTextualInversion takes the argument.
        PadRule modelDeclared = PadRule.MODEL_DECLARED;
        TokenizerBackend backend = imageTokenizerContract.backend;
        List assets = (mask & 2) != 0 ? imageTokenizerContract.assets : list;
        Integer bosId = (mask & 4) != 0 ? imageTokenizerContract.bosId : null;
        Integer eosId = (mask & 8) != 0 ? imageTokenizerContract.eosId : null;
        Integer padId = (mask & 16) != 0 ? imageTokenizerContract.padId : null;
        int maxLength = imageTokenizerContract.maxLength;
        NormalizationForm unicodeNormalization = imageTokenizerContract.unicodeNormalization;
        boolean lowercase = (mask & 128) != 0 ? imageTokenizerContract.lowercase : false;
        String preTokenizer = imageTokenizerContract.preTokenizer;
        String postProcessor = imageTokenizerContract.postProcessor;
        PadRule clip1PadRule = (mask & 1024) != 0 ? imageTokenizerContract.clip1PadRule : modelDeclared;
        PadRule clip2PadRule = imageTokenizerContract.clip2PadRule;
        boolean supportsPromptWeighting = (mask & 4096) != 0 ? imageTokenizerContract.supportsPromptWeighting : false;
        // Example: mask 5278 (2|4|8|16|128|1024|4096) with supportsTextualInversion true yields a
        // copy that equals the original except that supportsTextualInversion is true.
        boolean textualInversion = (mask & 8192) != 0 ? imageTokenizerContract.supportsTextualInversion : supportsTextualInversion;
        boolean separateNegativePrompt = imageTokenizerContract.separateNegativePrompt;
        // Of the checked values, only assets (from list) can come from the caller; the rest come
        // from the original or from PadRule.MODEL_DECLARED.
        Checks.checkParameter("backend", backend);
        Checks.checkParameter("assets", assets);
        Checks.checkParameter("unicodeNormalization", unicodeNormalization);
        Checks.checkParameter("preTokenizer", preTokenizer);
        Checks.checkParameter("postProcessor", postProcessor);
        Checks.checkParameter("clip1PadRule", clip1PadRule);
        return new ImageTokenizerContract(backend, assets, bosId, eosId, padId, maxLength, unicodeNormalization, lowercase, preTokenizer, postProcessor, clip1PadRule, clip2PadRule, supportsPromptWeighting, textualInversion, separateNegativePrompt);
    }

    @Override
    public final String toString() {
        // Fields appear in constructor order; candidatePaths is left out because it is the same
        // list as assets.
        return "ImageTokenizerContract(backend=" + this.backend + ", assets=" + this.assets + ", bosId=" + this.bosId + ", eosId=" + this.eosId + ", padId=" + this.padId + ", maxLength=" + this.maxLength + ", unicodeNormalization=" + this.unicodeNormalization + ", lowercase=" + this.lowercase + ", preTokenizer=" + this.preTokenizer + ", postProcessor=" + this.postProcessor + ", clip1PadRule=" + this.clip1PadRule + ", clip2PadRule=" + this.clip2PadRule + ", supportsPromptWeighting=" + this.supportsPromptWeighting + ", supportsTextualInversion=" + this.supportsTextualInversion + ", separateNegativePrompt=" + this.separateNegativePrompt + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the fields in constructor order with a multiplier of 31, wrapping on int
        // overflow. Null ids and a null clip2PadRule contribute 0, and booleans go through
        // Boolean.hashCode.
        int result = this.backend.hashCode();
        result = result * 31 + this.assets.hashCode();
        result = result * 31 + (this.bosId == null ? 0 : this.bosId.hashCode());
        result = result * 31 + (this.eosId == null ? 0 : this.eosId.hashCode());
        result = result * 31 + (this.padId == null ? 0 : this.padId.hashCode());
        result = result * 31 + this.maxLength;
        result = result * 31 + this.unicodeNormalization.hashCode();
        result = result * 31 + Boolean.hashCode(this.lowercase);
        result = result * 31 + this.preTokenizer.hashCode();
        result = result * 31 + this.postProcessor.hashCode();
        result = result * 31 + this.clip1PadRule.hashCode();
        result = result * 31 + (this.clip2PadRule == null ? 0 : this.clip2PadRule.hashCode());
        result = result * 31 + Boolean.hashCode(this.supportsPromptWeighting);
        result = result * 31 + Boolean.hashCode(this.supportsTextualInversion);
        result = result * 31 + Boolean.hashCode(this.separateNegativePrompt);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageTokenizerContract)) {
            return false;
        }
        ImageTokenizerContract that = (ImageTokenizerContract) other;
        // backend, unicodeNormalization and both pad rules are compared by identity; the other
        // reference fields go through Checks.areEqual.
        if (this.backend != that.backend) {
            return false;
        }
        if (!Checks.areEqual(this.assets, that.assets)) {
            return false;
        }
        if (!Checks.areEqual(this.bosId, that.bosId)) {
            return false;
        }
        if (!Checks.areEqual(this.eosId, that.eosId)) {
            return false;
        }
        if (!Checks.areEqual(this.padId, that.padId)) {
            return false;
        }
        if (this.maxLength != that.maxLength) {
            return false;
        }
        if (this.unicodeNormalization != that.unicodeNormalization) {
            return false;
        }
        if (this.lowercase != that.lowercase) {
            return false;
        }
        if (!Checks.areEqual(this.preTokenizer, that.preTokenizer)) {
            return false;
        }
        if (!Checks.areEqual(this.postProcessor, that.postProcessor)) {
            return false;
        }
        if (this.clip1PadRule != that.clip1PadRule) {
            return false;
        }
        if (this.clip2PadRule != that.clip2PadRule) {
            return false;
        }
        if (this.supportsPromptWeighting != that.supportsPromptWeighting) {
            return false;
        }
        if (this.supportsTextualInversion != that.supportsTextualInversion) {
            return false;
        }
        return this.separateNegativePrompt == that.separateNegativePrompt;
    }
}
