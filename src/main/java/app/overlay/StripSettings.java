/*
 * Immutable strip settings: an enabled flag, a BundleIssue surface, opacity, a line count and a
 * safeArea flag. The no-argument constructor gives disabled, DARK, opacity 1.0, 2 lines and
 * safeArea true. copy merges an existing instance with new values under a bit mask, and normalized
 * uses it to bound opacity and lines while keeping the other fields. StripContent reads surface
 * and opacity to colour the strip.
 */
package app.overlay;

import app.chat3.ComposeUtilsKt;
import app.tasks.Formatter;
import app.util.HashUtils;

public final class StripSettings {

    public final boolean enabled;

    public final BundleIssue surface;

    public final float opacity;

    /**
     * normalized passes this through ge.a_2.p with the bounds 1 and 2.
     */
    public final int lines;

    public final boolean safeArea;

    public StripSettings() {
        this(false, BundleIssue.DARK, 1.0f, 2, true);
    }

    public StripSettings(boolean enabled, BundleIssue surface, float opacity, int lines, boolean safeArea) {
        this.enabled = enabled;
        this.surface = surface;
        this.opacity = opacity;
        this.lines = lines;
        this.safeArea = safeArea;
    }

    // Each set bit of mask takes that value from stripSettings instead of the argument.
    public static StripSettings copy(StripSettings stripSettings, boolean enabled, BundleIssue surface, float opacity, int lines, boolean safeArea, int mask) {
        if ((mask & 1) != 0)
            enabled = stripSettings.enabled;
        if ((mask & 2) != 0)
            surface = stripSettings.surface;
        if ((mask & 4) != 0)
            opacity = stripSettings.opacity;
        if ((mask & 8) != 0)
            lines = stripSettings.lines;
        if ((mask & 16) != 0)
            safeArea = stripSettings.safeArea;
        // The surface check runs only after merging, so a null surface argument passes when mask
        // bit 2 takes the stored surface.
        ee.l_2.i("surface", surface);
        return new StripSettings(enabled, surface, opacity, lines, safeArea);
    }

    public final StripSettings normalized() {
        float f = this.opacity;
        // The test fails for NaN and both infinities, so those become 1.0; finite values go
        // through ge.a_2.o with 0.35 and 1.0.
        if (Math.abs(f) <= Float.MAX_VALUE)
            f = ge.a_2.o(f, 0.35f, 1.0f);
        else
            f = 1.0f;
        // Mask 19 = 1 + 2 + 16 keeps enabled, surface and safeArea from this instance, so the
        // false and null arguments are ignored and only opacity and lines take the new values.
        return copy(this, false, null, f, ge.a_2.p(this.lines, 1, 2), false, 19);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof StripSettings))
            return false;
        StripSettings other = (StripSettings) obj;

        if (this.enabled != other.enabled)
            return false;
        // Surface is compared by reference.
        if (this.surface != other.surface)
            return false;
        // Float.compare makes NaN opacities equal, consistent with hashing through mixFloat.
        if (Float.compare(this.opacity, other.opacity) != 0)
            return false;
        if (this.lines != other.lines)
            return false;
        return this.safeArea == other.safeArea;
    }

    @Override
    public final int hashCode() {
        // The hash chains enabled, surface, opacity, lines and safeArea in field order, with
        // multiplier 31 at each step.
        return Boolean.hashCode(this.safeArea) + ComposeUtilsKt.hashCombine(this.lines, HashUtils.mixFloat(this.opacity, (this.surface.hashCode() + (Boolean.hashCode(this.enabled) * 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DshOverlayStripSettings(enabled=");
        sb.append(this.enabled);
        sb.append(", surface=");
        sb.append(this.surface);
        sb.append(", opacity=");
        sb.append(this.opacity);
        sb.append(", lines=");
        sb.append(this.lines);
        sb.append(", safeArea=");
        return Formatter.finish(")", sb, this.safeArea);
    }
}
