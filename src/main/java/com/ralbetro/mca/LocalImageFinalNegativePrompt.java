/*
 * Pairs the final negative prompt text with the NegativePromptSource it came from; equality and
 * hashing cover both fields.
 */
package com.ralbetro.mca;

public final class LocalImageFinalNegativePrompt {

    public final String value;

    public final NegativePromptSource source;

    /**
     * Only value is passed to ee.l_2.i; source is stored as given.
     */
    public LocalImageFinalNegativePrompt(String value, NegativePromptSource source) {
        super();
        ee.l_2.i("value", value);
        this.value = value;
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalImageFinalNegativePrompt)) {
            return false;
        }
        LocalImageFinalNegativePrompt localImageFinalNegativePrompt = (LocalImageFinalNegativePrompt) other;
        if (!ee.l_2.e(this.value, localImageFinalNegativePrompt.value)) {
            return false;
        }
        return this.source == localImageFinalNegativePrompt.source;
    }

    @Override
    public final int hashCode() {
        // source.hashCode() is called directly, so a null source makes hashing throw even though
        // construction accepted it.
        return this.source.hashCode() + this.value.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "LocalImageFinalNegativePrompt(value=" + this.value + ", source=" + this.source + ")";
    }
}
