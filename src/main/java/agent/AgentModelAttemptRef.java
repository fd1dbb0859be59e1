/*
 * Holds the attemptId, runId, stepIndex and ordinal of a model attempt, with the same checks that
 * AgentModelAttempt applies to those four fields. Both ids pass the shared id rule, stepIndex must
 * be at least 0 and ordinal at least 1. equals, hashCode and toString use exactly these four
 * fields, so it can serve as a hash key.
 */
package agent;

import app.runtime3.StringFormatter;
import lang.Checks;
import support.FieldFormat;
import util.HashUtils;

public final class AgentModelAttemptRef {
    public final String attemptId;
    public final String runId;
    public final int stepIndex;
    public final int ordinal;

    public AgentModelAttemptRef(String attemptId, String runId, int stepIndex, int ordinal) {
        Checks.requireNonNullParam("attemptId", attemptId);
        Checks.requireNonNullParam("runId", runId);
        this.attemptId = attemptId;
        this.runId = runId;
        this.stepIndex = stepIndex;
        this.ordinal = ordinal;
        // The checks run after the fields are set; a throw leaves no instance in the caller's
        // hands.
        ArtifactCommitRow.requireValidId(attemptId, "attemptId");
        ArtifactCommitRow.requireValidId(runId, "runId");
        if (stepIndex < 0) {
            throw new IllegalArgumentException("stepIndex must not be negative");
        }
        if (ordinal < 1) {
            throw new IllegalArgumentException("attempt ordinal must be >= 1");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentModelAttemptRef)) {
            return false;
        }
        AgentModelAttemptRef agentModelAttemptRef = (AgentModelAttemptRef) obj;
        return Checks.equal(this.attemptId, agentModelAttemptRef.attemptId) && Checks.equal(this.runId, agentModelAttemptRef.runId) && this.stepIndex == agentModelAttemptRef.stepIndex && this.ordinal == agentModelAttemptRef.ordinal;
    }

    public final int hashCode() {
        // ordinal is added last without a multiply, since Integer.hashCode returns the value
        // itself. Two refs that differ only in ordinal 1 versus 2 therefore differ by exactly 1 in
        // hash.
        return Integer.hashCode(this.ordinal) + FieldFormat.mixInt(this.stepIndex, HashUtils.mixString(this.attemptId.hashCode() * 31, 31, this.runId), 31);
    }

    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("AgentModelAttemptRef(attemptId=", this.attemptId, ", runId=", this.runId, ", stepIndex=");
        return StringFormatter.finishIntPair(builder, this.stepIndex, ", ordinal=", this.ordinal, ")");
    }
}
