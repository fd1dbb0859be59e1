/*
 * Immutable identity of one attempt at one step of a run: the run id, run epoch, step index,
 * attempt ordinal and attempt id. The constructor enforces the allowed ranges. equals, hashCode
 * and toString cover all five fields in the same order.
 */
package agent.runtime;

import checks.Checks;
import agent.AgentValidation;
import hashing.HashUtils;
import app.runtime3.StringFormatter;
import app.chat3.ComposeUtilsKt;

public final class AgentAttemptIdentity {
    public final String runId;
    public final long epoch;
    public final int stepIndex;
    public final int attemptOrdinal;
    public final String attemptId;

    /**
     * The arguments come in a different order from the fields (stepIndex, attemptOrdinal, epoch,
     * runId, attemptId), so positional callers must follow this signature. Accepted ranges are
     * epoch at least 1, stepIndex at least 0 and attemptOrdinal at least 1. The smallest valid
     * attempt is stepIndex 0 with attemptOrdinal 1, and attemptOrdinal 0 throws.
     */
    public AgentAttemptIdentity(int stepIndex, int attemptOrdinal, long epoch, String runId, String attemptId) {
        Checks.checkNotNullArgument("runId", runId);
        this.runId = runId;
        this.epoch = epoch;
        this.stepIndex = stepIndex;
        this.attemptOrdinal = attemptOrdinal;
        this.attemptId = attemptId;
        AgentValidation.requireValidId(runId, "runId");
        AgentValidation.requireValidId(attemptId, "attemptId");
        if (epoch <= 0) {
            throw new IllegalArgumentException("epoch must be positive");
        }
        if (stepIndex < 0) {
            throw new IllegalArgumentException("stepIndex must not be negative");
        }
        if (attemptOrdinal < 1) {
            throw new IllegalArgumentException("attemptOrdinal must be >= 1");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentAttemptIdentity)) {
            return false;
        }
        AgentAttemptIdentity agentAttemptIdentity = (AgentAttemptIdentity) other;
        if (!Checks.areEqual(this.runId, agentAttemptIdentity.runId)) {
            return false;
        }
        if (this.epoch != agentAttemptIdentity.epoch) {
            return false;
        }
        if (this.stepIndex != agentAttemptIdentity.stepIndex) {
            return false;
        }
        if (this.attemptOrdinal != agentAttemptIdentity.attemptOrdinal) {
            return false;
        }
        return Checks.areEqual(this.attemptId, agentAttemptIdentity.attemptId);
    }

    @Override
    public final int hashCode() {
            // Starts from runId's hash times 31, folds in epoch, stepIndex and attemptOrdinal,
            // each with the 31 multiplier, and adds attemptId's hash last.
            return this.attemptId.hashCode() + ComposeUtilsKt.hashCombine(this.attemptOrdinal, ComposeUtilsKt.hashCombine(this.stepIndex, HashUtils.combineLong(this.epoch, this.runId.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Builds the text with helper calls whose label strings follow field order, ending with ",
        // attemptId=" and ")".
        StringBuilder sbK = ComposeUtilsKt.startBuilderWithLong(this.epoch, "AgentAttemptIdentity(runId=", this.runId, ", epoch=");
        StringFormatter.appendIntPairs(sbK, ", stepIndex=", this.stepIndex, ", attemptOrdinal=", this.attemptOrdinal);
        return HashUtils.finish(sbK, ", attemptId=", this.attemptId, ")");
    }
}
