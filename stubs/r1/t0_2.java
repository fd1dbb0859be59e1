/** Stands for Compose's TransformOrigin under its short name (stand-in): packed pivot fractions; b = Center. */
package r1;

public final class t0_2 {
    public static final long b = z_2.h(0.5f, 0.5f);
    public final long a;

    public t0_2(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t0_2 && ((t0_2) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.a);
    }
}
