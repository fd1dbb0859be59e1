package app.feedback.ui;

/** The shape size of a button of the app's controls; Regular is ordinal 1 in the page style switch map. */
public enum PageStyle {
    Compact,
    Regular
}
