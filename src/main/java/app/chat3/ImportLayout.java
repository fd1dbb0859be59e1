package app.chat3;

/**
 * The import screen's layout choice, as ImportScreenContent carries it into ImportScreen and
 * onLayoutChange reports it. No caller reads a member of it, so it only names the type.
 */
public interface ImportLayout {
}
