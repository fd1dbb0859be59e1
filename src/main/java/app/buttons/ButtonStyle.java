package app.buttons;

/**
 * A button's variant under the name McpScreenContent gives it (the app's button variants,
 * app.feedback.ui.ButtonVariant, constant for constant); ActionButtons.button draws the variant
 * of the same name.
 */
public enum ButtonStyle {
    Primary,
    Outlined,
    Text,
    Tonal,
    Destructive;

    /** The app's variant of the same name. */
    public app.feedback.ui.ButtonVariant variant() {
        return app.feedback.ui.ButtonVariant.valueOf(name());
    }
}
