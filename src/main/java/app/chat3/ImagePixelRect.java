/*
 * Immutable, non-empty pixel crop rectangle with edge coordinates and derived width and height;
 * the constructor rejects bad bounds, and equality and hash use only the four edges.
 */
package app.chat3;

public final class ImagePixelRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int width;
    public final int height;

    public ImagePixelRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // Width is right minus left and height is bottom minus top: left 10, top 20, right 30,
        // bottom 50 gives width 20 and height 30, while right equal to left is rejected as empty.
        if (left < 0 || top < 0 || right <= left || bottom <= top) {
            throw new IllegalArgumentException("Pixel crop bounds must be non-negative, ordered, and non-empty.");
        }
        this.width = right - left;
        this.height = bottom - top;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ImagePixelRect)) return false;
        ImagePixelRect other = (ImagePixelRect) obj;
        // width and height follow from the edges, so comparing the edges alone is enough.
        return this.left == other.left && this.top == other.top && this.right == other.right && this.bottom == other.bottom;
    }

    public final int hashCode() {
        return Integer.hashCode(this.bottom) + ComposeUtilsKt.hashCombine(this.right, ComposeUtilsKt.hashCombine(this.top, Integer.hashCode(this.left) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ImagePixelRect(left=").append(this.left).append(", top=").append(this.top).append(", right=").append(this.right).append(", bottom=").append(this.bottom).append(")");
        return builder.toString();
    }
}
