package agent;

/**
 * Where one step of a run stands: running, waiting (for approval or an answer), or finished as
 * succeeded, failed, cancelled, not executed or with an unknown outcome.
 */
public enum AgentStepStatus {
    RUNNING,
    WAITING,
    SUCCEEDED,
    FAILED,
    CANCELLED,
    NOT_EXECUTED,
    UNKNOWN;

    /** All statuses in declaration order, for decoding a stored name. */
    public static final vd.b_2<AgentStepStatus> ENTRIES = new vd.b_2<>(values());

    public boolean isTerminal() {
        return this != RUNNING && this != WAITING;
    }
}
