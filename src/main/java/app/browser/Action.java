package app.browser;

/**
 * A browser action on the page (open, snapshot, find, click, read, navigate, scroll); a
 * {@link BrowserAction}.
 */
public interface Action extends BrowserAction {
}
