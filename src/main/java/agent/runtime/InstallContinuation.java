package agent.runtime;

/**
 * What happened to a run, as RunStateTransitions reads it. The order is read by ordinal (the
 * transition table keys on it), so it must not change.
 */
public enum InstallContinuation {
    START,
    WAIT_RESOURCE,
    RESOURCE_GRANTED,
    RESOURCE_BUSY,
    REQUEST_APPROVAL,
    APPROVAL_RESOLVED,
    APPROVAL_EXPIRED,
    ASK_USER,
    USER_ANSWERED,
    PAUSE_REQUESTED,
    PAUSED,
    CANCEL_REQUESTED,
    CANCELLED,
    SUCCEED,
    SUSPEND,
    NEEDS_REVIEW,
    FAIL,
    INTERRUPT,
    RECOVER_PAUSED,
    REVIEW_INTERRUPTED,
    SUPERSEDE
}
