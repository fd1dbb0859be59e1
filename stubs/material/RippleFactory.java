/** Stands for Material 3's ripple(bounded, radius, color) under the name material.RippleFactory (hands on to the stand-in s0.j7_2). */
package material;

public final class RippleFactory {
    private RippleFactory() {
    }

    /** ripple(radius, defaults, color, bounded). */
    public static Object ripple(float radius, int defaults, long color, boolean bounded) {
        return s0.j7_2.a(radius, defaults, color, bounded);
    }
}
