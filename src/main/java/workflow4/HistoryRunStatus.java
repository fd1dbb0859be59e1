package workflow4;

/**
 * Where a run of the workflow run history stands. The order is fixed: WorkflowRegistry.toRun maps it by ordinal
 * (0 started, 1 completed, 2 failed, 3 rejected) to the screen's RunStatus.
 */
public enum HistoryRunStatus {
    STARTED,
    COMPLETED,
    FAILED,
    REJECTED
}
