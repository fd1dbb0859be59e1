/*
 * IOException carrying an HTTP status and an ErrorCode, thrown by HttpRequestParser for rejected
 * input. getMessage returns the stored message, which is the same text given to the superclass.
 */
package app.capability;

import access.capability.ErrorCode;
import java.io.IOException;

public final class HttpException extends IOException {
    public final int statusCode;
    public final ErrorCode errorCode;
    public final String message;

    public HttpException(int i, ErrorCode errorCode, String str) {
        super(str);
        this.statusCode = i;
        this.errorCode = errorCode;
        this.message = str;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
