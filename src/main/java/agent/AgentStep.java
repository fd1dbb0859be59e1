/*
 * Describes one step of a run as an immutable value: its position, kind, status, the model attempt
 * and invocation ids, and start and optional end times. The constructor rejects null or blank step
 * and run ids and a negative index. The other fields are stored as given, and equals, hashCode and
 * toString use all ten fields.
 */
package agent;

import java.util.Objects;

public final class AgentStep {

    public final String stepId;
    public final String runId;
    public final int index;
    public final AgentStepKind kind;
    public final AgentStepStatus status;
    public final String modelAttemptId;
    public final String invocationId;
    public final long startedAtMillis;
    /**
     * This field is boxed so it can be null; equals and hashCode go through Objects methods to
     * allow that.
     */
    public final Long endedAtMillis;
    /**
     * Not validated; any int, including 0, is stored.
     */
    public final int schemaVersion;

    public AgentStep(String stepId, String runId, int index, AgentStepKind kind, AgentStepStatus status,
                     String modelAttemptId, String invocationId, long startedAtMillis, Long endedAtMillis,
                     int schemaVersion) {
        // These explicit checks throw NullPointerException with the parameter name as its message
        // before any other check sees a null id.
        if (stepId == null) throw new NullPointerException("stepId");
        if (runId == null) throw new NullPointerException("runId");
        this.stepId = stepId;
        this.runId = runId;
        this.index = index;
        this.kind = kind;
        this.status = status;
        this.modelAttemptId = modelAttemptId;
        this.invocationId = invocationId;
        this.startedAtMillis = startedAtMillis;
        this.endedAtMillis = endedAtMillis;
        this.schemaVersion = schemaVersion;
        ArtifactCommitRow.requireNonBlank(stepId, "stepId");
        ArtifactCommitRow.requireNonBlank(runId, "runId");
        // Zero is accepted, so the first step can have index 0, while -1 is rejected.
        if (index < 0) throw new IllegalArgumentException("step index must not be negative");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AgentStep)) return false;
        AgentStep that = (AgentStep) other;
        return Objects.equals(stepId, that.stepId) && Objects.equals(runId, that.runId) && index == that.index
                && kind == that.kind && status == that.status
                && Objects.equals(modelAttemptId, that.modelAttemptId)
                && Objects.equals(invocationId, that.invocationId) && startedAtMillis == that.startedAtMillis
                && Objects.equals(endedAtMillis, that.endedAtMillis) && schemaVersion == that.schemaVersion;
    }

    @Override
    public int hashCode() {
        int result = stepId.hashCode();
        result = result * 31 + runId.hashCode();
        result = result * 31 + Integer.hashCode(index);
        result = result * 31 + kind.hashCode();
        result = result * 31 + status.hashCode();
        result = result * 31 + Objects.hashCode(modelAttemptId);
        result = result * 31 + Objects.hashCode(invocationId);
        result = result * 31 + Long.hashCode(startedAtMillis);
        result = result * 31 + Objects.hashCode(endedAtMillis);
        return result * 31 + Integer.hashCode(schemaVersion);
    }

    @Override
    public String toString() {
        return "AgentStep(stepId=" + stepId + ", runId=" + runId + ", index=" + index + ", kind=" + kind
                + ", status=" + status + ", modelAttemptId=" + modelAttemptId + ", invocationId=" + invocationId
                + ", startedAtMillis=" + startedAtMillis + ", endedAtMillis=" + endedAtMillis
                + ", schemaVersion=" + schemaVersion + ")";
    }
}
