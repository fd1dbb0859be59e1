/*
 * Immutable result of a run that ended in failure, serving as both a Run and a
 * RunExecutionOutcome. Besides the run id and the outcome list it keeps an error code and a
 * message, and equality, hashing and text all cover these four fields.
 */
package workflow4;

import ee.l_2;
import java.util.List;
import l.HashUtils;

public final class FailedRun implements Run, RunExecutionOutcome {

    public final String runId;

    public final String errorCode;

    public final String safeMessage;

    public final List outcomes;

    /**
     * All four arguments go through l_2.i before being stored.
     */
    public FailedRun(String runId, String errorCode, String safeMessage, List outcomes) {
        l_2.i("runId", runId);
        l_2.i("errorCode", errorCode);
        l_2.i("safeMessage", safeMessage);
        l_2.i("outcomes", outcomes);
        this.runId = runId;
        this.errorCode = errorCode;
        this.safeMessage = safeMessage;
        this.outcomes = outcomes;
    }

    @Override
    public final String runId() {
        return this.runId;
    }

    public final boolean equals(Object o) {
        boolean result = true;
        if (this == o) {
            return result;
        }
        if (!(o instanceof FailedRun)) {
            return false;
        }

        FailedRun other = (FailedRun) o;

        if (!l_2.e(this.runId, other.runId)) {
            return false;
        }
        if (!l_2.e(this.errorCode, other.errorCode)) {
            return false;
        }
        if (!l_2.e(this.safeMessage, other.safeMessage)) {
            return false;
        }
        return l_2.e(this.outcomes, other.outcomes);
    }

    public final int hashCode() {
        // The hash starts from runId times 31, folds in errorCode and then safeMessage with
        // mixString, and finally adds outcomes.hashCode(). runId and outcomes are dereferenced
        // directly.
        int idHash = this.runId.hashCode() * 31;
        int errorHash = HashUtils.mixString(idHash, 31, this.errorCode);
        int messageHash = HashUtils.mixString(errorHash, 31, this.safeMessage);

        return this.outcomes.hashCode() + messageHash;
    }

    public final String toString() {
        // Output has the form Failed(runId=..., errorCode=..., safeMessage=..., outcomes=...).
        StringBuilder builder = HashUtils.builderOf("Failed(runId=", this.runId, ", errorCode=", this.errorCode, ", safeMessage=");
        builder.append(this.safeMessage);
        builder.append(", outcomes=");
        builder.append(this.outcomes);
        builder.append(")");

        return builder.toString();
    }
}
