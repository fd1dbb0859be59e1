package app.browser2;

/**
 * Why a browser read request is refused.
 */
public enum ReadError {
    INVALID_URL,
    INVALID_DEADLINE,
    CAPACITY_EXCEEDED
}
