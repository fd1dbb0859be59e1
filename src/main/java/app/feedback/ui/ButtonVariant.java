package app.feedback.ui;

/**
 * How a button of the app's controls is coloured, in the order its colour switch reads the ordinals: filled primary,
 * outlined, text, tonal (outlined colours over the container colour as passed) and destructive (filled error).
 */
public enum ButtonVariant {
    Primary,
    Outlined,
    Text,
    Tonal,
    Destructive
}
