/** Stands for Compose's BorderStroke under its short name q.t_2 (stand-in): a width in dp and a colour. */
package q;

public class t_2 implements foundation.BorderStroke {
    public final float width;
    public final long color;

    public t_2(float width, long color) {
        this.width = width;
        this.color = color;
    }

    /** width. */
    public float a() {
        return this.width;
    }

    /** The brush's colour. */
    public long b() {
        return this.color;
    }

    /** BorderStroke(width, color). */
    public static t_2 b(float width, long color) {
        return new t_2(width, color);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof t_2 && ((t_2) o).width == this.width && ((t_2) o).color == this.color;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.width) * 31 + Long.hashCode(this.color);
    }

    @Override
    public String toString() {
        return "BorderStroke(width=" + this.width + ", color=" + Long.toHexString(this.color) + ")";
    }
}
