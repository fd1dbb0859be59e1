package app.chat3;

import java.util.List;

/**
 * One stroke of the inpainting mask: its mode (callers also read it as id), its width as a
 * fraction of the image's shorter side (brush), and its points in normalized image coordinates.
 */
public final class ImageMaskStroke implements OverlayStyle {
    public final ImageMaskMode mode;
    public final ImageMaskMode id;
    public final double brush;
    public final List points;

    public ImageMaskStroke(ImageMaskMode mode, double brush, List points) {
        this.mode = mode;
        this.id = mode;
        this.brush = brush;
        this.points = points;
    }

    /** Half the stroke's width in pixels on an image of the given size. */
    public final double radiusPixels(int width, int height) {
        return this.brush * Math.min(width, height) / 2.0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageMaskStroke)) {
            return false;
        }
        ImageMaskStroke stroke = (ImageMaskStroke) other;
        return this.mode == stroke.mode && Double.compare(this.brush, stroke.brush) == 0 && this.points.equals(stroke.points);
    }

    @Override
    public int hashCode() {
        return (this.mode.hashCode() * 31 + Double.hashCode(this.brush)) * 31 + this.points.hashCode();
    }

    @Override
    public String toString() {
        return "ImageMaskStroke(mode=" + this.mode + ", brush=" + this.brush + ", points=" + this.points + ")";
    }
}
