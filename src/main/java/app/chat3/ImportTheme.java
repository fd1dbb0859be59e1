package app.chat3;

/**
 * The import screen's theme choice, as ImportScreenContent carries it into ImportScreen and
 * onThemeChange reports it. No caller reads a member of it, so it only names the type.
 */
public interface ImportTheme {
}
