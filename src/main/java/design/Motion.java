package design;

/**
 * The chat screen's motion tokens: springs for rotation, scale and size changes, and fades of a
 * given length. The springs use Compose's default spring (no bounce, medium stiffness), with the
 * visibility threshold left to each animation.
 */
public final class Motion {
    /** Compose's Spring.DampingRatioNoBouncy. */
    private static final float NO_BOUNCE = 1.0F;
    /** Compose's Spring.StiffnessMedium. */
    private static final float MEDIUM_STIFFNESS = 1500.0F;
    /** Compose's Spring.StiffnessMediumLow, for size changes. */
    private static final float MEDIUM_LOW_STIFFNESS = 400.0F;

    public static final o.q0 spring = new o.q0(NO_BOUNCE, MEDIUM_STIFFNESS, null);
    public static final o.q0 standardSpring = new o.q0(NO_BOUNCE, MEDIUM_STIFFNESS, null);
    public static final o.q0 scaleSpring = new o.q0(NO_BOUNCE, MEDIUM_STIFFNESS, null);
    public static final o.q0 resize = new o.q0(NO_BOUNCE, MEDIUM_LOW_STIFFNESS, null);

    private Motion() {
    }

    /** A fade of durationMillis, starting at once, on the default easing. */
    public static o.k1_2 fadeSpec(int durationMillis) {
        return new o.k1_2(durationMillis, 0, null);
    }
}
