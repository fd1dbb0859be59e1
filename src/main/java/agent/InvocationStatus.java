package agent;

/**
 * The lifecycle of one tool invocation. The order is read by ordinal (InvocationSettleTask maps
 * DENIED, EXPIRED and NOT_EXECUTED to a not-executed step, then SUCCEEDED, FAILED, CANCELLED and
 * UNKNOWN in turn), so it must not change. The statuses from DENIED on, except RUNNING, are terminal.
 */
public enum InvocationStatus implements InvocationState {
    PROPOSED,
    VALIDATED,
    WAITING_APPROVAL,
    APPROVED,
    DENIED,
    EXPIRED,
    NOT_EXECUTED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    CANCELLED,
    UNKNOWN;

    public boolean isTerminal() {
        switch (this) {
            case PROPOSED:
            case VALIDATED:
            case WAITING_APPROVAL:
            case APPROVED:
            case RUNNING:
                return false;
            default:
                return true;
        }
    }
}
