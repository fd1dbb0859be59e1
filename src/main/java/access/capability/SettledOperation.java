package access.capability;

/**
 * Where a capability request's operation stands for replay: received and running, settled as
 * observed or rejected, or unknown when its outcome was lost.
 */
public enum SettledOperation {
    RECEIVED,
    OBSERVED,
    REJECTED,
    UNKNOWN;

    /** Whether the operation settled with a known outcome. */
    public final boolean isTerminal() {
        return this == OBSERVED || this == REJECTED;
    }
}
