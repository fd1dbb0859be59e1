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
    /** Icon sizes by their screens' names: small 16, compact and medium 18, standard and iconSize 20, large and defaultSize 24. */
    public static final float small = 16;
    public static final float compact = 18;
    public static final float medium = 18;
    public static final float standard = 20;
    public static final float iconSize = 20;
    public static final float large = 24;
    public static final float defaultSize = 24;
    /** An icon inside a button, in dp: 18, as Material buttons size their icons. */
    public static final float buttonIcon = 18;
    /** A text button's height in dp. */
    public static final float buttonHeight = 40;
    /** The instance its Kotlin readers go through (getIconMediumSize). */
    public static final IconPlateSizes INSTANCE = new IconPlateSizes() {
    };

    public final float getIconMediumSize() {
        return iconMediumSize;
    }

    static {
            iconSmallSize = 16;
            iconMediumSize = 18;
            iconLargeSize = 20;
            iconXLargeSize = 24;
    }

}
