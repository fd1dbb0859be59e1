package agent;

/**
 * The state of one agent run. RunStateTransitions switches on the ordinal (QUEUED is 0, STOPPING
 * 6, PAUSED and INTERRUPTED 7 and 8, NEEDS_REVIEW 13), so the order must not change.
 */
public enum AgentRunState {
    QUEUED,
    RUNNING,
    WAITING_RESOURCE,
    WAITING_APPROVAL,
    WAITING_USER,
    PAUSING,
    STOPPING,
    PAUSED,
    INTERRUPTED,
    SUCCEEDED,
    FAILED,
    CANCELLED,
    SUPERSEDED,
    NEEDS_REVIEW;

    /** A run that has ended for good; no event moves it again. */
    public boolean isTerminal() {
        return this == SUCCEEDED || this == FAILED || this == CANCELLED || this == SUPERSEDED;
    }

    /** A run in progress: queued, running, waiting, pausing or stopping. */
    public boolean isActive() {
        return ordinal() <= STOPPING.ordinal();
    }

    /** An active run that holds its task: every active state but waiting on an approval. */
    public boolean isBlocking() {
        return isActive() && this != WAITING_APPROVAL;
    }
}
