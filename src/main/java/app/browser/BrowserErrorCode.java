package app.browser;

/** Why a browser tool call failed. */
public enum BrowserErrorCode {
    BAD_ARGS,
    UNAVAILABLE,
    STALE_TAB,
    SNAPSHOT_REQUIRED,
    STALE_REF,
    INVALID_REF,
    SCRIPT_FAILED,
    CLOSED,
    NAVIGATION_BLOCKED,
    TOO_LARGE,
    BAD_OP;

    /** The name a browser request or reply carries on the wire: lower case, '-' for '_'. */
    public final String wire = name().toLowerCase(java.util.Locale.ROOT).replace('_', '-');
}
