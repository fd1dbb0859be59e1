package workflow3;

import app.tasks.Formatter;
import ee.Intrinsics;

/**
 * Failure outcome of logic evaluation, carrying an error code and a message. Two instances are
 * equal when both fields match.
 */
public final class ErrorResult2 implements LogicResult {
    public final String errorCode;
    public final String safeMessage;

    public ErrorResult2(String errorCode, String safeMessage) {
        this.errorCode = errorCode;
        this.safeMessage = safeMessage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResult2)) {
            return false;
        }
        ErrorResult2 errorResult2 = (ErrorResult2) other;
        return Intrinsics.areEqual(this.errorCode, errorResult2.errorCode) && Intrinsics.areEqual(this.safeMessage, errorResult2.safeMessage);
    }

    @Override
    public final int hashCode() {
        // Combines both fields with factor 31, consistent with equals.
        return this.safeMessage.hashCode() + (this.errorCode.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Formatter.concat("Error(code=", this.errorCode, ", safeMessage=", this.safeMessage, ")");
    }
}
