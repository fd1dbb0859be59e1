package app.feedback.ui;

/** The icon size in dp of a message row's action icons (ScreenLambda's pin mark): the standard 20. */
public abstract class IconSpacing {
    public static final float iconSize = IconPlateSizes.iconSize;
}
