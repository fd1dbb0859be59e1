/*
 * Two-coordinate point for the image-editing view that rejects non-finite values when it is built,
 * so every instance that exists has a finite x and y. Equality, hashing and text all use both
 * coordinates, and equality goes through Double.compare.
 */
package app.chat3;

public final class ImageEditingViewPoint {
    public final double x;
    public final double y;

    public ImageEditingViewPoint(double x, double y) {
        this.x = x;
        this.y = y;
        // Math.abs of an infinity exceeds Double.MAX_VALUE, and any comparison with NaN is false,
        // so both make the negated test true. For example, x = NaN throws, while x = -1e308
        // passes.
        if (!(Math.abs(x) <= 1.7976931348623157E308D) || !(Math.abs(y) <= 1.7976931348623157E308D)) {
            throw new IllegalArgumentException("Image-editing view coordinates must be finite.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageEditingViewPoint)) {
            return false;
        } else {
            ImageEditingViewPoint point = (ImageEditingViewPoint)other;
            // Double.compare treats 0.0 and -0.0 as different, so (0.0, 1) and (-0.0, 1) are
            // unequal. This stays consistent with Double.hashCode.
            if (Double.compare(this.x, point.x) != 0) {
                return false;
            } else {
                return Double.compare(this.y, point.y) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.y) + Double.hashCode(this.x) * 31;
    }

    @Override
    public final String toString() {
        return "ImageEditingViewPoint(x=" + this.x + ", y=" + this.y + ")";
    }
}
