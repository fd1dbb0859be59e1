/*
 * A WorkflowSuspension for a rejection, holding a non-null error code and a non-null message
 * string; equality, hashing and string form use both.
 */
package workflow4;

import app.tasks.Formatter;
import runtime.Intrinsics;

/** Rejection with an error code and a safe message. */
public final class RejectedOutcome implements WorkflowSuspension {
    public final String errorCode;
    public final String safeMessage;

    public RejectedOutcome(String errorCode, String safeMessage) {
        Intrinsics.checkNotNullParameter("errorCode", errorCode);
        Intrinsics.checkNotNullParameter("safeMessage", safeMessage);
        this.errorCode = errorCode;
        this.safeMessage = safeMessage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RejectedOutcome)) {
            return false;
        }
        RejectedOutcome rejectedOutcome = (RejectedOutcome) other;
        if (!Intrinsics.areEqual(this.errorCode, rejectedOutcome.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.safeMessage, rejectedOutcome.safeMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes errorCode.hashCode() × 31 + safeMessage.hashCode(), wrapping on overflow, so
        // instances equal under equals give the same value.
        return this.safeMessage.hashCode() + (this.errorCode.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints as Rejected(errorCode=..., safeMessage=...).
        return Formatter.concatFiveParts("Rejected(errorCode=", this.errorCode, ", safeMessage=",
                this.safeMessage, ")");
    }
}
