/*
 * Represents a question put to the user during a run, with up to three choices and, once answered,
 * the answer and its time. The full constructor stores every field first and then validates. It
 * requires non-blank ids, non-blank text of at most 4096 UTF-8 bytes, and at most three options of
 * at most 128 characters each, and any failure throws IllegalArgumentException. The two-argument
 * constructor builds the not-yet-stored form from a model turn and runs none of these checks.
 * Equality and hashing cover all ten fields.
 */
package agent;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;

public final class AgentQuestion {
    private static final int EXECUTION_MAX_OPTIONS = 3;
    private static final int EXECUTION_MAX_OPTION_LENGTH = 128;

    public final String questionId;
    public final String runId;
    public final int stepIndex;
    public final String text;
    public final List<String> options;
    public final AgentQuestionStatus status;
    public final long askedAtMillis;
    /**
     * answeredAtMillis and answer stay null until the question is answered; equals, hashCode and
     * toString all accept those nulls.
     */
    public final Long answeredAtMillis;
    public final String answer;
    public final int schemaVersion;

    public AgentQuestion(
            String questionId,
            String runId,
            int stepIndex,
            String text,
            List<String> options,
            AgentQuestionStatus status,
            long askedAtMillis,
            Long answeredAtMillis,
            String answer,
            int schemaVersion
    ) {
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
        // The checks run after assignment, so a failing check still prevents the object from ever
        // being handed out.
        AgentValidation.requireNonBlank(questionId, "questionId");
        AgentValidation.requireNonBlank(runId, "runId");
        // A null text fails inside isBlank with NullPointerException rather than with the argument
        // exception below.
        if (isBlank(text)) {
            throw new IllegalArgumentException("question text must not be blank");
        }
        // The limit is on encoded bytes, not characters. For example, 2000 characters that each
        // take three UTF-8 bytes make 6000 bytes, which is rejected even though 2000 is well under
        // 4096.
        byte[] textBytes = text.getBytes(StandardCharsets.UTF_8);
        if (textBytes.length > 4096) {
            throw new IllegalArgumentException("question text exceeds 4 KiB");
        }
        // options must be a non-null list; size() on null throws NullPointerException before this
        // check can apply.
        if (options.size() > EXECUTION_MAX_OPTIONS) {
            throw new IllegalArgumentException("at most three question options are supported");
        }
        for (String option : options) {
            // This limit counts Java chars (UTF-16 units), not bytes as the text limit does, so
            // one emoji counts as two.
            if (option.length() > EXECUTION_MAX_OPTION_LENGTH) {
                throw new IllegalArgumentException("question option exceeds 128 characters");
            }
        }
    }

    /**
     * The question as the model raises it in an ASK_USER turn (ControlEnvelopeParser, which has checked its size and
     * options): its text and options. The run gives it an id, run and step when it stores it; until then those are
     * empty, its step 0 and its status OPEN.
     */
    public AgentQuestion(String text, List<String> options) {
        this.questionId = "";
        this.runId = "";
        this.stepIndex = 0;
        this.text = text;
        this.options = options;
        this.status = AgentQuestionStatus.OPEN;
        this.askedAtMillis = 0L;
        this.answeredAtMillis = null;
        this.answer = null;
        this.schemaVersion = 1;
    }

    /** True when every character is whitespace or a space character. */
    private static boolean isBlank(String value) {
        for (int index = 0; index < value.length(); index++) {
            char ch = value.charAt(index);
            // An empty string is blank because the loop never runs. Testing isSpaceChar as well
            // catches no-break spaces such as U+00A0, which Character.isWhitespace does not count.
            if (!Character.isWhitespace(ch) && !Character.isSpaceChar(ch)) {
                return false;
            }
        }
        return true;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AgentQuestion)) return false;
        AgentQuestion question = (AgentQuestion) other;
        return questionId.equals(question.questionId) && runId.equals(question.runId)
                && stepIndex == question.stepIndex && text.equals(question.text)
                && options.equals(question.options) && status == question.status
                && askedAtMillis == question.askedAtMillis
                && Objects.equals(answeredAtMillis, question.answeredAtMillis)
                && Objects.equals(answer, question.answer)
                && schemaVersion == question.schemaVersion;
    }
    @Override public int hashCode() {
        int result = questionId.hashCode();
        result = result * 31 + runId.hashCode();
        result = result * 31 + Integer.hashCode(stepIndex);
        result = result * 31 + text.hashCode();
        result = result * 31 + options.hashCode();
        result = result * 31 + status.hashCode();
        result = result * 31 + Long.hashCode(askedAtMillis);
        result = result * 31 + (answeredAtMillis == null ? 0 : answeredAtMillis.hashCode());
        result = result * 31 + (answer == null ? 0 : answer.hashCode());
        result = result * 31 + Integer.hashCode(schemaVersion);
        return result;
    }
    @Override public String toString() {
        return "AgentQuestion(questionId=" + questionId +
                ", runId=" + runId +
                ", stepIndex=" + stepIndex +
                ", text=" + text +
                ", options=" + options +
                ", status=" + status +
                ", askedAtMillis=" + askedAtMillis +
                ", answeredAtMillis=" + answeredAtMillis +
                ", answer=" + answer +
                ", schemaVersion=" + schemaVersion + ")";
    }
}
