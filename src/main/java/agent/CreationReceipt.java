package agent;

import java.util.Objects;

/** What an accepted command created: the new task and, when it started one, its first run. */
public class CreationReceipt {
    public final String taskId;
    public final String runId;

    public CreationReceipt(String taskId, String runId) {
        ee.l_2.i("taskId", taskId);
        this.taskId = taskId;
        this.runId = runId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CreationReceipt)) return false;
        CreationReceipt that = (CreationReceipt) other;
        return taskId.equals(that.taskId) && Objects.equals(runId, that.runId);
    }

    @Override
    public int hashCode() {
        return taskId.hashCode() * 31 + (runId == null ? 0 : runId.hashCode());
    }

    @Override
    public String toString() {
        return "CreationReceipt(taskId=" + taskId + ", runId=" + runId + ")";
    }
}
