package codec;

/**
 * A remote ComfyUI download answered with an HTTP status it cannot take (AssetFileOps kind 16:
 * any status other than 200, a redirect, 401 or 403). The status is kept so callers can branch on it.
 */
public final class HttpStatusFailure extends Exception {
    public final int httpStatus;

    public HttpStatusFailure(int httpStatus) {
        super("HTTP " + httpStatus);
        this.httpStatus = httpStatus;
    }
}
