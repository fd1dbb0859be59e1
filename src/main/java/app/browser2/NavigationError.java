package app.browser2;

/**
 * Why a URL the embedded browser was asked to open is refused.
 */
public enum NavigationError {
    INVALID_URL,
    URL_TOO_LONG,
    NON_HTTP_SCHEME,
    CREDENTIALS_IN_URL
}
