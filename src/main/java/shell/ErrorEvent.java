package shell;

import java.util.Objects;

/** The terminal's transport failed: the failure code and a message. */
public final class ErrorEvent implements PtyEvent {
    public final FailureCode code;
    public final String message;

    public ErrorEvent(FailureCode code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorEvent)) {
            return false;
        }
        ErrorEvent that = (ErrorEvent) other;
        return this.code == that.code && Objects.equals(this.message, that.message);
    }

    @Override
    public final int hashCode() {
        return (this.code.hashCode() * 31) + Objects.hashCode(this.message);
    }

    @Override
    public final String toString() {
        return "ErrorEvent(code=" + this.code + ", message=" + this.message + ")";
    }
}
