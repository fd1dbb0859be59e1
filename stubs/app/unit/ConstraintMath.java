/** Stands for Compose's ConstraintsKt.constrainHeight under the name app.unit.ConstraintMath (stand-in over the g3.a_2 packing). */
package app.unit;

public final class ConstraintMath {
    private ConstraintMath() {
    }

    /** constrainHeight: the height clamped into the constraints' min..max height. */
    public static int clampHeight(int height, long constraints) {
        return Math.max(g3.a_2.minHeight(constraints), Math.min(g3.a_2.h(constraints), height));
    }
}
