package agent.dispatch;

/**
 * The status of one dispatch outbox entry. SETTLED, EXPIRED, FAILED, NEEDS_REVIEW and BYPASSED are
 * terminal; the others may still change (DEFERRED leaves the entry to a later pass).
 */
public enum DispatchPolicy {
    PENDING,
    APPROVED,
    CLAIMED,
    LEASED,
    DISPATCHING,
    DEFERRED,
    SETTLED,
    EXPIRED,
    FAILED,
    NEEDS_REVIEW,
    BYPASSED;

    public boolean isTerminal() {
        switch (this) {
            case SETTLED:
            case EXPIRED:
            case FAILED:
            case NEEDS_REVIEW:
            case BYPASSED:
                return true;
            default:
                return false;
        }
    }
}
