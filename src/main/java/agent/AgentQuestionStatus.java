package agent;

/** Whether a question a run raised is still open, answered, or cancelled. */
public enum AgentQuestionStatus {
    OPEN,
    ANSWERED,
    CANCELLED
}
