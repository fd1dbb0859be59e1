/** Stands for Compose's Color box under the name Color (stand-in; see r1.t_2): f is Transparent. */
package r1;

public final class Color {
    public static final long f = t_2.f;
    public final long value;

    public Color(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color && ((Color) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }
}
