package design;

/**
 * Motion tokens of the chat content: contentSize is the spring a bubble's size change follows,
 * Compose's default spring for sizes (no bounce, medium-low stiffness), as in Motion.resize.
 */
public final class Motions {
    public static final anim.MotionSpec contentSize = new anim.MotionSpec(1.0F, 400.0F, null);

    private Motions() {
    }
}
