/*
 * Immutable value pairing an optional image prompt with the source text it came from. The source
 * text is required; equality and hashing use both fields.
 */
package com.ralbetro.mca;

import internal.Intrinsics;

public final class ChatImageIntent {
    public final String prompt;
    public final String sourceText;

    @Override
    public int hashCode() {
        // A null prompt adds 0, so for example (null, text) hashes to exactly text.hashCode().
        // sourceText is not guarded because the constructor rejects null.
        return ((prompt == null ? 0 : prompt.hashCode()) * 31) + sourceText.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatImageIntent)) {
            return false;
        }
        ChatImageIntent assistantImageIntent=(ChatImageIntent)o;
        if (!Intrinsics.areEqual(prompt, assistantImageIntent.prompt)) {
            return false;
        }
        if (!Intrinsics.areEqual(sourceText, assistantImageIntent.sourceText)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ChatImageIntent(prompt=" + prompt + ", sourceText=" + sourceText + ')';
    }
    public ChatImageIntent(String prompt, String sourceText) {
        Intrinsics.checkNotNullParameter("sourceText", sourceText);
        this.prompt = prompt;
        this.sourceText = sourceText;
    }

}
