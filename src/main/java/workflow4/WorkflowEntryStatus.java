package workflow4;

/**
 * How a workflow entry (one command to the workflow entry point) ended, as its receipt records it
 * (WorkflowEntryReceipt.status). Worked out from the two readers of a receipt: the schedule step
 * (COMPLETED, FAILED, REJECTED, WAITING_APPROVAL: parked in its Agent run) and the manual run
 * (which reads the fourth as paused). The order is theirs.
 */
public enum WorkflowEntryStatus {
    COMPLETED,
    FAILED,
    REJECTED,
    WAITING_APPROVAL
}
