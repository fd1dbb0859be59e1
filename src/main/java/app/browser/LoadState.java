package app.browser;

/**
 * A browser tab's load state.
 */
public enum LoadState {
    IDLE,
    LOADING,
    READY,
    ERROR;

    /** The name a browser request or reply carries on the wire: lower case, '-' for '_'. */
    public final String wire = name().toLowerCase(java.util.Locale.ROOT).replace('_', '-');
}
