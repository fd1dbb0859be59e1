package app.chat3;

/**
 * Companion functions shared by the image-editing values: building a viewport state from a zoom
 * and the pan offset it needs.
 */
public final class SharedCompanion {
    public SharedCompanion() {
    }

    /**
     * The viewport state for a zoom and a pan offset in view pixels. The offset is kept as a
     * fraction of the extra half width (or height) the zoom adds, clamped to [-1, 1]; with no extra
     * room (zoom 1) the pan is 0. For example, offset 100 with extra half width 200 gives pan 0.5.
     */
    public static ImageEditingViewportState viewportState(double zoom, double offsetX, double offsetY, double extraHalfWidth, double extraHalfHeight) {
        return new ImageEditingViewportState(zoom, panFraction(offsetX, extraHalfWidth), panFraction(offsetY, extraHalfHeight));
    }

    private static double panFraction(double offset, double extraHalf) {
        if (!(extraHalf > 0.0)) {
            return 0.0;
        }
        return Math.max(-1.0, Math.min(1.0, offset / extraHalf));
    }
}
