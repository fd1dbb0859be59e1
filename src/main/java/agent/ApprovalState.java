package agent;

/** Where a tool approval stands: waiting for the user, approved, denied, past its expiry, or used by its invocation. */
public enum ApprovalState {
    PENDING,
    APPROVED,
    DENIED,
    EXPIRED,
    CONSUMED;

    /** All states in declaration order, for decoding a stored name. */
    public static final vd.b_2<ApprovalState> ENTRIES = new vd.b_2<>(values());
}
