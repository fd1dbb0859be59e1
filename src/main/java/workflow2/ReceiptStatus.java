package workflow2;

/** How a manual workflow run command ended. */
public enum ReceiptStatus {
    COMPLETED,
    FAILED,
    REJECTED,
    PAUSED
}
