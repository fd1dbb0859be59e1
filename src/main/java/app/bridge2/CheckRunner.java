package app.bridge2;

/**
 * Why a third-party context capability cannot be used.
 */
public enum CheckRunner {
    NOT_ENABLED,
    PERMISSION_DENIED,
    CAPABILITY_UNAVAILABLE
}
