/*
 * Immutable record of how an image-generation prompt was handled: original and effective prompt
 * and negative prompt, the negative prompt's source, the method, an optional Integer contract
 * version, and a set of strings named for fingerprints and SHA-256 values of the translator model,
 * plan, verification and system prompts. It has no behaviour beyond value semantics. equals,
 * hashCode and toString each walk all nineteen fields in declaration order, so a new field must be
 * added to the constructor and to all three methods together.
 */
package app.localapi;

import app.metadata.MetadataUtils;
import ee.l_2;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;

public final class ImageGenerationApiPromptProcessing {
    /**
     * Plain int, compared with == and hashed with Integer.hashCode, unlike the other fields.
     */
    public final int version;
    public final String originalPrompt;
    public final String effectivePrompt;
    public final String originalNegativePrompt;
    public final String effectiveNegativePrompt;
    public final String negativePromptSource;
    public final String method;
    /**
     * The only boxed number; hashCode maps a null to 0 and toString prints it as null.
     */
    public final Integer translationContractVersion;
    public final String imageProfileBindingFingerprint;
    public final String promptLanguageBindingFingerprint;
    public final String translatorModelId;
    public final String translatorModelName;
    public final String translatorRuntime;
    public final String translatorModelSha256;
    public final String translationPlanSha256;
    public final String verificationReceiptSha256;
    public final String translationPhaseSystemPromptSha256;
    public final String verificationPhaseSystemPromptSha256;
    public final String translationProofFingerprint;
    /**
     * Arguments are stored by position, whatever the parameter names say. The first becomes
     * version, the second originalPrompt, the eighth (the only Integer)
     * translationContractVersion, and the nineteenth translationProofFingerprint. The remaining
     * strings fill the string fields in the order they are declared. No argument is checked, so
     * nulls are stored as given.
     */
    public ImageGenerationApiPromptProcessing(int dimensionOverrides, String originalPrompt, String str, String str2, String str3, String negativePromptCause, String str5, Integer translationResultStatuses, String imageModelId, String sourcePromptLanguage, String promptTranslator2, String s, String recordOf, String s2, String s3, String s4, String s5, String s6, String s7) {
        this.version = dimensionOverrides;
        this.originalPrompt = originalPrompt;
        this.effectivePrompt = str;
        this.originalNegativePrompt = str2;
        this.effectiveNegativePrompt = str3;
        this.negativePromptSource = negativePromptCause;
        this.method = str5;
        this.translationContractVersion = translationResultStatuses;
        this.imageProfileBindingFingerprint = imageModelId;
        this.promptLanguageBindingFingerprint = sourcePromptLanguage;
        this.translatorModelId = promptTranslator2;
        this.translatorModelName = s;
        this.translatorRuntime = recordOf;
        this.translatorModelSha256 = s2;
        this.translationPlanSha256 = s3;
        this.verificationReceiptSha256 = s4;
        this.translationPhaseSystemPromptSha256 = s5;
        this.verificationPhaseSystemPromptSha256 = s6;
        this.translationProofFingerprint = s7;
    }

