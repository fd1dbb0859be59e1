/*
 * Describes one offline prompt translation job and checks it on construction: the source text plus
 * an optional negative prompt, with source language, target language and output cap fixed to
 * ZH_HANS, ENGLISH and 8192. cacheKey passes all five values, after a version tag, to
 * ArtifactValidation.sha256Hex, and equals and hashCode use the same five.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import app.metadata.MetadataUtils;
import ee.Intrinsics;

public final class OfflinePromptTranslationRequest {
    public final int maxOutputChars;

    public final String negativePrompt;

    public final LanguageCode sourceLanguage;

    public final String sourceText;

    public final LanguageCode targetLanguage;

    /**
     * Only mask bit 0x10 is read. When it is set, the negative prompt argument is replaced with an
     * empty string; otherwise it is used as given and its length is read, so it must not be null.
     * Fields are stored before checking, and any failed check throws IllegalArgumentException.
     */
    public OfflinePromptTranslationRequest(int mask, String sourceText, String negativePrompt) {
        LanguageCode languageCode = LanguageCode.ZH_HANS;
        LanguageCode languageCode2 = LanguageCode.ENGLISH;
        if ((mask & 0x10) != 0) {
            negativePrompt = "";
        }
        Intrinsics.i("sourceText", sourceText);
        this.sourceText = sourceText;
        this.sourceLanguage = languageCode;
        this.targetLanguage = languageCode2;
        this.maxOutputChars = 8192;
        this.negativePrompt = negativePrompt;
        // Checks run in order and the first failure wins: a 5000-character source text fails here
        // with the invalid message before the Han script or control character checks run.
        if (ah.q_2.J0(sourceText) || sourceText.length() > 4096) {
            throw new IllegalArgumentException("Offline prompt translation source text is invalid.");
        }
        if (!PromptSyntax.containsTranslatableText(sourceText)) {
            throw new IllegalArgumentException("Offline prompt translation source text must contain Han script.");
        }
        if (PromptSyntax.containsUnsafeCharacters(sourceText)) {
            throw new IllegalArgumentException("Offline prompt translation source text contains unsafe control characters.");
        }
        if (negativePrompt.length() > 4096) {
            throw new IllegalArgumentException("Offline prompt translation negative prompt is invalid.");
        }
        if (PromptSyntax.containsUnsafeCharacters(negativePrompt)) {
            throw new IllegalArgumentException("Offline prompt translation negative prompt contains unsafe control characters.");
        }
    }

    public final String cacheKey() {
        ah.o_2 pattern = ArtifactValidation.sha256HexPattern;
        return ArtifactValidation.sha256Hex(od.p_2.T0(ad.n0_2.P(new String[]{"mca-offline-prompt-translation-request-v1", this.sourceLanguage.code, this.targetLanguage.code, String.valueOf(this.maxOutputChars), this.sourceText, this.negativePrompt}), "\u001f", null, null, null, 62));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OfflinePromptTranslationRequest) {
                OfflinePromptTranslationRequest offlinePromptTranslationRequest = (OfflinePromptTranslationRequest) obj;
                if (Intrinsics.e(this.sourceText, offlinePromptTranslationRequest.sourceText) && this.sourceLanguage == offlinePromptTranslationRequest.sourceLanguage && this.targetLanguage == offlinePromptTranslationRequest.targetLanguage && this.maxOutputChars == offlinePromptTranslationRequest.maxOutputChars && Intrinsics.e(this.negativePrompt, offlinePromptTranslationRequest.negativePrompt)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the equals field order with 31 multipliers, passing maxOutputChars to
        // ComposeUtilsKt.hashCombine and adding the negative prompt hash last.
        return this.negativePrompt.hashCode() + ComposeUtilsKt.hashCombine(maxOutputChars, (targetLanguage.hashCode() + ((sourceLanguage.hashCode() + (this.sourceText.hashCode() * 31)) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OfflinePromptTranslationRequest(sourceText=");
        sb.append(this.sourceText);
        sb.append(", sourceLanguage=");
        sb.append(this.sourceLanguage);
        sb.append(", targetLanguage=");
        sb.append(this.targetLanguage);
        sb.append(", maxOutputChars=");
        sb.append(this.maxOutputChars);
        sb.append(", negativePrompt=");
        return MetadataUtils.appendTwo(sb, this.negativePrompt, ")");
    }
}
