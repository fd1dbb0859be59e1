/*
 * Rejection of a video request, carrying a 4xx status, a code and the message that getMessage
 * returns.
 */
package app.localapi;

import ee.l_2;

public final class VideoRequestRejectedException extends IllegalArgumentException {
    public final String code;
    public final String message;
    public final int status;

    public VideoRequestRejectedException(int status, String code, String message) {
        super(message);
        l_2.i("message", message);
        this.code = code;
        this.message = message;
        this.status = status;
        // A status below 400 or at 500 and above makes the constructor throw
        // IllegalArgumentException instead.
        if (!(400 <= status && status < 500)) {
            throw new IllegalArgumentException("video request rejections must use a 4xx status");
        }
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
