/** Stands for Compose's ConstraintsKt under its short name (stand-in): i = offset. */
package g3;

public final class b_2 {
    private b_2() {
    }

    /** Constraints.offset(horizontal, vertical): the constraints less the given space (not below 0). */
    public static long i(long c, int horizontal, int vertical) {
        return a_2.pack(shrink(a_2.b(c), horizontal), shrink(a_2.i(c), horizontal), shrink(a_2.minHeight(c), vertical), shrink(a_2.h(c), vertical));
    }

    private static int shrink(int value, int by) {
        return value == a_2.INFINITY ? value : Math.max(0, value + by);
    }
}
