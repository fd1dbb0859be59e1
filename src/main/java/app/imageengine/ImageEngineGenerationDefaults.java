/*
 * Holds the default width, height, step count, CFG scale, CFG switch and optional negative prompt
 * for image generation as an immutable value with field-by-field equality. The constructor stores
 * every field, then rejects non-positive sizes or steps and a CFG outside 0 to 30, so any instance
 * that exists satisfies those ranges. equals, hashCode and toString cover the same six fields.
 */
package app.imageengine;

import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;
import ee.Intrinsics;
import l.HashUtils;

public final class ImageEngineGenerationDefaults {
    public final int width;
    public final int height;
    public final int steps;
    public final double cfgScale;
    public final boolean useCfg;
    public final String defaultNegativePrompt;

    public ImageEngineGenerationDefaults(int width, int height, int steps, double cfgScale, boolean useCfg, String defaultNegativePrompt, int mask) {
        // Bit 0x80 of mask discards the passed prompt and stores null; no other bit of mask is
        // read.
        String str = (mask & 0x80) != 0 ? null : defaultNegativePrompt;
        this.width = width;
        this.height = height;
        this.steps = steps;
        this.cfgScale = cfgScale;
        this.useCfg = useCfg;
        this.defaultNegativePrompt = str;
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("Default image dimensions must be positive.".toString());
        }
        if (steps <= 0) {
            throw new IllegalArgumentException("Default image steps must be positive.".toString());
        }
        // The abs test fails for NaN and both infinities, since every comparison with NaN is
        // false; with the range tests, 7.5 passes while 30.5 or -1 throws, and -0.0 passes too.
        if (!(Math.abs(cfgScale) <= Double.MAX_VALUE) || !(0.0d <= cfgScale) || !(cfgScale <= 30.0d)) {
            throw new IllegalArgumentException("Default image CFG is invalid.".toString());
        }
    }

    /**
     * Checks whether this object is equal to the other.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageEngineGenerationDefaults)) {
            return false;
        }
        ImageEngineGenerationDefaults other2 = (ImageEngineGenerationDefaults) other;
        if (this.width != other2.width) {
            return false;
        }
        if (this.height != other2.height) {
            return false;
        }
        if (this.steps != other2.steps) {
            return false;
        }
        // Double.compare, unlike ==, tells 0.0 from -0.0, so two defaults differing only in that
        // sign are unequal.
        if (Double.compare(this.cfgScale, other2.cfgScale) != 0) {
            return false;
        }
        if (this.useCfg != other2.useCfg) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultNegativePrompt, other2.defaultNegativePrompt)) {
            return false;
        }
        return true;
    }

    /**
     * Returns a hash code value for this object.
     */
    @Override
    public final int hashCode() {
        // Folds width, height, steps, cfgScale, the constant 42 and useCfg through the helper
        // mixers with multiplier 31 (961 for useCfg); the prompt's hash, or 0 for null, is then
        // added without a further multiply.
        int h = HashUtils.mixBoolean(HashUtils.mixLong(42L, StringFormatter.mixDouble(this.cfgScale, ComposeUtilsKt.hashCombine(this.steps, ComposeUtilsKt.hashCombine(this.height, Integer.hashCode(this.width) * 31, 31), 31), 31), 31), 961, this.useCfg);
        String prompt = this.defaultNegativePrompt;
        return h + (prompt == null ? 0 : prompt.hashCode());
    }

    /**
     * Returns a string representation of this object.
     */
    @Override
    public final String toString() {
        // The label ImageEngineGenerationDefaultsSpec and the texts seed=42 and defaultPrompt=null
        // are fixed literals, not read from fields.
        return HashUtils.startToStringInts(this.width, "ImageEngineGenerationDefaultsSpec(width=", ", height=", ", steps=", this.height).append(this.steps).append(", cfgScale=").append(this.cfgScale).append(", seed=42, useCfg=").append(this.useCfg).append(", defaultPrompt=null, defaultNegativePrompt=").append(this.defaultNegativePrompt).append(")").toString();
    }
}
