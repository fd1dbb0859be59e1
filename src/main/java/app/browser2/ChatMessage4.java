package app.browser2;

/**
 * The kind of a JavaScript dialog the page opened.
 */
public enum ChatMessage4 {
    ALERT
}
