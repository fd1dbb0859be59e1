package app.feedback.ui;

/**
 * The spring a panel's size follows as its content changes, under the name VideoScreenContent
 * reads it: the same spring as app.dsh.AnimationSpecs.contentSizeSpring.
 */
public abstract class AnimationSpecs {
    public static final app.dsh.MotionSpec contentSizeSpring = app.dsh.AnimationSpecs.contentSizeSpring;
}
