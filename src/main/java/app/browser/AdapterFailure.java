package app.browser;

/** What went wrong inside the browser engine adapter; DshBrowserController maps each to an ErrorCode. */
public enum AdapterFailure {
    UNAVAILABLE,
    NOT_LOADED,
    SCRIPT_FAILED,
    CLOSED,
    TIMEOUT,
    BLOCKED_URL,
    INTERNAL
}
