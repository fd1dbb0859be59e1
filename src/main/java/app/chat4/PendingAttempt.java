/*
 * Holds a run id and a run epoch as an immutable value pair; equality and hashing use both fields,
 * so two attempts with the same id but different epochs are distinct keys.
 */
package app.chat4;

import app.chat3.ComposeUtilsKt;
import lang.Checks;

public final class PendingAttempt {
    public PendingAttempt(String str, long j) {
        Checks.notNull("runId", str);
        this.runId = str;
        this.runEpoch = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingAttempt)) {
            return false;
        }
        PendingAttempt attempt = (PendingAttempt) obj;
        return Checks.equal(this.runId, attempt.runId) && this.runEpoch == attempt.runEpoch;
    }

    public final int hashCode() {
        // The hash is the runId hash times 31 plus the epoch hash; for an id hashing to 7 and
        // epoch 2 that is 217 + 2 = 219.
        return Long.hashCode(this.runEpoch) + (this.runId.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder newStringBuilderWith = ComposeUtilsKt.newStringBuilderWith(this.runEpoch, "PendingAttempt(runId=", this.runId, ", runEpoch=");
        newStringBuilderWith.append(")");
        return newStringBuilderWith.toString();
    }

    public final String runId;
    public final long runEpoch;
}
