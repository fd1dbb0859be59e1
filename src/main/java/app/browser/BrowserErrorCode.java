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
    BAD_OP,
    // The codes DshBrowserController reports (it names this enum ErrorCode).
    BROWSER_CLOSED,
    TIMEOUT,
    ENGINE_UNAVAILABLE,
    NOT_LOADED,
    BLOCKED_URL,
    LOAD_FAILED,
    TAB_LIMIT,
    NO_SUCH_TAB,
    NO_HISTORY,
    ELEMENT_DISABLED,
    NOT_EDITABLE,
    INTERNAL;

    /** The name a browser request or reply carries on the wire: lower case, '-' for '_'. */
    public final String wire = name().toLowerCase(java.util.Locale.ROOT).replace('_', '-');
}
