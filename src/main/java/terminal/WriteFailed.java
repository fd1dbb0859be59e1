package terminal;

import java.util.Objects;
import shell.FailureCode;

/** A write to the terminal failed: the failure code and a message. */
public final class WriteFailed {
    public final FailureCode code;
    public final String message;

    public WriteFailed(FailureCode code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WriteFailed)) {
            return false;
        }
        WriteFailed that = (WriteFailed) other;
        return this.code == that.code && Objects.equals(this.message, that.message);
    }

    @Override
    public final int hashCode() {
        return (this.code.hashCode() * 31) + Objects.hashCode(this.message);
    }

    @Override
    public final String toString() {
        return "WriteFailed(code=" + this.code + ", message=" + this.message + ")";
    }
}
