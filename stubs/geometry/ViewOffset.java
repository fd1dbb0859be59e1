/** Stands for Compose's Rect under the name geometry.ViewOffset (stand-in value: left, top, right, bottom, as q1.c_2 keeps it). */
package geometry;

public final class ViewOffset {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    /** The translation that moves the origin to the top-left corner. */
    public final float offsetX;
    public final float offsetY;

    public ViewOffset(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.offsetX = left;
        this.offsetY = top;
    }

    /** contains(offset): x and y packed as floats, x high; right and bottom edges excluded. */
    public boolean a(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return x >= this.left && x < this.right && y >= this.top && y < this.bottom;
    }

    /** center, packed as an Offset. */
    public long c() {
        float x = this.left + (this.right - this.left) / 2.0f;
        float y = this.top + (this.bottom - this.top) / 2.0f;
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** overlaps. */
    public boolean h(ViewOffset other) {
        return this.right > other.left && other.right > this.left && this.bottom > other.top && other.bottom > this.top;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ViewOffset)) {
            return false;
        }
        ViewOffset o = (ViewOffset) other;
        return o.left == this.left && o.top == this.top && o.right == this.right && o.bottom == this.bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(this.left) * 31 + Float.hashCode(this.top)) * 31 + Float.hashCode(this.right)) * 31 + Float.hashCode(this.bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + this.left + ", " + this.top + ", " + this.right + ", " + this.bottom + ")";
    }
}
