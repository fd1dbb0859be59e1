/** Stands for Compose's ConstraintsKt.offset under the name app.constraints.BoundsOps (hands on to the stand-in g3.b_2). */
package app.constraints;

public final class BoundsOps {
    private BoundsOps() {
    }

    /** Constraints.offset(horizontal, vertical) with its default mask (bit 1: horizontal 0, bit 2: vertical 0). */
    public static long offset(long constraints, int horizontal, int vertical, int mask) {
        return g3.b_2.i(constraints, (mask & 1) != 0 ? 0 : horizontal, (mask & 2) != 0 ? 0 : vertical);
    }
}
