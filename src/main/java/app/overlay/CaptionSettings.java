package app.overlay;

/**
 * The caption bar's settings as stored in JSON (see OverlayUi.parseCaptionSettings): on or off,
 * the surface, its opacity (0..1) and how many lines it shows (1 or 2, as the bar draws them).
 */
public final class CaptionSettings {
    public final boolean enabled;
    public final CaptionSurface surface;
    public final float opacity;
    public final int lines;
    public final boolean safeArea;

    /** The defaults, as the parser falls back to them for missing keys. */
    public CaptionSettings() {
        this(false, CaptionSurface.DARK, 1.0F, 2, true);
    }

    public CaptionSettings(boolean enabled, CaptionSurface surface, float opacity, int lines, boolean safeArea) {
        ee.l_2.i("surface", surface);
        this.enabled = enabled;
        this.surface = surface;
        this.opacity = opacity;
        this.lines = lines;
        this.safeArea = safeArea;
    }

    /** A copy with opacity in 0..1 (a non-finite one back to 1) and lines in 1..2. */
    public final CaptionSettings normalized() {
        float bounded = Float.isInfinite(this.opacity) || Float.isNaN(this.opacity) ? 1.0F
                : ge.a_2.o(this.opacity, 0.0F, 1.0F);
        return new CaptionSettings(this.enabled, this.surface, bounded, ge.a_2.p(this.lines, 1, 2), this.safeArea);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CaptionSettings)) {
            return false;
        }
        CaptionSettings that = (CaptionSettings) other;
        return this.enabled == that.enabled && this.surface == that.surface
                && Float.compare(this.opacity, that.opacity) == 0 && this.lines == that.lines
                && this.safeArea == that.safeArea;
    }

    @Override
    public int hashCode() {
        int hash = Boolean.hashCode(this.enabled);
        hash = hash * 31 + this.surface.hashCode();
        hash = hash * 31 + Float.hashCode(this.opacity);
        hash = hash * 31 + this.lines;
        return hash * 31 + Boolean.hashCode(this.safeArea);
    }

    @Override
    public String toString() {
        return "CaptionSettings(enabled=" + this.enabled + ", surface=" + this.surface + ", opacity=" + this.opacity
                + ", lines=" + this.lines + ", safeArea=" + this.safeArea + ")";
    }
}
