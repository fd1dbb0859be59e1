/** Stands for Compose's ConstraintsKt under the name units.MeasureLimitsOps (hands on to the stand-in g3.b_2: offset = i). */
package units;

public final class MeasureLimitsOps {
    private MeasureLimitsOps() {
    }

    /** Constraints.offset(horizontal, vertical). */
    public static long offset(long constraints, int horizontal, int vertical) {
        return g3.b_2.i(constraints, horizontal, vertical);
    }
}
