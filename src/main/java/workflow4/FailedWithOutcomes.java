/*
 * A WorkflowSuspension for a failure that carries an error code, a message string in safeMessage
 * and a list of outcomes. All three must be non-null, and equals, hashCode and toString use all
 * three.
 */
package workflow4;

import app.localapi.Utils;
import java.util.List;
import objects.HashUtils;
import runtime.Intrinsics;

/** Failed result with an error code, a safe message and the collected outcomes. */
public final class FailedWithOutcomes implements WorkflowSuspension {
    public final List outcomes;
    public final String errorCode;
    public final String safeMessage;

    /**
     * Parameter order differs from field order: errorCode and safeMessage come first here,
     * outcomes last.
     */
    public FailedWithOutcomes(String errorCode, String safeMessage,
            List outcomes) {
        Intrinsics.checkNotNullParameter("errorCode", errorCode);
        Intrinsics.checkNotNullParameter("safeMessage", safeMessage);
        Intrinsics.checkNotNullParameter("outcomes", outcomes);
        this.errorCode = errorCode;
        this.safeMessage = safeMessage;
        this.outcomes = outcomes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedWithOutcomes)) {
            return false;
        }
        FailedWithOutcomes failedWithOutcomes = (FailedWithOutcomes) other;
        if (!Intrinsics.areEqual(this.errorCode, failedWithOutcomes.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.safeMessage, failedWithOutcomes.safeMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outcomes, failedWithOutcomes.outcomes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds outcomes.hashCode() to a value that starts from errorCode.hashCode() × 31 and folds
        // in safeMessage with multiplier 31 through HashUtils.combineString.
        return this.outcomes.hashCode()
                + HashUtils.combineString(this.errorCode.hashCode() * 31, 31,
                        this.safeMessage);
    }

    @Override
    public final String toString() {
        // Builds Failed(errorCode=..., safeMessage=..., outcomes=...) from a five-part prefix,
        // then appends the list and the closing parenthesis.
        return Utils.appendList(HashUtils.concatFiveParts(
                "Failed(errorCode=",
                this.errorCode,
                ", safeMessage=",
                this.safeMessage,
                ", outcomes="),
                this.outcomes,
                ")");
    }
}
