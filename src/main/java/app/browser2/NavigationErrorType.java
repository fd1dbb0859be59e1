package app.browser2;

/**
 * The kind of a page load failure the WebView reports.
 */
public enum NavigationErrorType {
    CONNECTION_REFUSED,
    TIMEOUT,
    NETWORK_UNAVAILABLE,
    OTHER
}
