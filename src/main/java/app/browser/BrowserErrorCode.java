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
    NAVIGATION_BLOCKED
}
