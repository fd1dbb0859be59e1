/*
 * Records a new question along with the run state after asking it and the revision expected. As in
 * the answer transition, the task and run ids are copied from nextRun in the constructor, so
 * nextRun must be non-null. No field is null-checked explicitly. The task display is implied
 * rather than stored: toString and hashCode use WAITING_USER.
 */
package agent;

public final class AskQuestionTransition implements AgentTransition {
    public final String commandId;
    public final AgentQuestion question;
    public final AgentRun nextRun;
    public final long expectedRevision;
    public final String nextTaskId;
    public final String nextRunId;

    public AskQuestionTransition(
            String commandId,
            AgentQuestion question,
            AgentRun nextRun,
            long expectedRevision
    ) {
        this.commandId = commandId;
        this.question = question;
        this.nextRun = nextRun;
        this.expectedRevision = expectedRevision;
        // The ids come from nextRun, not from question, whose ids are empty when it was built with
        // the two-argument AgentQuestion constructor.
        this.nextTaskId = nextRun.taskId;
        this.nextRunId = nextRun.runId;
    }

    @Override public String runId() { return nextRunId; }
    @Override public String taskId() { return nextTaskId; }
    @Override public String commandId() { return commandId; }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AskQuestionTransition)) return false;
        AskQuestionTransition transition = (AskQuestionTransition) other;
        // The derived nextTaskId and nextRunId are not compared, since nextRun already covers
        // them.
        return commandId.equals(transition.commandId)
                && question.equals(transition.question)
                && nextRun.equals(transition.nextRun)
                && expectedRevision == transition.expectedRevision;
    }
    @Override public int hashCode() {
        int result = commandId.hashCode();
        result = result * 31 + question.hashCode();
        result = result * 31 + nextRun.hashCode();
        // the task display after asking is always WAITING_USER
        result = result * 31 + TaskDisplay.WAITING_USER.hashCode();
        result = result * 31 + Long.hashCode(expectedRevision);
        return result;
    }
    @Override public String toString() {
        return "AskQuestionTransition(commandId=" + commandId +
                ", question=" + question +
                ", nextRun=" + nextRun +
                ", taskDisplay=" + TaskDisplay.WAITING_USER +
                ", expectedRevision=" + expectedRevision + ")";
    }
}
