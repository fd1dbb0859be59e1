/*
 * Holds one image generation profile: the output resolution, the set of allowed step counts with a
 * default, the CFG scale bounds and default, and an optional fixed CFG value. The constructor
 * checks every invariant once and throws IllegalArgumentException on the first one broken, so a
 * constructed profile holds a consistent combination. The step getters derive the smallest and
 * largest allowed count from the set. equals, hashCode and toString all cover the same eight
 * fields.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import app.tasks.Formatter;
import hashing.HashUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

public final class MediaTekImageProfile {
    public final int width;
    public final int height;
    /**
     * This is a raw Set: getMaxSupportedSteps and getMinSupportedSteps cast its elements to
     * Comparable and Number, and the constructor looks up Integer.valueOf(defaultSteps), so the
     * elements are expected to be Integer.
     */
    public final Set supportedSteps;
    public final int defaultSteps;
    public final float defaultCfgScale;
    public final float minimumCfgScale;
    public final float maximumCfgScale;
    /**
     * Null means the CFG scale is not fixed. A non-null value must pass the ee.l_2.d check against
     * defaultCfgScale, otherwise the constructor throws.
     */
    public final Float fixedCfgScale;

    public final float getDefaultCfgScale() {
        return defaultCfgScale;
    }

    public final int getHeight() {
        return height;
    }

    /**
     * Walks the set once and keeps the largest element by compareTo, so {20, 4, 8} gives 20. An
     * empty set throws NoSuchElementException, and the constructor rejects an empty set when the
     * profile is built.
     */
    public final int getMaxSupportedSteps() {
        Iterable steps = (Iterable)supportedSteps;
        ee.l_2.i("<this>", steps);
        Iterator iterator = steps.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        Object best = iterator.next();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (((Comparable)best).compareTo(candidate) < 0) {
                best = candidate;
            }
        }
        return ((Number)best).intValue();
    }

    /**
     * Mirrors getMaxSupportedSteps with the comparison reversed, so {20, 4, 8} gives 4. Because
     * the comparison is strict, the first of several equal elements is kept.
     */
    public final int getMinSupportedSteps() {
        Iterable steps = (Iterable)supportedSteps;
        ee.l_2.i("<this>", steps);
        Iterator iterator = steps.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        Object best = iterator.next();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (((Comparable)best).compareTo(candidate) > 0) {
                best = candidate;
            }
        }
        return ((Number)best).intValue();
    }

    public final int getWidth() {
        return width;
    }

    public MediaTekImageProfile(int width, int height, Set supportedSteps, int defaultSteps, float defaultCfgScale, float minimumCfgScale, float maximumCfgScale,
                                Float fixedCfgScale) {
        this.width = width;
        this.height = height;
        this.supportedSteps = supportedSteps;
        this.defaultSteps = defaultSteps;
        this.defaultCfgScale = defaultCfgScale;
        this.minimumCfgScale = minimumCfgScale;
        this.maximumCfgScale = maximumCfgScale;
        this.fixedCfgScale = fixedCfgScale;
        // Both bounds are inclusive. A width of 1024 passes, while 1025 or 255 fails. Height is
        // checked the same way.
        if (256 > width || width >= 1025 || 256 > height || height >= 1025) {
            throw new IllegalArgumentException("MediaTek image profile resolution must be within 256..1024.".toString());
        }
        // The default step count must be a member of the set. For example, {4, 8} with a default
        // of 6 throws.
        if (((Collection)supportedSteps).isEmpty() || !supportedSteps.contains(Integer.valueOf(defaultSteps))) {
            throw new IllegalArgumentException("MediaTek image profile must declare a supported default step count.".toString());
        }
        // Math.abs(x) <= Float.MAX_VALUE is false for NaN and both infinities, so these negated
        // tests reject non-finite bounds. Equal bounds are allowed, such as 1.0 to 1.0, but a
        // negative minimum is not.
        if (!(Math.abs(minimumCfgScale) <= Float.MAX_VALUE) || !(Math.abs(maximumCfgScale) <= Float.MAX_VALUE) || !(minimumCfgScale >= 0.0f) || !(maximumCfgScale >= minimumCfgScale)) {
            throw new IllegalArgumentException("MediaTek image profile CFG bounds must be finite and ordered.".toString());
        }
        // The default must lie inside the inclusive bounds. With bounds 1..10, a default of 10
        // passes and 10.5 throws.
        if (!(Math.abs(defaultCfgScale) <= Float.MAX_VALUE) || !(minimumCfgScale <= defaultCfgScale) || !(defaultCfgScale <= maximumCfgScale)) {
            throw new IllegalArgumentException("MediaTek image profile default CFG must be inside its declared bounds.".toString());
        }
        if (fixedCfgScale != null && !ee.l_2.d(fixedCfgScale, defaultCfgScale)) {
            throw new IllegalArgumentException("A fixed MediaTek CFG value must equal the profile default.".toString());
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MediaTekImageProfile)) {
            return false;
        }
        MediaTekImageProfile mediaTekImageProfile = (MediaTekImageProfile)object;
        if (width != mediaTekImageProfile.width) {
            return false;
        }
        if (height != mediaTekImageProfile.height) {
            return false;
        }
        if (!ee.l_2.e(supportedSteps, mediaTekImageProfile.supportedSteps)) {
            return false;
        }
        if (defaultSteps != mediaTekImageProfile.defaultSteps) {
            return false;
        }
        // Float.compare is used instead of ==, so two NaN values count as equal and -0.0f differs
        // from 0.0f. This keeps equals consistent with the float hashing below.
        if (Float.compare(defaultCfgScale, mediaTekImageProfile.defaultCfgScale) != 0) {
            return false;
        }
        if (Float.compare(minimumCfgScale, mediaTekImageProfile.minimumCfgScale) != 0) {
            return false;
        }
        if (Float.compare(maximumCfgScale, mediaTekImageProfile.maximumCfgScale) != 0) {
            return false;
        }
        return ee.l_2.e(fixedCfgScale, mediaTekImageProfile.fixedCfgScale);
    }

    @Override
    public final int hashCode() {
        // Folds the fields into the hash in the same order that equals compares them, multiplying
        // by 31 at each step. The fixed CFG scale is added last, and null contributes 0.
        return HashUtils.hashCombineFloat(maximumCfgScale, HashUtils.hashCombineFloat(minimumCfgScale, HashUtils.hashCombineFloat(defaultCfgScale, ComposeUtilsKt.hashCombine(defaultSteps, Formatter.hashCombineSet(supportedSteps, ComposeUtilsKt.hashCombine(height, Integer.hashCode(width) * 31, 31), 31), 31), 31), 31), 31) + (fixedCfgScale == null ? 0 : fixedCfgScale.hashCode());
    }

    @Override
    public final String toString() {
        int w = width;
        int h = height;
        // The printed prefix is "MediaTekImageGenerationProfile(", which is not the class name.
        StringBuilder sb = HashUtils.beginProfileString(w, "MediaTekImageGenerationProfile(width=", ", height=", ", supportedSteps=", h);
        sb.append(supportedSteps);
        sb.append(", defaultSteps=");
        sb.append(defaultSteps);
        sb.append(", defaultCfgScale=");
        sb.append(defaultCfgScale);
        sb.append(", minimumCfgScale=");
        sb.append(minimumCfgScale);
        sb.append(", maximumCfgScale=");
        sb.append(maximumCfgScale);
        sb.append(", fixedCfgScale=");
        sb.append(fixedCfgScale);
        sb.append(")");
        return sb.toString();
    }
}
