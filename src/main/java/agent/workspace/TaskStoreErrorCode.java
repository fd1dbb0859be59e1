package agent.workspace;

/**
 * Why the task store refused a change to a task (RejectedWithMessage's code): the task is gone,
 * its active run refused to cancel, or the task changed while the change was being prepared.
 */
public enum TaskStoreErrorCode {
    NOT_FOUND,
    CANCEL_REJECTED,
    REVISION_CONFLICT
}
