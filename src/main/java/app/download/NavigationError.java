package app.download;

/** Why a navigation was blocked before loading: a malformed URL, one too long, a non-http(s) scheme, credentials in the URL. */
public enum NavigationError {
    INVALID_URL,
    URL_TOO_LONG,
    NON_HTTP_SCHEME,
    CREDENTIALS_IN_URL
}
