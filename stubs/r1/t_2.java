/**
 * Stands for Compose's Color under its short name (stand-in). A colour is a long as in Compose: the
 * ARGB int in the high 32 bits (sRGB); Unspecified is 16. A boxed Color (ctor) holds it in a.
 */
package r1;

public final class t_2 {
    /** White. */
    public static final long b = z_2.d(0xFFFFFFFFL);
    /** Black. */
    public static final long c = z_2.d(0xFF000000L);
    /** Transparent. */
    public static final long f = 0L;
    /** Unspecified. */
    public static final long g = 16L;
    public final long a;

    public t_2(long value) {
        this.a = value;
    }

    /** copy(alpha = alpha). */
    public static long b(float alpha, long color) {
        int argb = z_2.z(color);
        int a8 = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return z_2.d(((long) a8 << 24) | (argb & 0xFFFFFFL));
    }

    /** The colour's alpha (Color.alpha), 0..1. */
    public static float d(long color) {
        return ((z_2.z(color) >>> 24) & 0xFF) / 255f;
    }

    /** equals of two colours. */
    public static boolean c(long first, long second) {
        return first == second;
    }

    /** toString of a colour (what the boxed Color prints). */
    public static String i(long color) {
        return new t_2(color).toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t_2 && ((t_2) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.a);
    }

    @Override
    public String toString() {
        return "Color(" + Integer.toHexString(z_2.z(this.a)) + ")";
    }
}
