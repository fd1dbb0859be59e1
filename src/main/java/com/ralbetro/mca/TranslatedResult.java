/*
 * A ChatSessionEvent that wraps one OfflinePromptTranslationResult and prints as Translated(...).
 */
package com.ralbetro.mca;

import ee.Intrinsics;

public final class TranslatedResult implements ChatSessionEvent {
    public final OfflinePromptTranslationResult result;

    public TranslatedResult(OfflinePromptTranslationResult result) {
        this.result = result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TranslatedResult)) {
            return false;
        }
        return Intrinsics.e(this.result, ((TranslatedResult) other).result);
    }

    public int hashCode() {
        // The hash is the wrapped result's own, so an event hashes the same as the result it
        // holds.
        return this.result.hashCode();
    }

    public String toString() {
        return "Translated(result=" + this.result + ")";
    }
}
