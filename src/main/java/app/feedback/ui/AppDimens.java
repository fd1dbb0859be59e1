package app.feedback.ui;

/** Sizes in dp under the names the image generation panel reads: icons 20, icon buttons 24. */
public abstract class AppDimens {
    public static final float iconSize = IconPlateSizes.iconSize;
    public static final float iconButtonSize = McaDefaults.iconButtonSize;
}
