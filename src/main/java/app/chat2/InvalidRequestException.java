/*
 * IllegalArgumentException carrying an error body whose status is fixed at 400 and whose type is
 * invalid_request_error. code, message and the optional param come from the caller, and getMessage
 * returns the stored message field.
 */
package app.chat2;

import ee.l_2;

public final class InvalidRequestException extends IllegalArgumentException {
    public final int httpStatus;
    public final String type;
    public final String code;
    public final String message;
    public final String param;

    public InvalidRequestException(String code, String message, String param) {
        super(message);
        l_2.i("message", message);
        this.httpStatus = 400;
        this.type = "invalid_request_error";
        this.code = code;
        this.message = message;
        this.param = param;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
