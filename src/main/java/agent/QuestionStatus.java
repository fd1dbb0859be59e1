package agent;

/** Whether a question the agent asked is still open, answered, or cancelled (the values stored in agent_questions.status). */
public enum QuestionStatus {
    OPEN,
    ANSWERED,
    CANCELLED;

    /** All statuses in declaration order, for decoding a stored name. */
    public static final vd.b_2<QuestionStatus> ENTRIES = new vd.b_2<>(values());
}
