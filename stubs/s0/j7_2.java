/** Stands for Material 3's RippleKt under its short name s0.j7_2 (stand-in): a = ripple(bounded, radius, color) as an indication value (no drawing). */
package s0;

public final class j7_2 {
    private j7_2() {
    }

    /** ripple(radius, defaults, color, bounded). */
    public static k7_2 a(float radius, int defaults, long color, boolean bounded) {
        return new k7_2();
    }
}
