/*
 * Represents a command to cancel a run, carrying the command id, the run id and the run revision
 * the caller expects. The constructor assigns the fields, then rejects blank ids through the
 * validation helpers and a negative revision with IllegalArgumentException. A revision of 0 is
 * accepted. Instances compare by value.
 */
package agent;

public final class CancelAgentRun {
    public final String commandId;
    public final String runId;
    public final long expectedRunRevision;

    public CancelAgentRun(
            String commandId,
            String runId,
            long expectedRunRevision
    ) {
        this.commandId = commandId;
        this.runId = runId;
        this.expectedRunRevision = expectedRunRevision;
        AgentValidation.requireNonBlank(commandId, "commandId");
        AgentValidation.requireNonBlank(runId, "runId");
        if (expectedRunRevision < 0L) {
            throw new IllegalArgumentException("expectedRunRevision must not be negative");
        }
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CancelAgentRun)) return false;
        CancelAgentRun command = (CancelAgentRun) other;
        return commandId.equals(command.commandId) && runId.equals(command.runId)
                && expectedRunRevision == command.expectedRunRevision;
    }
    @Override public int hashCode() {
        int result = commandId.hashCode();
        result = result * 31 + runId.hashCode();
        result = result * 31 + Long.hashCode(expectedRunRevision);
        return result;
    }
    @Override public String toString() {
        return "CancelAgentRun(commandId=" + commandId + ", runId=" + runId +
                ", expectedRunRevision=" + expectedRunRevision + ")";
    }
}
