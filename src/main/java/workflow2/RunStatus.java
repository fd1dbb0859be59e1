package workflow2;

/** Where a workflow run stands in its history; the order is fixed (WorkflowRegistry maps by ordinal). */
public enum RunStatus {
    STARTED,
    COMPLETED,
    FAILED,
    REJECTED
}
