/*
 * Holds the default settings for image generation: width, height, steps, CFG scale, a long seed, a
 * CFG flag, and two optional prompts. It is an immutable value with field-by-field equality and
 * hashing. copy$default builds a changed copy that can keep the seed and the prompt from an
 * existing instance.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import ee.Intrinsics;
import app.runtime3.StringFormatter;
import hashing.HashUtils;
import app.metadata.MetadataUtils;
import app.tasks.Formatter;

public final class ImageGenerationDefaults {
    public final int width;
    public final int height;
    public final int steps;
    public final double cfgScale;
    public final long seed;
    public final boolean useCfg;
    public final String defaultPrompt;
    public final String defaultNegativePrompt;

    /**
     * The constructor checks nothing. Both prompts may be null, and the numeric values are stored
     * as given.
     */
    public ImageGenerationDefaults(int width, int height, int steps, double cfgScale, long seed, boolean useCfg, String defaultPrompt, String defaultNegativePrompt) {
        this.width = width;
        this.height = height;
        this.steps = steps;
        this.cfgScale = cfgScale;
        this.seed = seed;
        this.useCfg = useCfg;
        this.defaultPrompt = defaultPrompt;
        this.defaultNegativePrompt = defaultNegativePrompt;
    }

    // Only the seed (bit 16) and the default prompt (bit 64) can be taken from source.
    public static ImageGenerationDefaults copy$default(ImageGenerationDefaults imageGenerationDefaults, int width, int height, int steps, double cfgScale, long seed, boolean useCfg, String defaultPrompt, String defaultNegativePrompt, int mask) {
        // Every other field, including defaultNegativePrompt, is always taken from the argument.
        // Callers must therefore pass the current values of any fields they mean to keep.
        if ((mask & 16) != 0) {
            seed = imageGenerationDefaults.seed;
        }
        if ((mask & 64) != 0) {
            defaultPrompt = imageGenerationDefaults.defaultPrompt;
        }
        // A null source throws here only when neither bit is set. When bit 16 or 64 is set,
        // reading the source field has already failed.
        imageGenerationDefaults.getClass();
        return new ImageGenerationDefaults(width, height, steps, cfgScale, seed, useCfg, defaultPrompt, defaultNegativePrompt);
    }

    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageGenerationDefaults)) {
            return false;
        }
        ImageGenerationDefaults imageGenerationDefaults = (ImageGenerationDefaults) obj;
        // Double.compare makes a NaN scale equal to another NaN. It also makes 0.0 and -0.0
        // unequal, unlike ==.
        return this.width == imageGenerationDefaults.width && this.height == imageGenerationDefaults.height && this.steps == imageGenerationDefaults.steps && Double.compare(this.cfgScale, imageGenerationDefaults.cfgScale) == 0 && this.seed == imageGenerationDefaults.seed && this.useCfg == imageGenerationDefaults.useCfg && Intrinsics.areEqual(this.defaultPrompt, imageGenerationDefaults.defaultPrompt) && Intrinsics.areEqual(this.defaultNegativePrompt, imageGenerationDefaults.defaultNegativePrompt);
    }

    public final int hashCode() {
        // Starts from Integer.hashCode(width) * 31, which is width * 31. For width 1024 that gives
        // 31744. Height and steps are then folded in with multiplier 31.
        int sizeHash = ComposeUtilsKt.hashCombine(this.steps, ComposeUtilsKt.hashCombine(this.height, Integer.hashCode(this.width) * 31, 31), 31);
        int cfgHash = StringFormatter.mixDouble(this.cfgScale, sizeHash, 31);
        int flagsHash = HashUtils.mixBoolean(HashUtils.mixLong(this.seed, cfgHash, 31), 31, this.useCfg);
        String prompt = this.defaultPrompt;
        // A null defaultPrompt adds 0 before the multiply. The negative prompt is added last, with
        // no trailing multiply.
        int promptHash = (flagsHash + (prompt == null ? 0 : prompt.hashCode())) * 31;
        String negativePrompt = this.defaultNegativePrompt;
        return promptHash + (negativePrompt != null ? negativePrompt.hashCode() : 0);
    }

    public final String toString() {
        // The first helper writes the width and height labels and values and ends with the steps
        // label. That is why steps is appended next, directly.
        StringBuilder sb = HashUtils.builderOfInts(this.width, "ImageGenerationDefaults(width=", ", height=", ", steps=", this.height);
        sb.append(this.steps);
        sb.append(", cfgScale=");
        sb.append(this.cfgScale);
        Formatter.appendLong(this.seed, ", seed=", ", useCfg=", sb);
        // appendBool writes useCfg and then the defaultPrompt label and value, leaving the
        // negativePrompt label in place for the final append.
        ComposeUtilsKt.appendBool(", defaultPrompt=", this.defaultPrompt, ", defaultNegativePrompt=", sb, this.useCfg);
        return MetadataUtils.appendTwo(sb, this.defaultNegativePrompt, ")");
    }
}
