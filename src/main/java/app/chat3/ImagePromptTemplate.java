/*
 * Bundles a prompt template made of title, prompt and negative prompt text, an int imageRes and a
 * long accent. Equality and hashing use all five fields. The text form renders the accent through
 * r1.t_2.i.
 */
package app.chat3;

import app.metadata.MetadataUtils;
import util.HashUtils;

public final class ImagePromptTemplate {
    public final long accent;
    public final int imageRes;
    public final String negativePrompt;
    public final String prompt;
    public final String title;

    /**
     * Parameter order differs from field order: imageRes and accent come first, then title, prompt
     * and negativePrompt.
     */
    public ImagePromptTemplate(int imageRes, long accent, String title, String prompt, String negativePrompt) {
        this.title = title;
        this.prompt = prompt;
        this.negativePrompt = negativePrompt;
        this.imageRes = imageRes;
        this.accent = accent;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImagePromptTemplate)) {
            return false;
        }
        ImagePromptTemplate imagePromptTemplate = (ImagePromptTemplate) other;
        // The accent is compared through r1.t_2.c rather than with a plain == on the long.
        return ee.l_2.e(this.title, imagePromptTemplate.title) && ee.l_2.e(this.prompt, imagePromptTemplate.prompt) && ee.l_2.e(this.negativePrompt, imagePromptTemplate.negativePrompt) && this.imageRes == imagePromptTemplate.imageRes && r1.t_2.c(this.accent, imagePromptTemplate.accent);
    }

    public final int hashCode() {
        // Folds title, prompt, negativePrompt and imageRes in that order with multiplier 31, then
        // adds the accent's Long hash; a null title throws here.
        return Long.hashCode(this.accent) + ComposeUtilsKt.hashCombine(this.imageRes, HashUtils.hashWithString(HashUtils.hashWithString(this.title.hashCode() * 31, 31, this.prompt), 31, this.negativePrompt), 31);
    }

    public final String toString() {
        String colorString = r1.t_2.i(this.accent);
        StringBuilder builder = HashUtils.buildPrefix("ImagePromptTemplate(title=", this.title, ", prompt=", this.prompt, ", negativePrompt=");
        ComposeUtilsKt.appendWithInt(builder, this.negativePrompt, ", imageRes=", this.imageRes, ", accent=");
        return MetadataUtils.appendTwo(builder, colorString, ")");
    }
}
