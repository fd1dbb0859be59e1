package app.download;

/**
 * Why a page could not be reached, in the order the load-error messages use: no network, connection
 * refused (the runtime may not be ready), timeout, any other load failure.
 */
public enum NavigationErrorType {
    NETWORK_UNAVAILABLE,
    CONNECTION_REFUSED,
    TIMEOUT,
    OTHER
}
