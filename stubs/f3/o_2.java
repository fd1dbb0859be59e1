/** Stands for Compose's TextForegroundStyle under its short name (stand-in): b() is its colour. */
package f3;

public class o_2 {
    private final long color;

    public o_2(long color) {
        this.color = color;
    }

    public long b() {
        return this.color;
    }

    /** The brush (none: a colour style). */
    public r1.p_2 c() {
        return null;
    }

    /** The alpha of the colour. */
    public float a() {
        return r1.t_2.d(this.color);
    }

    /** The colour under the name SpanStyle's saver reads it by (app.settings.CheckSpec). */
    public long value() {
        return this.color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o_2 && ((o_2) other).color == this.color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.color);
    }
}
