package app.motion;

/**
 * The chat lists' motion tokens under the names ChatUiLambdas reads them by (its AnimatedContent
 * transform, kind 8): the default spring and fades of a given length. The values are design.Motion's
 * (Compose's default spring: no bounce, medium stiffness).
 */
public final class MotionSpecs {
    public static final app.animspec.SpringSpec DEFAULT_SPRING = new app.animspec.SpringSpec(1.0F, 1500.0F, null);

    private MotionSpecs() {
    }

    /** A fade of durationMillis (design.Motion.fadeSpec). */
    public static o.k1_2 tween(int durationMillis) {
        return design.Motion.fadeSpec(durationMillis);
    }
}