    @Override
    public final boolean equals(Object translationResultStatuses) {
        // The same instance falls through to true; otherwise the instanceof test must pass before
        // any cast, and the chain stops at the first field that differs.
        if (this != translationResultStatuses) {
            // version is compared as an int; the other eighteen fields, the Integer included, go
            // through l_2.e one at a time in declaration order.
            return (translationResultStatuses instanceof ImageGenerationApiPromptProcessing) && this.version == ((ImageGenerationApiPromptProcessing) translationResultStatuses).version && l_2.e(this.originalPrompt, ((ImageGenerationApiPromptProcessing) translationResultStatuses).originalPrompt) && l_2.e(this.effectivePrompt, ((ImageGenerationApiPromptProcessing) translationResultStatuses).effectivePrompt) && l_2.e(this.originalNegativePrompt, ((ImageGenerationApiPromptProcessing) translationResultStatuses).originalNegativePrompt) && l_2.e(this.effectiveNegativePrompt, ((ImageGenerationApiPromptProcessing) translationResultStatuses).effectiveNegativePrompt) && l_2.e(this.negativePromptSource, ((ImageGenerationApiPromptProcessing) translationResultStatuses).negativePromptSource) && l_2.e(this.method, ((ImageGenerationApiPromptProcessing) translationResultStatuses).method) && l_2.e(this.translationContractVersion, ((ImageGenerationApiPromptProcessing) translationResultStatuses).translationContractVersion) && l_2.e(this.imageProfileBindingFingerprint, ((ImageGenerationApiPromptProcessing) translationResultStatuses).imageProfileBindingFingerprint) && l_2.e(this.promptLanguageBindingFingerprint, ((ImageGenerationApiPromptProcessing) translationResultStatuses).promptLanguageBindingFingerprint) && l_2.e(this.translatorModelId, ((ImageGenerationApiPromptProcessing) translationResultStatuses).translatorModelId) && l_2.e(this.translatorModelName, ((ImageGenerationApiPromptProcessing) translationResultStatuses).translatorModelName) && l_2.e(this.translatorRuntime, ((ImageGenerationApiPromptProcessing) translationResultStatuses).translatorRuntime) && l_2.e(this.translatorModelSha256, ((ImageGenerationApiPromptProcessing) translationResultStatuses).translatorModelSha256) && l_2.e(this.translationPlanSha256, ((ImageGenerationApiPromptProcessing) translationResultStatuses).translationPlanSha256) && l_2.e(this.verificationReceiptSha256, ((ImageGenerationApiPromptProcessing) translationResultStatuses).verificationReceiptSha256) && l_2.e(this.translationPhaseSystemPromptSha256, ((ImageGenerationApiPromptProcessing) translationResultStatuses).translationPhaseSystemPromptSha256) && l_2.e(this.verificationPhaseSystemPromptSha256, ((ImageGenerationApiPromptProcessing) translationResultStatuses).verificationPhaseSystemPromptSha256) && l_2.e(this.translationProofFingerprint, ((ImageGenerationApiPromptProcessing) translationResultStatuses).translationProofFingerprint);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with Integer.hashCode(version) times 31, then folds in originalPrompt and
        // effectivePrompt through HashUtils.mixString with multiplier 31.
        int trailingNullProvider = HashUtils.mixString(HashUtils.mixString(Integer.hashCode(this.version) * 31, 31, this.originalPrompt), 31, this.effectivePrompt);
        // originalNegativePrompt is null-tested inline and adds 0 when null before the running
        // value is multiplied by 31.
        String str = this.originalNegativePrompt;
        int hashCode = HashUtils.mixString(HashUtils.mixString(HashUtils.mixString((trailingNullProvider + (str == null ? 0 : str.hashCode())) * 31, 31, this.effectiveNegativePrompt), 31, this.negativePromptSource), 31, this.method);
        // A null translationContractVersion likewise contributes 0.
        Integer num = this.translationContractVersion;
        int hashCode2 = HashUtils.mixString(HashUtils.mixString((hashCode + (num == null ? 0 : num.hashCode())) * 31, 31, this.imageProfileBindingFingerprint), 31, this.promptLanguageBindingFingerprint);
        String str2 = this.translatorModelId;
        // From here each field adds its hash, or 0 when null, and the sum is multiplied by 31 with
        // int overflow wrapping. Worked example: if translatorModelId through
        // verificationPhaseSystemPromptSha256 are all null, hashCode10 is hashCode2 multiplied by
        // 31 eight times, and with a null translationProofFingerprint that is also the result.
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.translatorModelName;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.translatorRuntime;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.translatorModelSha256;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.translationPlanSha256;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.verificationReceiptSha256;
        int hashCode8 = (hashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.translationPhaseSystemPromptSha256;
        int hashCode9 = (hashCode8 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.verificationPhaseSystemPromptSha256;
        int hashCode10 = (hashCode9 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.translationProofFingerprint;
        // The last field is added without a trailing multiplication by 31.
        return hashCode10 + (str10 != null ? str10.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds name=value text in field declaration order; each helper call receives a value
        // together with the label strings that surround it.
        StringBuilder h = StringBuilderUtils.startWithInt(this.version, "ImageGenerationApiPromptProcessing(version=", ", originalPrompt=", this.originalPrompt, ", effectivePrompt=");
        StringBuilderUtils.appendFour(h, this.effectivePrompt, ", originalNegativePrompt=", this.originalNegativePrompt, ", effectiveNegativePrompt=");
        StringBuilderUtils.appendFour(h, this.effectiveNegativePrompt, ", negativePromptSource=", this.negativePromptSource, ", method=");
        h.append(this.method);
        h.append(", translationContractVersion=");
        // StringBuilder.append of a null Integer writes the text null.
        h.append(this.translationContractVersion);
        h.append(", imageProfileBindingFingerprint=");
        StringBuilderUtils.appendFour(h, this.imageProfileBindingFingerprint, ", promptLanguageBindingFingerprint=", this.promptLanguageBindingFingerprint, ", translatorModelId=");
        StringBuilderUtils.appendFour(h, this.translatorModelId, ", translatorModelName=", this.translatorModelName, ", translatorRuntime=");
        StringBuilderUtils.appendFour(h, this.translatorRuntime, ", translatorModelSha256=", this.translatorModelSha256, ", translationPlanSha256=");
        StringBuilderUtils.appendFour(h, this.translationPlanSha256, ", verificationReceiptSha256=", this.verificationReceiptSha256, ", translationPhaseSystemPromptSha256=");
        StringBuilderUtils.appendFour(h, this.translationPhaseSystemPromptSha256, ", verificationPhaseSystemPromptSha256=", this.verificationPhaseSystemPromptSha256, ", translationProofFingerprint=");
        // Appends translationProofFingerprint and the closing parenthesis, then returns the
        // finished string.
        return MetadataUtils.finishWithString(h, this.translationProofFingerprint, ")");
    }
}
