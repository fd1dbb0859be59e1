package app.feedback.ui;

/** Icon sizes in dp under the names the screens read: small 16, standard 20 (IconPlateSizes' small and large). */
public abstract class IconSizes {
    public static final float Small = IconPlateSizes.iconSmallSize;
    public static final float standard = IconPlateSizes.iconLargeSize;
}
