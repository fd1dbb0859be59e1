/*
 * Checked IOException that carries an HTTP status, an error type, an error code and a message;
 * readRequest throws it with statuses such as 400, 403, 413 and 431, and getMessage returns
 * errorMessage.
 */
package app.chat2;

import java.io.IOException;

public final class GatewayHttpException extends IOException {
    public final int statusCode;
    public final String errorType;
    public final String errorCode;
    public final String errorMessage;

    public GatewayHttpException(int i, String str, String str2, String str3) {
        super(str3);
        this.statusCode = i;
        this.errorType = str;
        this.errorCode = str2;
        this.errorMessage = str3;
    }

    @Override
    public final String getMessage() {
        return this.errorMessage;
    }
}
