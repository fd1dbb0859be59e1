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
    /** The preset sizes under their short names, in the order above: a 16, b 18, c 20. */
    public static final float a = 16;
    public static final float b = 18;
    public static final float c = 20;
    /** Icons in McaButtons (search, info, import) sit at the button icon size, 18. */
    public static final float searchIconSize = 18;
    public static final float actionIconSize = 18;
    /** A composer bar toggle's icon, the content of an icon plate and menu row icons: standard 20. */
    public static final float SIZE = 20;
    public static final float contentSize = 20;
    public static final float vectorIconSize = 20;
    /** A screen's header icon and an image shown in place of an icon: large 24. */
    public static final float primary = 24;
    public static final float imageIconSize = 24;
    /** The small and medium presets under their constant-style names. */
    public static final float ICON_SMALL_SIZE = 16;
    public static final float ICON_MEDIUM_SIZE = 18;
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
