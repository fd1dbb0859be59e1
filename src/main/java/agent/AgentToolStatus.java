package agent;

/** The outcome of one tool call as the run records it. */
public enum AgentToolStatus {
    SUCCEEDED,
    FAILED,
    DENIED,
    NOT_EXECUTED,
    CANCELLED,
    UNKNOWN;

    /** SUCCEEDED under the name one Kotlin caller gives it. */
    public static final AgentToolStatus SUCCESS = SUCCEEDED;
}
