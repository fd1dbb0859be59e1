package app.feedback.ui;

/**
 * The motion of a card that grows or shrinks with its content (ImageGenerationContent's
 * animateContentSize): the package's smooth spring.
 */
public abstract class AppStyles {
    public static final o.q0 cardStyle = IconPlateSprings.smoothSpring;
}
