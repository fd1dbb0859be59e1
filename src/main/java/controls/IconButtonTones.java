package controls;

/**
 * The icon size app.ui.ScreenLambda's history button passes in the icon button's size slot (the
 * app's compact icon size, IconPlateSizes.compact).
 */
public final class IconButtonTones {
    private IconButtonTones() {
    }

    public static final float ACCENT = 18;
}
