/*
 * Immutable value for a chat image prompt split into its cleaned input, positive prompt, an
 * optional English positive prompt, an optional negative prompt and a flag telling whether
 * explicit sections were present; equals, hashCode and toString all cover these five fields.
 */
package com.ralbetro.mca;

import app.tasks.Formatter;
import hashing.HashUtils;
import pointer.icon.StringBuilderUtils;

public final class ChatImagePromptInputParts {
    public final String cleanedInput;
    public final String positivePrompt;
    public final String englishPositivePrompt;
    public final String negativePrompt;
    public final boolean hasExplicitSections;

    /**
     * Argument order differs from field order: hasExplicitSections comes fourth and negativePrompt
     * last, so positional callers must follow this signature.
     */
    public ChatImagePromptInputParts(String cleanedInput, String positivePrompt, String englishPositivePrompt, boolean hasExplicitSections, String negativePrompt) {
        ee.l_2.i("cleanedInput", cleanedInput);
        ee.l_2.i("positivePrompt", positivePrompt);
        this.cleanedInput = cleanedInput;
        this.positivePrompt = positivePrompt;
        this.englishPositivePrompt = englishPositivePrompt;
        this.negativePrompt = negativePrompt;
        this.hasExplicitSections = hasExplicitSections;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatImagePromptInputParts)) {
            return false;
        }
        ChatImagePromptInputParts other = (ChatImagePromptInputParts) obj;
        // Short-circuits on the first differing field, checking the four strings before the
        // boolean.
        if (!ee.l_2.e(this.cleanedInput, other.cleanedInput) || !ee.l_2.e(this.positivePrompt, other.positivePrompt) || !ee.l_2.e(this.englishPositivePrompt, other.englishPositivePrompt) || !ee.l_2.e(this.negativePrompt, other.negativePrompt) || this.hasExplicitSections != other.hasExplicitSections) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // cleanedInput is dereferenced here, while the two optional prompts contribute 0 when
        // null; each step multiplies by 31 before adding the next field, so the flag's hash is
        // added last without a multiplier.
        int hash = HashUtils.combineStringHash(this.cleanedInput.hashCode() * 31, 31, this.positivePrompt);
        String english = this.englishPositivePrompt;
        int hashCode = (hash + (english == null ? 0 : english.hashCode())) * 31;
        String negative = this.negativePrompt;
        return Boolean.hashCode(this.hasExplicitSections) + ((hashCode + (negative != null ? negative.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("ChatImagePromptInputParts(cleanedInput=", this.cleanedInput, ", positivePrompt=", this.positivePrompt, ", englishPositivePrompt=");
        StringBuilderUtils.appendPair(builder, this.englishPositivePrompt, ", negativePrompt=", this.negativePrompt, ", hasExplicitSections=");
        return Formatter.appendBooleanAndClose(")", builder, this.hasExplicitSections);
    }
}
