/** Stands for Compose's TextRange under its short name (stand-in): packed start (high 32 bits) and end (low 32 bits). */
package u2;

public final class l0_2 {
    /** TextRange.Zero. */
    public static final long b = 0L;
    public static final int c = 0;
    public final long a;

    public l0_2(long packed) {
        this.a = packed;
    }

    /** equals. */
    public static boolean b(long first, long second) {
        return first == second;
    }

    /** collapsed. */
    public static boolean c(long range) {
        return f(range) == e(range);
    }

    /** end. */
    public static int e(long range) {
        return (int) range;
    }

    /** start. */
    public static int f(long range) {
        return (int) (range >> 32);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l0_2 && ((l0_2) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.a);
    }

    @Override
    public String toString() {
        return "TextRange(" + f(this.a) + ", " + e(this.a) + ")";
    }
}
