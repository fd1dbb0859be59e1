/*
 * Immutable value naming one approved tool dispatch: the invocation, the run and its epoch, and
 * the AgentLoopResume to continue with. The constructor refuses to build it unless the resume's
 * tool decision is an Authorized, so every instance carried an Authorized decision when it was
 * built. equals, hashCode and toString all cover the same four fields.
 */
package agent.runtime;

import checks.Checks;
import agent.AgentValidation;
import hashing.HashUtils;

public final class AgentApprovedDispatch {
    public final String invocationId;
    public final String runId;
    public final long runEpoch;
    public final AgentLoopResume resume;

    /**
     * Null checks run before the fields are set, and the id, epoch and decision checks run after.
     * Any failure throws, so the caller never gets a half-valid instance. Example: runEpoch 0 or
     * -3 throws, while 1 is accepted.
     */
    public AgentApprovedDispatch(String invocationId, String runId, long runEpoch, AgentLoopResume resume) {
        Checks.checkNotNullArgument("invocationId", invocationId);
        Checks.checkNotNullArgument("runId", runId);
        Checks.checkNotNullArgument("resume", resume);
        this.invocationId = invocationId;
        this.runId = runId;
        this.runEpoch = runEpoch;
        this.resume = resume;
        AgentValidation.requireValidId(invocationId, "invocationId");
        AgentValidation.requireValidId(runId, "runId");
        if (runEpoch <= 0) {
            throw new IllegalArgumentException("runEpoch must be positive");
        }
        if (!(resume.toolDecision instanceof Authorized)) {
            throw new IllegalArgumentException(
                    "an approved dispatch must carry an Authorized tool decision");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentApprovedDispatch)) {
            return false;
        }
        AgentApprovedDispatch agentApprovedDispatch = (AgentApprovedDispatch) other;
        if (!Checks.areEqual(this.invocationId, agentApprovedDispatch.invocationId)) {
            return false;
        }
        if (!Checks.areEqual(this.runId, agentApprovedDispatch.runId)) {
            return false;
        }
        if (this.runEpoch != agentApprovedDispatch.runEpoch) {
            return false;
        }
        return Checks.areEqual(this.resume, agentApprovedDispatch.resume);
    }

    @Override
    public final int hashCode() {
            // Folds invocationId, runId and runEpoch with the 31 multiplier, then adds resume's
            // hash last, over the same fields equals compares.
            return this.resume.hashCode() + HashUtils.combineLong(this.runEpoch, HashUtils.combineString(this.invocationId.hashCode() * 31, 31, this.runId), 31);
    }

    @Override
    public final String toString() {
        return "AgentApprovedDispatch(invocationId=" + this.invocationId + ", runId=" + this.runId + ", runEpoch=" + this.runEpoch + ", resume=" + this.resume + ")";
    }
}
