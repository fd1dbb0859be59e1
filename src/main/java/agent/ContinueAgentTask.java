/*
 * Represents a command to continue a task, optionally replacing its goal with goalOverride, which
 * may be null and is compared null-safely. The constructor takes the revision first, unlike the
 * field order. It rejects blank ids and a negative expected revision after assignment.
 */
package agent;

import java.util.Objects;

public final class ContinueAgentTask {
    public final String commandId;
    public final String taskId;
    public final long expectedTaskRevision;
    public final String goalOverride;

    public ContinueAgentTask(long expectedTaskRevision, String commandId, String taskId, String goalOverride) {
        this.commandId = commandId;
        // A null taskId throws NullPointerException named taskId here, before requireNonBlank ever
        // sees it; commandId gets only the blank check.
        this.taskId = Objects.requireNonNull(taskId, "taskId");
        this.expectedTaskRevision = expectedTaskRevision;
        this.goalOverride = goalOverride;
        AgentValidation.requireNonBlank(commandId, "commandId");
        AgentValidation.requireNonBlank(taskId, "taskId");
        if (expectedTaskRevision < 0L) throw new IllegalArgumentException("expectedTaskRevision must not be negative");
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContinueAgentTask)) return false;
        ContinueAgentTask command = (ContinueAgentTask) other;
        return commandId.equals(command.commandId) && Objects.equals(taskId, command.taskId) &&
                expectedTaskRevision == command.expectedTaskRevision &&
                Objects.equals(goalOverride, command.goalOverride);
    }
    @Override public int hashCode() {
        int result = commandId.hashCode();
        result = result * 31 + taskId.hashCode();
        result = result * 31 + Long.hashCode(expectedTaskRevision);
        result = result * 31 + (goalOverride == null ? 0 : goalOverride.hashCode());
        // modelBinding, policy and budget are always null: 31 * 31 * 31
        return result * 29791;
    }
    @Override public String toString() {
        return "ContinueAgentTask(commandId=" + commandId + ", taskId=" + taskId +
                ", expectedTaskRevision=" + expectedTaskRevision + ", goalOverride=" + goalOverride +
                ", modelBinding=" + null + ", policy=" + null + ", budget=" + null + ")";
    }
}
