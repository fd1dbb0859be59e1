/*
 * Records the user's answer to a question: command id, question id, answer text and time, the
 * run's next state, and the revision expected. The task and run ids are copied from nextRun in the
 * constructor, so the ids reported through AgentTransition always match it. The task display is
 * not stored; toString and hashCode use the fixed RUNNING value.
 */
package agent;

import java.util.Objects;

public final class AnswerQuestionTransition implements AgentTransition {
    public final String commandId;
    public final String questionId;
    public final String answer;
    public final long answeredAtMillis;
    public final AgentRun nextRun;
    public final String nextTaskId;
    public final String nextRunId;
    public final long expectedRevision;

    public AnswerQuestionTransition(
            String commandId,
            String questionId,
            String answer,
            long answeredAtMillis,
            AgentRun nextRun,
            long expectedRevision
    ) {
        this.commandId = commandId;
        // questionId and answer are null-checked here, while commandId is stored as given.
        this.questionId = Objects.requireNonNull(questionId, "questionId");
        this.answer = Objects.requireNonNull(answer, "answer");
        this.answeredAtMillis = answeredAtMillis;
        this.nextRun = nextRun;
        // Reading nextRun.taskId here means a null nextRun throws NullPointerException at
        // construction.
        this.nextTaskId = nextRun.taskId;
        this.nextRunId = nextRun.runId;
        this.expectedRevision = expectedRevision;
    }

    @Override public String runId() { return nextRunId; }
    @Override public String taskId() { return nextTaskId; }
    @Override public String commandId() { return commandId; }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnswerQuestionTransition)) return false;
        AnswerQuestionTransition transition = (AnswerQuestionTransition) other;
        // nextTaskId and nextRunId are left out because they derive from nextRun, which is
        // compared.
        return commandId.equals(transition.commandId)
                && questionId.equals(transition.questionId) && answer.equals(transition.answer)
                && answeredAtMillis == transition.answeredAtMillis
                && nextRun.equals(transition.nextRun)
                && expectedRevision == transition.expectedRevision;
    }
    @Override public int hashCode() {
        int result = commandId.hashCode();
        result = result * 31 + questionId.hashCode();
        result = result * 31 + answer.hashCode();
        result = result * 31 + Long.hashCode(answeredAtMillis);
        result = result * 31 + nextRun.hashCode();
        // the task display after an answer is always RUNNING
        result = result * 31 + TaskDisplay.RUNNING.hashCode();
        result = result * 31 + Long.hashCode(expectedRevision);
        return result;
    }
    @Override public String toString() {
        return "AnswerQuestionTransition(commandId=" + commandId + ", questionId=" + questionId +
                ", answer=" + answer + ", answeredAtMillis=" + answeredAtMillis + ", nextRun=" + nextRun +
                ", taskDisplay=" + TaskDisplay.RUNNING +
                ", expectedRevision=" + expectedRevision + ")";
    }
}
