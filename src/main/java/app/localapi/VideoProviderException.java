/*
 * Runtime failure from a video provider that carries an HTTP error status from 400 to 599, an
 * error code, a message, JSON details text and a retry delay in milliseconds.
 */
package app.localapi;

import ee.l_2;

public final class VideoProviderException extends IllegalStateException {
    public final String code;
    public final String detailsJson;
    public final String message;
    public final long retryAfterMillis;
    public final int status;

    public VideoProviderException(int status, long retryAfterMillis, String code, String message, String detailsJson) {
        super(message);
        l_2.i("code", code);
        l_2.i("message", message);
        l_2.i("detailsJson", detailsJson);
        this.code = code;
        this.status = status;
        this.message = message;
        this.detailsJson = detailsJson;
        this.retryAfterMillis = retryAfterMillis;
        // The status check runs after all fields are set and throws IllegalArgumentException
        // instead, so a status such as 200 never yields this exception.
        if (!(400 <= status && status < 600)) {
            throw new IllegalArgumentException("video provider failures must use an HTTP error status");
        }
    }

    // Bit 8 of defaultsMask selects the default "{}" for detailsJson.
    public VideoProviderException(int status, String code, String message, String detailsJson, int defaultsMask) {
        // retryAfterMillis is always 0 when this constructor is used.
        this(status, 0L, code, message, (defaultsMask & 8) != 0 ? "{}" : detailsJson);
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
