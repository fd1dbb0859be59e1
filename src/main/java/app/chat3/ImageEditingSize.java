/*
 * Immutable width-and-height pair for image editing; the constructor rejects any value that is not
 * a finite positive number, and equals, hashCode and toString compare and print by value.
 */
package app.chat3;

public final class ImageEditingSize {
    public final double height;
    public final double width;

    public ImageEditingSize(double width, double height) {
        this.width = width;
        this.height = height;
        // NaN fails every comparison and infinity exceeds Double.MAX_VALUE, so both reach the
        // throw, as do zero or negative sides; for example (0, 5) throws.
        if (Math.abs(width) <= Double.MAX_VALUE && Math.abs(height) <= Double.MAX_VALUE && width > (double)0.0F && height > (double)0.0F) {
        } else {
            throw new IllegalArgumentException("Image-editing dimensions must be finite and positive.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageEditingSize)) {
            return false;
        } else {
            ImageEditingSize size = (ImageEditingSize)other;
            // Double.compare matches hashCode's use of Double.hashCode, so equal sizes always hash
            // alike.
            if (Double.compare(this.width, size.width) != 0) {
                return false;
            } else {
                return Double.compare(this.height, size.height) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        return (31 * Double.hashCode(this.width) + Double.hashCode(this.height));
    }

    @Override
    public final String toString() {
        return "ImageEditingSize(width=" + this.width + ", height=" + this.height + ')';
    }
}
