package agent;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;

/**
 * A question a run asked at one step, as the store keeps it: the text (at most 4 KiB of UTF-8),
 * at most three options of at most 128 characters, whether it is open, answered or cancelled, and
 * the answer once there is one.
 */
public final class AgentQuestionRecord {
    public final String questionId;
    public final String runId;
    public final int stepIndex;
    public final String text;
    public final List<String> options;
    public final QuestionStatus status;
    public final long askedAtMillis;
    public final Long answeredAtMillis;
    public final String answer;
    public final int schemaVersion;

    public AgentQuestionRecord(String questionId, String runId, int stepIndex, String text, List<String> options,
                          QuestionStatus status, long askedAtMillis, Long answeredAtMillis, String answer, int schemaVersion) {
        ee.l_2.i("questionId", questionId);
        ee.l_2.i("runId", runId);
        ee.l_2.i("text", text);
        ee.l_2.i("options", options);
        ee.l_2.i("status", status);
        if (text.trim().isEmpty()) {
            throw new IllegalArgumentException("question text must not be blank");
        }
        if (text.getBytes(StandardCharsets.UTF_8).length > 4096) {
            throw new IllegalArgumentException("question text exceeds 4 KiB");
        }
        if (options.size() > 3) {
            throw new IllegalArgumentException("at most three question options are supported");
        }
        for (String option : options) {
            if (option.length() > 128) {
                throw new IllegalArgumentException("question option exceeds 128 characters");
            }
        }
        this.questionId = questionId;
        this.runId = runId;
        this.stepIndex = stepIndex;
        this.text = text;
        this.options = options;
        this.status = status;
        this.askedAtMillis = askedAtMillis;
        this.answeredAtMillis = answeredAtMillis;
        this.answer = answer;
        this.schemaVersion = schemaVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AgentQuestionRecord)) return false;
        AgentQuestionRecord that = (AgentQuestionRecord) other;
        return questionId.equals(that.questionId) && runId.equals(that.runId) && stepIndex == that.stepIndex
                && text.equals(that.text) && options.equals(that.options) && status == that.status
                && askedAtMillis == that.askedAtMillis && Objects.equals(answeredAtMillis, that.answeredAtMillis)
                && Objects.equals(answer, that.answer) && schemaVersion == that.schemaVersion;
    }

    @Override
    public int hashCode() {
        int result = questionId.hashCode();
        result = result * 31 + runId.hashCode();
        result = result * 31 + Integer.hashCode(stepIndex);
        result = result * 31 + text.hashCode();
        result = result * 31 + options.hashCode();
        result = result * 31 + status.hashCode();
        result = result * 31 + Long.hashCode(askedAtMillis);
        result = result * 31 + (answeredAtMillis == null ? 0 : answeredAtMillis.hashCode());
        result = result * 31 + (answer == null ? 0 : answer.hashCode());
        return result * 31 + Integer.hashCode(schemaVersion);
    }

    @Override
    public String toString() {
        return "AgentQuestion(questionId=" + questionId + ", runId=" + runId + ", stepIndex=" + stepIndex
                + ", text=" + text + ", options=" + options + ", status=" + status + ", askedAtMillis=" + askedAtMillis
                + ", answeredAtMillis=" + answeredAtMillis + ", answer=" + answer + ", schemaVersion=" + schemaVersion + ")";
    }
}
