package app.feedback.ui;

/**
 * Preset values for IconPlate's size argument: 16, 18, 20 and 24.
 */
public abstract class IconPlateSizes {

    public static final float iconSmallSize;
    public static final float iconMediumSize;
    public static final float iconLargeSize;
    public static final float iconXLargeSize;
    public static final float regular = 20;

    static {
            iconSmallSize = 16;
            iconMediumSize = 18;
            iconLargeSize = 20;
            iconXLargeSize = 24;
    }

}
