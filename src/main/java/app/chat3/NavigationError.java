package app.chat3;

/**
 * What happens to a browser task's navigation: the task events (request, confirm, reject,
 * complete, fail, cancel, retry) and the reasons a URL is refused before it is opened.
 */
public enum NavigationError {
    REQUEST_NAVIGATION,
    CONFIRM_NAVIGATION,
    REJECT_NAVIGATION,
    COMPLETE,
    FAIL,
    CANCEL,
    RETRY,
    INVALID_URL,
    NON_HTTP_SCHEME,
    CREDENTIALS_IN_URL,
    URL_TOO_LONG
}
