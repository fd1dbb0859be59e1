/*
 * Represents a task: its ids, goal, lifecycle, creation and update times, display status, last
 * run, revision and schema version. The constructor assigns every field and then validates it,
 * throwing IllegalArgumentException for bad values. withGoal produces a changed copy through that
 * same constructor, so every copy is checked again. Equality and hashing cover all ten fields.
 */
package agent;

import java.util.Objects;

public final class AgentTask {
    public final String taskId;
    public final String workspaceId;
    public final String goal;
    public final TaskLifecycle lifecycle;
    public final long createdAtMillis;
    public final long updatedAtMillis;
    public final TaskDisplay displayStatus;
    public final String lastRunId;
    public final long revision;
    public final int schemaVersion;

    public AgentTask(
            String taskId,
            String workspaceId,
            String goal,
            TaskLifecycle lifecycle,
            long createdAtMillis,
            long updatedAtMillis,
            TaskDisplay displayStatus,
            String lastRunId,
            long revision,
            int schemaVersion
    ) {
        this.taskId = taskId;
        this.workspaceId = workspaceId;
        this.goal = goal;
        this.lifecycle = lifecycle;
        this.createdAtMillis = createdAtMillis;
        this.updatedAtMillis = updatedAtMillis;
        // displayStatus is rejected as null at assignment, before any of the checks below run.
        this.displayStatus = Objects.requireNonNull(displayStatus, "displayStatus");
        this.lastRunId = lastRunId;
        this.revision = revision;
        this.schemaVersion = schemaVersion;
        AgentValidation.requireNonBlank(taskId, "taskId");
        AgentValidation.requireNonBlank(workspaceId, "workspaceId");
        // goal goes through requireText rather than the requireNonBlank check used for the ids.
        AgentValidation.requireText(goal, "goal");
        if (createdAtMillis < 0L) throw new IllegalArgumentException("createdAtMillis must not be negative");
        // Equal times are allowed; for example, created 1000 and updated 1000 passes, while
        // updated 999 is rejected.
        if (updatedAtMillis < createdAtMillis) {
            throw new IllegalArgumentException("updatedAtMillis must not precede createdAtMillis");
        }
        if (revision < 0L) throw new IllegalArgumentException("task revision must not be negative");
        // lastRunId may be null; only a value that is present must be non-blank.
        if (lastRunId != null) AgentValidation.requireNonBlank(lastRunId, "lastRunId");
    }

    /**
     * Copies every other field unchanged, including updatedAtMillis and revision. Because it goes
     * through the full constructor, an invalid nextGoal throws just as it would for a new task.
     */
    public static AgentTask withGoal(AgentTask task, String nextGoal) {
        return new AgentTask(task.taskId, task.workspaceId, nextGoal, task.lifecycle, task.createdAtMillis,
                task.updatedAtMillis, task.displayStatus, task.lastRunId, task.revision, task.schemaVersion);
    }

    public String taskId() { return taskId; }
    public String goal() { return goal; }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AgentTask)) return false;
        AgentTask task = (AgentTask) other;
        return taskId.equals(task.taskId)
                && workspaceId.equals(task.workspaceId)
                && goal.equals(task.goal)
                && lifecycle == task.lifecycle
                && createdAtMillis == task.createdAtMillis
                && updatedAtMillis == task.updatedAtMillis
                && displayStatus == task.displayStatus
                && Objects.equals(lastRunId, task.lastRunId)
                && revision == task.revision
                && schemaVersion == task.schemaVersion;
    }
    @Override public int hashCode() {
        int result = taskId.hashCode();
        result = result * 31 + workspaceId.hashCode();
        result = result * 31 + goal.hashCode();
        result = result * 31 + lifecycle.hashCode();
        result = result * 31 + Long.hashCode(createdAtMillis);
        result = result * 31 + Long.hashCode(updatedAtMillis);
        result = result * 31 + displayStatus.hashCode();
        result = result * 31 + (lastRunId == null ? 0 : lastRunId.hashCode());
        result = result * 31 + Long.hashCode(revision);
        result = result * 31 + Integer.hashCode(schemaVersion);
        return result;
    }
    @Override public String toString() {
        return "AgentTask(taskId=" + taskId +
                ", workspaceId=" + workspaceId +
                ", goal=" + goal +
                ", lifecycle=" + lifecycle +
                ", createdAtMillis=" + createdAtMillis +
                ", updatedAtMillis=" + updatedAtMillis +
                ", displayStatus=" + displayStatus +
                ", lastRunId=" + lastRunId +
                ", revision=" + revision +
                ", schemaVersion=" + schemaVersion + ")";
    }
}
