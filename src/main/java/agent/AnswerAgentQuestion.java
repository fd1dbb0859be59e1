/*
 * Carries a command that answers one question of a run, together with the run revision the sender
 * expects. The constructor rejects a missing run, question or answer, blank ids, a negative
 * revision and a blank answer. Equality and hashing cover all five fields.
 */
package agent;

import java.util.Objects;

// Command answering one parked question of a run.
public final class AnswerAgentQuestion {
    public final String commandId;
    public final String runId;
    /**
     * Zero is accepted; only values below 0 are rejected.
     */
    public final long expectedRunRevision;
    public final String questionId;
    public final String answer;

    public AnswerAgentQuestion(String commandId, String runId, String questionId, String answer,
                               long expectedRunRevision) {
        // commandId is left out of this null check and handled by requireNonBlank, while the other
        // three fail here with one shared message.
        if (runId == null || questionId == null || answer == null) {
            throw new NullPointerException("AnswerAgentQuestion carries required fields");
        }
        this.commandId = commandId;
        this.runId = runId;
        this.expectedRunRevision = expectedRunRevision;
        this.questionId = questionId;
        this.answer = answer;
        ArtifactCommitRow.requireNonBlank(commandId, "commandId");
        ArtifactCommitRow.requireNonBlank(runId, "runId");
        ArtifactCommitRow.requireNonBlank(questionId, "questionId");
        if (expectedRunRevision < 0L) throw new IllegalArgumentException("expectedRunRevision must not be negative");
        // Uses the same blank rule as workflow ids. An empty answer, or one made only of spaces,
        // tabs or U+00A0 no-break spaces, is rejected, while any visible character makes it pass.
        if (answer.chars().allMatch(ch -> Character.isWhitespace(ch) || Character.isSpaceChar(ch))) {
            throw new IllegalArgumentException("answer must not be blank");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnswerAgentQuestion)) return false;
        AnswerAgentQuestion that = (AnswerAgentQuestion) other;
        return Objects.equals(commandId, that.commandId) && Objects.equals(runId, that.runId)
                && expectedRunRevision == that.expectedRunRevision && Objects.equals(questionId, that.questionId)
                && Objects.equals(answer, that.answer);
    }

    @Override
    public int hashCode() {
        int result = commandId.hashCode();
        result = result * 31 + runId.hashCode();
        result = result * 31 + Long.hashCode(expectedRunRevision);
        result = result * 31 + questionId.hashCode();
        return result * 31 + answer.hashCode();
    }

    @Override
    public String toString() {
        return "AnswerAgentQuestion(commandId=" + commandId + ", runId=" + runId + ", expectedRunRevision="
                + expectedRunRevision + ", questionId=" + questionId + ", answer=" + answer + ")";
    }
}
