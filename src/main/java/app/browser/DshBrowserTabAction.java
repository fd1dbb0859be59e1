package app.browser;

/**
 * A browser action aimed at one tab (switch, close, type); a {@link BrowserAction}.
 */
public interface DshBrowserTabAction extends Action {
}
