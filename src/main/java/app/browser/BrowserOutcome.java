package app.browser;

/**
 * The outcome of one browser action (capabilities, tab list, click, find, navigation, read,
 * scroll, close, a failure ...).
 */
public interface BrowserOutcome {
}
