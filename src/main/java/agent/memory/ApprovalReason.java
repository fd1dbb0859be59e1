package agent.memory;

/** What the user did that approves a memory write. */
public enum ApprovalReason {
    USER_EDIT,
    USER_EXTRACT_ACCEPT,
    USER_DELETE,
    USER_RESTORE
}
