package codec;

/**
 * A remote ComfyUI download answered with an HTTP status it cannot take (AssetFileOps kind 16:
 * a redirect, which is not followed). The status is kept so callers can branch on it.
 */
public final class RedirectFailure extends Exception {
    public final int httpStatus;

    public RedirectFailure(int httpStatus) {
        super("HTTP " + httpStatus);
        this.httpStatus = httpStatus;
    }
}
