/*
 * Holds a ZH_HANS to ENGLISH prompt translation that cannot be created unless it passes
 * validation. The constructor stores all seven fields, then checks in a fixed order: both
 * fingerprints against FingerprintPatterns.FINGERPRINT, the language pair, the output limit, the
 * translated text and finally the optional negative prompt. The first failure throws
 * IllegalArgumentException with a message naming it. equals, hashCode and toString cover all seven
 * fields.
 */
package com.ralbetro.mca;

import ah.Regex;
import ah.StringsKt;
import ee.Intrinsics;
import l.HashUtils;
import pointer.icon.StringBuilderUtils;
import vk.BooleanLabelAppender;

/**
 * Validated offline prompt translation output, bound to a request fingerprint and
 * a bundle fingerprint.
 */
public final class OfflinePromptTranslationResult {
    public final String requestFingerprint;
    public final String bundleFingerprint;
    public final LanguageCode sourceLanguage;
    public final LanguageCode targetLanguage;
    public final String translatedText;
    public final String translatedNegativePrompt;
    /**
     * Upper bound on the length of each translated string; the accepted range is 1 to 8192
     * inclusive.
     */
    public final int maxOutputChars;

    public OfflinePromptTranslationResult(String requestFingerprint, String bundleFingerprint, LanguageCode sourceLanguage,
                                          LanguageCode targetLanguage, String translatedText, String translatedNegativePrompt, int maxOutputChars) {
        Intrinsics.checkNotNullParameter("requestFingerprint", requestFingerprint);
        Intrinsics.checkNotNullParameter("bundleFingerprint", bundleFingerprint);
        Intrinsics.checkNotNullParameter("sourceLanguage", sourceLanguage);
        Intrinsics.checkNotNullParameter("targetLanguage", targetLanguage);
        this.requestFingerprint = requestFingerprint;
        this.bundleFingerprint = bundleFingerprint;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.translatedText = translatedText;
        this.translatedNegativePrompt = translatedNegativePrompt;
        this.maxOutputChars = maxOutputChars;
        // Fields are assigned before these checks, but a thrown exception means no instance
        // reaches the caller.
        Regex regex = FingerprintPatterns.FINGERPRINT;
        if (!regex.matches(requestFingerprint)) {
            throw new IllegalArgumentException("Offline prompt translation request fingerprint is invalid.");
        } else if (!regex.matches(bundleFingerprint)) {
            throw new IllegalArgumentException("Offline prompt translation bundle fingerprint is invalid.");
        } else if (sourceLanguage != LanguageCode.ZH_HANS || targetLanguage != LanguageCode.ENGLISH) {
            throw new IllegalArgumentException("Offline prompt translation result has an unsupported language pair.");
        } else if (1 <= maxOutputChars && maxOutputChars < 8193) {
            // With maxOutputChars 100, a 101-character or all-whitespace translation is rejected
            // here.
            if (StringsKt.isBlank(translatedText) || translatedText.length() > maxOutputChars) {
                throw new IllegalArgumentException("Offline prompt translation output is invalid.");
            } else if (PromptSyntax.containsTranslatableText(translatedText)) {
                throw new IllegalArgumentException("Offline prompt translation output must not contain Han script.");
            } else if (PromptSyntax.containsUnsafeCharacters(translatedText)) {
                throw new IllegalArgumentException("Offline prompt translation output contains unsafe control characters.");
            } else if (!DiffusionPromptSyntax.isSafeAsciiSyntax(translatedText)) {
                throw new IllegalArgumentException("Offline prompt translation output must use safe ASCII diffusion prompt syntax.");
            } else if (translatedNegativePrompt != null && (StringsKt.isBlank(translatedNegativePrompt) || translatedNegativePrompt.length() > maxOutputChars || PromptSyntax.containsTranslatableText(translatedNegativePrompt) || PromptSyntax.containsUnsafeCharacters(translatedNegativePrompt) || !DiffusionPromptSyntax.isSafeAsciiSyntax(translatedNegativePrompt))) {
                throw new IllegalArgumentException("Offline prompt translation negative output is invalid.");
            }
        } else {
            throw new IllegalArgumentException("Offline prompt translation result output limit is invalid.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfflinePromptTranslationResult)) {
            return false;
        }
        // Compares every field: enums with ==, translatedText with equals, the nullable negative
        // prompt with areEqual.
        OfflinePromptTranslationResult other = (OfflinePromptTranslationResult) obj;
        if (!Intrinsics.areEqual(this.requestFingerprint, other.requestFingerprint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bundleFingerprint, other.bundleFingerprint)) {
            return false;
        }
        if (this.sourceLanguage != other.sourceLanguage) {
            return false;
        }
        if (this.targetLanguage != other.targetLanguage) {
            return false;
        }
        if (!this.translatedText.equals(other.translatedText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translatedNegativePrompt, other.translatedNegativePrompt)) {
            return false;
        }
        return this.maxOutputChars == other.maxOutputChars;
    }

    @Override
    public final int hashCode() {
        // Folds the fingerprints, both languages and the text with factor 31; a null negative
        // prompt adds 0, and Integer.hashCode(maxOutputChars), the value itself, is added last.
        int combined = HashUtils.hashCombineString(this.requestFingerprint.hashCode() * 31, 31, this.bundleFingerprint);
        int hashCode = (this.sourceLanguage.hashCode() + combined) * 31;
        LanguageCode languageCode = this.targetLanguage;
        int combined2 = HashUtils.hashCombineString((languageCode.hashCode() + hashCode) * 31, 31, this.translatedText);
        String negative = this.translatedNegativePrompt;
        return Integer.hashCode(this.maxOutputChars) + ((combined2 + (negative == null ? 0 : negative.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // Produces OfflinePromptTranslationResult(requestFingerprint=..., ..., maxOutputChars=N),
        // each helper being given the label of the field that follows.
        StringBuilder builder = HashUtils.startBuilder("OfflinePromptTranslationResult(requestFingerprint=", this.requestFingerprint, ", bundleFingerprint=", this.bundleFingerprint, ", sourceLanguage=");
        builder.append(this.sourceLanguage);
        builder.append(", targetLanguage=");
        builder.append(this.targetLanguage);
        builder.append(", translatedText=");
        StringBuilderUtils.appendFields(builder, this.translatedText, ", translatedNegativePrompt=", this.translatedNegativePrompt, ", maxOutputChars=");
        return BooleanLabelAppender.appendIntAndClose(this.maxOutputChars, ")", builder);
    }
}
