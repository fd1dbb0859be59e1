package agent;

/** The user's answer to an approval request. */
public enum ApprovalDecision {
    ALLOW_ONCE,
    DENY
}
