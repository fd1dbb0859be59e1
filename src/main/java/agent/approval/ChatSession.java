package agent.approval;

/** The basis an authorized grant records (the same two bases as agent.runtime.PackageSource): an approval given once, or a workspace read grant. */
public enum ChatSession {
    APPROVED_ONCE,
    WORKSPACE_READ_GRANT
}
