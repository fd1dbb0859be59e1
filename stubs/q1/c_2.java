/** Stands for Compose's Rect under its short name (stand-in): left a, top b, right c, bottom d. */
package q1;

public final class c_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public c_2(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    /** overlaps. */
    public boolean h(c_2 other) {
        return this.c > other.a && other.c > this.a && this.d > other.b && other.d > this.b;
    }

    /** height. */
    public float d() {
        return this.d - this.b;
    }

    /** width. */
    public float e() {
        return this.c - this.a;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof c_2)) {
            return false;
        }
        c_2 o = (c_2) other;
        return o.a == this.a && o.b == this.b && o.c == this.c && o.d == this.d;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(this.a) * 31 + Float.hashCode(this.b)) * 31 + Float.hashCode(this.c)) * 31 + Float.hashCode(this.d);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + this.a + ", " + this.b + ", " + this.c + ", " + this.d + ")";
    }

    /** intersect(other): the overlapping part (empty when they do not overlap). */
    public c_2 intersect(c_2 other) {
        return new c_2(Math.max(a, other.a), Math.max(b, other.b), Math.min(c, other.c), Math.min(d, other.d));
    }

}
