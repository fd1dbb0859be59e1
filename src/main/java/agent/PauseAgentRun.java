/*
 * Carries a command to pause one run, guarded by the run revision the caller expects. The
 * constructor stores the fields, checks both ids and rejects a negative revision, so 0 is the
 * lowest accepted value. equals compares the three stored fields, while hashCode and toString also
 * mix in a fixed pause reason.
 */
package agent;

import lang.Checks;
import util.HashUtils;

/** Command that pauses an agent run at an expected run revision. */
public final class PauseAgentRun {
    public final String commandId;
    public final String runId;
    public final long expectedRunRevision;

    /**
     * Only runId gets the explicit null check; commandId is checked solely by the id rule below.
     */
    public PauseAgentRun(String commandId, String runId, long expectedRunRevision) {
        Checks.requireNonNullParam("runId", runId);
        this.commandId = commandId;
        this.runId = runId;
        this.expectedRunRevision = expectedRunRevision;
        ArtifactCommitRow.requireValidId(commandId, "commandId");
        ArtifactCommitRow.requireValidId(runId, "runId");
        if (expectedRunRevision < 0) {
            throw new IllegalArgumentException("expectedRunRevision must not be negative");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PauseAgentRun)) {
            return false;
        }
        PauseAgentRun pauseAgentRun = (PauseAgentRun) obj;
        // The pause reason is left out of equals because it is the same constant for every
        // instance.
        return this.commandId.equals(pauseAgentRun.commandId) && Checks.equal(this.runId, pauseAgentRun.runId) && this.expectedRunRevision == pauseAgentRun.expectedRunRevision;
    }

    // The reason is not stored; hashing and printing use a fixed value.
    public final int hashCode() {
        return PauseReason.FOREGROUND_SERVICE_UNAVAILABLE.hashCode() + HashUtils.mixLong(this.expectedRunRevision, HashUtils.mixString(this.commandId.hashCode() * 31, 31, this.runId), 31);
    }

    public final String toString() {
        return "PauseAgentRun(commandId=" + this.commandId + ", runId=" + this.runId + ", expectedRunRevision=" + this.expectedRunRevision + ", reason=" + PauseReason.FOREGROUND_SERVICE_UNAVAILABLE + ")";
    }
}
