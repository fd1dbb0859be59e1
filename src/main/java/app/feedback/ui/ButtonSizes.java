package app.feedback.ui;

/** Sizes in dp for icon buttons: the icon inside a 48 dp button is the Material 24. */
public abstract class ButtonSizes {
    public static final float iconSize = IconPlateSizes.iconXLargeSize;
}
