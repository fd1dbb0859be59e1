/*
 * Pairs a prompt with an optional negative prompt and gives value equality over both. toString
 * prints as "Valid(prompt=..., negativePrompt=...)", not under the class name.
 */
package com.ralbetro.mca;

import app.tasks.Formatter;
import jvm.Intrinsics;

public final class ValidatedPrompt {
    public final String prompt;
    public final String negativePrompt;

    /**
     * Neither value is checked here, but hashCode dereferences prompt, so a null prompt throws
     * NullPointerException there.
     */
    public ValidatedPrompt(String prompt, String negativePrompt) {
        this.prompt = prompt;
        this.negativePrompt = negativePrompt;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValidatedPrompt)) {
            return false;
        }
        other = (ValidatedPrompt) other;
        if (!Intrinsics.areEqual(this.prompt, ((ValidatedPrompt) other).prompt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.negativePrompt, ((ValidatedPrompt) other).negativePrompt)) {
            return false;
        }
        return true;
    }

    /**
     * Example: prompt "a" with a null negative gives 97 * 31 + 0 = 3007.
     */
    public final int hashCode() {
        int hash = this.prompt.hashCode() * 31;
        String negative = this.negativePrompt;
        int negativeHash = 0;
        if (negative != null) {
            negativeHash = negative.hashCode();
        }
        return hash + negativeHash;
    }

    public final String toString() {
        return Formatter.join("Valid(prompt=", this.prompt, ", negativePrompt=", this.negativePrompt, ")");
    }
}
