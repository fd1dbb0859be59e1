package v9;

/** The motion of the app's design system: a spring for moving content and tweens for fades. */
public final class z_2 {
    /** A spring without bounce, stiffness medium-low. */
    public static final o.q0 a = new o.q0(1.0F, 400.0F, null);

    private z_2() {
    }

    /** A tween of the given duration in milliseconds. */
    public static o.k1_2 a(int durationMillis) {
        return o.b_2.v(durationMillis, 0, null);
    }
}
