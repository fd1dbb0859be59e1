/*
 * Failure outcome of an evaluation, carrying an error code and a message, with value equality over
 * both fields.
 */
package workflow3;

import app.tasks.Formatter;
import ee.Intrinsics;

public final class FailedResult implements EvaluationResult {
    public final String errorCode;
    public final String safeMessage;

    public FailedResult(String errorCode, String safeMessage) {
        this.errorCode = errorCode;
        this.safeMessage = safeMessage;
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final String getSafeMessage() {
        return this.safeMessage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedResult)) {
            return false;
        }
        FailedResult failedResult = (FailedResult) other;
        // Two results are equal only when both the code and the message match.
        return Intrinsics.areEqual(this.errorCode, failedResult.errorCode) && Intrinsics.areEqual(this.safeMessage, failedResult.safeMessage);
    }

    @Override
    public final int hashCode() {
        // Computes errorCode*31 + safeMessage in wrapping int arithmetic. Hashes 2 and 5 give 62 +
        // 5 = 67. A null field makes this throw.
        return this.safeMessage.hashCode() + (this.errorCode.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Formatter.concat("Failed(errorCode=", this.errorCode, ", safeMessage=", this.safeMessage, ")");
    }
}
