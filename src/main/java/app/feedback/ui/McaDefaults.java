package app.feedback.ui;

/** McaIconButton's defaults in dp: the icon inside the 48 dp button is the Material 24. */
public abstract class McaDefaults {
    public static final float iconButtonSize = IconPlateSizes.iconXLargeSize;
}
