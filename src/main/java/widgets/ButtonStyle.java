package widgets;

/**
 * The icon sizes of the app's icon buttons as the search bar's clear action names them: PLAIN is
 * the size ModelScreenLambda passes for the same button (IconPlateSizes.large, 24).
 */
public final class ButtonStyle {
    public static final float PLAIN = app.feedback.ui.IconPlateSizes.large;

    private ButtonStyle() {
    }
}
