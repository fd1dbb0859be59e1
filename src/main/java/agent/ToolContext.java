package agent;

/** Where a tool call runs: the task and run it belongs to, and the step that made it. */
public final class ToolContext {
    public final String taskId;
    public final String runId;
    public final String stepId;

    public ToolContext(String taskId, String runId, String stepId) {
        ee.l_2.i("taskId", taskId);
        ee.l_2.i("runId", runId);
        ee.l_2.i("stepId", stepId);
        this.taskId = taskId;
        this.runId = runId;
        this.stepId = stepId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToolContext)) return false;
        ToolContext that = (ToolContext) other;
        return taskId.equals(that.taskId) && runId.equals(that.runId) && stepId.equals(that.stepId);
    }

    @Override
    public int hashCode() {
        return (taskId.hashCode() * 31 + runId.hashCode()) * 31 + stepId.hashCode();
    }

    @Override
    public String toString() {
        return "ToolContext(taskId=" + taskId + ", runId=" + runId + ", stepId=" + stepId + ")";
    }
}
