/** Stands for Compose's Constraints members under the name app.constraints.Bounds (hands on to the stand-in g3.a_2). */
package app.constraints;

public final class Bounds {
    private Bounds() {
    }

    public static int maxWidth(long constraints) {
        return g3.a_2.i(constraints);
    }

    public static int maxHeight(long constraints) {
        return g3.a_2.h(constraints);
    }

    /** copy(minWidth, maxWidth, minHeight, maxHeight) with its default mask (a set bit keeps the value it had). */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return g3.a_2.b(constraints, minWidth, maxWidth, minHeight, maxHeight, mask);
    }
}
