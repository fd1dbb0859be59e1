package auth.dsh;

/**
 * Why a sign-in attempt failed; the account screen shows name(). The account controller maps
 * ordinals when it refuses a popup request: ATTEMPT_TIMEOUT (6) lets the caller continue,
 * AUTHORIZE_URL_INVALID (2) is a URL mismatch, every other failure a stale request.
 */
public enum AuthFailure {
    ATTEMPT_BUSY,
    CALLBACK_ORIGIN_INVALID,
    AUTHORIZE_URL_INVALID,
    PROTOCOL_ERROR,
    BROWSER_HANDLER_MISSING,
    ATTEMPT_CANCELLED,
    ATTEMPT_TIMEOUT,
    OFFICIAL_POPUP_RELEASED,
    PROCESS_RESTARTED,
    POPUP_ORIGIN_UNTRUSTED
}
