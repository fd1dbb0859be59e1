/*
 * Axis-aligned rectangle in image-editing view coordinates. The constructor rejects non-finite,
 * reversed or zero-size bounds and stores width and height once. contains tests a point with
 * inclusive edges. equals and hashCode use only the four bounds, since width and height follow
 * from them.
 */
package app.chat3;

import app.runtime3.StringFormatter;

public final class ImageEditingViewRect {
    public final double left;
    public final double top;
    public final double right;
    public final double bottom;
    public final double width;
    public final double height;

    public ImageEditingViewRect(double d, double d2, double d3, double d4) {
        this.left = d;
        this.top = d2;
        this.right = d3;
        this.bottom = d4;
        // Math.abs(x) <= MAX_VALUE is false for NaN and both infinities, so non-finite input
        // fails. The strict < checks rule out empty or inverted boxes. The span checks catch
        // overflow: left -MAX_VALUE with right MAX_VALUE gives an infinite width and is rejected.
        if (Math.abs(d) <= Double.MAX_VALUE && Math.abs(d2) <= Double.MAX_VALUE && Math.abs(d3) <= Double.MAX_VALUE && Math.abs(d4) <= Double.MAX_VALUE && d < d3 && d2 < d4 && Math.abs(d3 - d) <= Double.MAX_VALUE && Math.abs(d4 - d2) <= Double.MAX_VALUE) {
            this.width = d3 - d;
            this.height = d4 - d2;
            return;
        }
        throw new IllegalArgumentException("Image-editing view bounds must be finite, ordered, and non-empty.");
    }

    public final boolean contains(ImageEditingViewPoint imageEditingViewPoint) {
        double d = imageEditingViewPoint.x;
        // Edges count as inside. With left 0 and right 10, x = 10 passes, and the same holds for
        // top and bottom.
        if (this.left <= d && d <= this.right) {
            double d2 = imageEditingViewPoint.y;
            if (this.top <= d2 && d2 <= this.bottom) {
                return true;
            }
        }
        return false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        ImageEditingViewRect imageEditingViewRect = obj instanceof ImageEditingViewRect ? (ImageEditingViewRect) obj : null;
        if (imageEditingViewRect == null) {
            return false;
        }
        // Double.compare, unlike ==, treats 0.0 and -0.0 as different. A rect with left -0.0 is
        // therefore not equal to one with left 0.0.
        if (Double.compare(this.left, imageEditingViewRect.left) != 0 || Double.compare(this.top, imageEditingViewRect.top) != 0 || Double.compare(this.right, imageEditingViewRect.right) != 0 || Double.compare(this.bottom, imageEditingViewRect.bottom) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Double.hashCode(this.bottom) + StringFormatter.combineHash(this.right, StringFormatter.combineHash(this.top, Double.hashCode(this.left) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageEditingViewRect(left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        ComposeUtilsKt.appendDouble(sb, ", right=", this.right, ", bottom=");
        sb.append(this.bottom);
        sb.append(")");
        return sb.toString();
    }
}
