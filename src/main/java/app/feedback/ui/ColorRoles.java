package app.feedback.ui;

/** The selection mark's slot in dp: the check icon and the blank space in its place share one size, 18. */
public abstract class ColorRoles {
    public static final float iconSize = IconPlateSizes.iconMediumSize;
}
