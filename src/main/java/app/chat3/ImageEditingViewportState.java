/*
 * Immutable view transform made of a zoom factor and horizontal and vertical pan fractions. The
 * constructor rejects any value outside its range. equals, hashCode and toString cover all three
 * fields.
 */
package app.chat3;

import util.Helpers;

public final class ImageEditingViewportState implements ImageTransform {
    public final double zoom;
    public final double panXFraction;
    public final double panYFraction;

    /**
     * Identity view: zoom 1.0 with no pan. These are the lowest zoom and the middle of each pan
     * range, so validation always passes.
     */
    public ImageEditingViewportState() {
        this(1.0, 0.0, 0.0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageEditingViewportState)) {
            return false;
        }
        ImageEditingViewportState imageEditingViewportState = (ImageEditingViewportState) obj;
        // Double.compare tells -0.0 and 0.0 apart, and the pan ranges allow -0.0. A pan of -0.0 is
        // therefore not equal to a pan of 0.0, and Double.hashCode keeps hashes consistent with
        // that.
        return Double.compare(this.zoom, imageEditingViewportState.zoom) == 0 && Double.compare(this.panXFraction, imageEditingViewportState.panXFraction) == 0 && Double.compare(this.panYFraction, imageEditingViewportState.panYFraction) == 0;
    }

    @Override
    public final int hashCode() {
        int zoomHash = Double.hashCode(this.zoom) * 31;
        // The zoom hash, already multiplied by 31, goes to Helpers.hashDouble together with the
        // horizontal pan. The vertical pan hash is then added to that result.
        int combined = Helpers.hashDouble(this.panXFraction, zoomHash, 31);
        return Double.hashCode(this.panYFraction) + combined;
    }

    @Override
    public final String toString() {
        return "ImageEditingViewportState(zoom=" + this.zoom + ", panXFraction=" + this.panXFraction + ", panYFraction=" + this.panYFraction + ")";
    }

    public ImageEditingViewportState(double zoom, double panXFraction, double panYFraction) {
        this.zoom = zoom;
        this.panXFraction = panXFraction;
        this.panYFraction = panYFraction;
        // NaN fails every comparison and infinities fail the Math.abs bound, so both are rejected
        // here. For example, zoom 0.5 or 6.5 throws IllegalArgumentException, while 1.0 and 6.0
        // are accepted.
        if (!(Math.abs(zoom) <= Double.MAX_VALUE && 1.0 <= zoom && zoom <= 6.0)) {
            throw new IllegalArgumentException("Viewport zoom must be finite and within [1.0, 6.0].".toString());
        }
        if (!(Math.abs(panXFraction) <= Double.MAX_VALUE && -1.0 <= panXFraction && panXFraction <= 1.0)) {
            throw new IllegalArgumentException("Viewport horizontal pan fraction must be finite and within [-1, 1].".toString());
        }
        // The vertical check is inverted: a valid value returns early and anything else falls
        // through to the throw.
        if (Math.abs(panYFraction) <= Double.MAX_VALUE && -1.0 <= panYFraction && panYFraction <= 1.0) {
            return;
        }
        throw new IllegalArgumentException("Viewport vertical pan fraction must be finite and within [-1, 1].".toString());
    }

}
