package app.bridge2;

/**
 * Why an Android action or a third-party context capability cannot be used; label is the code as
 * failures print it.
 */
public enum CheckRunner {
    NOT_ENABLED,
    PERMISSION_DENIED,
    CAPABILITY_UNAVAILABLE;

    public final String label = name();
}
