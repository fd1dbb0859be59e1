package app.browser;

/** Why a browser action failed, as DshBrowserController reports it in a BrowserError. */
public enum ErrorCode {
    BAD_OP,
    BROWSER_CLOSED,
    TIMEOUT,
    ENGINE_UNAVAILABLE,
    NOT_LOADED,
    BLOCKED_URL,
    LOAD_FAILED,
    TAB_LIMIT,
    NO_SUCH_TAB,
    STALE_TAB,
    STALE_REF,
    NO_HISTORY,
    ELEMENT_DISABLED,
    NOT_EDITABLE,
    INTERNAL
}
