/*
 * Immutable command to start an agent run for a task, carrying a command id, a task id and the
 * task revision the caller expects. The constructor stores all three and then rejects ids that
 * fail Validation.requireStableId and any negative revision.
 */
package agent;

import ee.l_2;

public final class StartAgentRun {

    public final String commandId;

    public final String taskId;

    public final long expectedTaskRevision;

    public StartAgentRun(String commandId, final String taskId, final long expectedTaskRevision) {
        this.commandId = commandId;
        this.taskId = taskId;
        this.expectedTaskRevision = expectedTaskRevision;
        Validation.requireStableId(commandId, "commandId");
        Validation.requireStableId(taskId, "taskId");
        // Zero is a valid expected revision; only values below 0 throw.
        if (expectedTaskRevision < 0L) {
            throw new IllegalArgumentException("expectedTaskRevision must not be negative");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StartAgentRun)) return false;
        StartAgentRun other = (StartAgentRun)o;
        if (!l_2.e(commandId, other.commandId)) return false;
        if (!l_2.e(taskId, other.taskId)) return false;
        if (expectedTaskRevision != other.expectedTaskRevision) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits together with XOR, so a revision of 5
        // contributes 5.
        return (((commandId.hashCode() * 31) + taskId.hashCode()) * 31)
                + Long.hashCode(expectedTaskRevision);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("StartAgentRun(");
        builder.append("commandId=").append(commandId).append(", ");
        builder.append("taskId=").append(taskId).append(", ");
        builder.append("expectedTaskRevision=").append(expectedTaskRevision);
        builder.append(')');
        return builder.toString();
    }
}
