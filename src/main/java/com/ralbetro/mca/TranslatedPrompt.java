/*
 * Holds the outcome of an offline prompt translation: the original and translated prompts, the
 * original and effective negative prompts, the OfflinePromptTranslationResult and the list of
 * protected tokens. It implements OfflineTranslationBackend and compares, hashes and prints by all
 * six fields. Its text form is labelled Translated.
 */
package com.ralbetro.mca;

import pointer.icon.StringBuilderUtils;
import ee.Intrinsics;
import hashing.HashUtils;
import java.util.List;

public final class TranslatedPrompt implements OfflineTranslationBackend {
    public final String originalPrompt;
    public final String translatedPrompt;
    public final String originalNegativePrompt;
    public final String effectiveNegativePrompt;
    public final OfflinePromptTranslationResult result;
    public final List protectedTokens;

    /**
     * Only originalPrompt, originalNegativePrompt and protectedTokens go through Intrinsics.i.
     * translatedPrompt, effectiveNegativePrompt and result are stored as given.
     */
    public TranslatedPrompt(String originalPrompt, String translatedPrompt, String originalNegativePrompt, String effectiveNegativePrompt, OfflinePromptTranslationResult result, List protectedTokens) {
        Intrinsics.i("originalPrompt", originalPrompt);
        Intrinsics.i("originalNegativePrompt", originalNegativePrompt);
        Intrinsics.i("protectedTokens", protectedTokens);
        this.originalPrompt = originalPrompt;
        this.translatedPrompt = translatedPrompt;
        this.originalNegativePrompt = originalNegativePrompt;
        this.effectiveNegativePrompt = effectiveNegativePrompt;
        this.result = result;
        this.protectedTokens = protectedTokens;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranslatedPrompt)) {
            return false;
        }
        TranslatedPrompt translatedPrompt = (TranslatedPrompt) obj;
        if (!(Intrinsics.areEqual(this.originalPrompt, translatedPrompt.originalPrompt))) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.translatedPrompt, translatedPrompt.translatedPrompt))) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.originalNegativePrompt, translatedPrompt.originalNegativePrompt))) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.effectiveNegativePrompt, translatedPrompt.effectiveNegativePrompt))) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.result, translatedPrompt.result))) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.protectedTokens, translatedPrompt.protectedTokens))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The four prompt strings are folded through mixHash. The result's hash is added and the
        // sum multiplied by 31, then the token list's hash is added. result and protectedTokens
        // are dereferenced directly, so a null result throws NullPointerException here.
        return this.protectedTokens.hashCode() + ((this.result.hashCode() + HashUtils.mixHash(HashUtils.mixHash(HashUtils.mixHash(this.originalPrompt.hashCode() * 31, 31, this.translatedPrompt), 31, this.originalNegativePrompt), 31, this.effectiveNegativePrompt)) * 31);
    }

    @Override
    public final String toString() {
        // The helpers write the two prompts and the two negative prompts; result and the tokens
        // are appended after them.
        StringBuilder builder = HashUtils.newBuilder("Translated(originalPrompt=", this.originalPrompt, ", translatedPrompt=", this.translatedPrompt, ", originalNegativePrompt=");
        StringBuilderUtils.appendAll(builder, this.originalNegativePrompt, ", effectiveNegativePrompt=", this.effectiveNegativePrompt, ", result=");
        builder.append(this.result);
        builder.append(", protectedTokens=");
        builder.append(this.protectedTokens);
        builder.append(")");
        return builder.toString();
    }
}
