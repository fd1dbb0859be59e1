package app.localapi;

/**
 * A control call that failed: the HTTP status, the error code, the message and optional details
 * (JSON text, may be null), as ApiErrorDetail carries them for the other endpoints.
 */
public final class ErrorResponse implements ControlResponse {
    public final int status;
    public final String code;
    public final String message;
    public final String details;

    public ErrorResponse(int status, String code, String message, String details) {
        ee.l_2.i("code", code);
        ee.l_2.i("message", message);
        this.status = status;
        this.code = code;
        this.message = message;
        this.details = details;
    }

    /** Kotlin's default-argument form: bit 8 of mask leaves details null. */
    public ErrorResponse(int status, String code, String message, String details, int mask) {
        this(status, code, message, (mask & 8) != 0 ? null : details);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResponse)) {
            return false;
        }
        ErrorResponse that = (ErrorResponse) other;
        return this.status == that.status && this.code.equals(that.code) && this.message.equals(that.message)
                && java.util.Objects.equals(this.details, that.details);
    }

    @Override
    public int hashCode() {
        int hash = Integer.hashCode(this.status);
        hash = hash * 31 + this.code.hashCode();
        hash = hash * 31 + this.message.hashCode();
        return hash * 31 + (this.details == null ? 0 : this.details.hashCode());
    }

    @Override
    public String toString() {
        return "ErrorResponse(status=" + this.status + ", code=" + this.code + ", message=" + this.message
                + ", details=" + this.details + ")";
    }
}
