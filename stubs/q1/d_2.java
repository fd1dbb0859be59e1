/** Stands for Compose's RoundRect under its short name (stand-in): bounds and four packed corner radii. */
package q1;

public final class d_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final long e;
    public final long f;
    public final long g;
    public final long h;

    public d_2(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
        this.e = topLeft;
        this.f = topRight;
        this.g = bottomRight;
        this.h = bottomLeft;
    }

    /** width (right - left). */
    public float b() {
        return this.c - this.a;
    }

    /** height (bottom - top). */
    public float a() {
        return this.d - this.b;
    }
}
