package agent;

/**
 * Where a tool approval stands: waiting for the user, approved, denied, past its expiry, used by its invocation, or
 * invalidated with its run (AgentStoreCallback kind 6, MultiStepContinuation kind 1 store INVALIDATED).
 */
public enum ApprovalState {
    PENDING,
    APPROVED,
    DENIED,
    EXPIRED,
    CONSUMED,
    INVALIDATED;

    /** All states in declaration order, for decoding a stored name. */
    public static final vd.b_2<ApprovalState> ENTRIES = new vd.b_2<>(values());
}
