/** Stands for Material 3's ripple(bounded, radius, color) under the name material.Ripples (stand-in: a RippleIndication, as s0.j7_2 gives a plain s0.k7_2). */
package material;

public final class Ripples {
    private Ripples() {
    }

    /** ripple(radius, defaults, color, bounded). */
    public static RippleIndication ripple(float radius, int defaults, long color, boolean bounded) {
        return new RippleIndication();
    }
}
