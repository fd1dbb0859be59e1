package app.inference;

/**
 * Where a generated-image request (and the tool call that asked for it) stands: waiting for approval, queued,
 * generating, then done, failed, cancelled or interrupted. The order is the first commit's: ViewModelActionHandler
 * switches on the ordinal (3 to 6 = done, failed, cancelled, interrupted; 0 to 2 are still in flight, the three
 * SupportUtils counts as active). IDLE, RUNNING and COMPLETED come after them: names other readers use.
 */
public enum GenerationStatus {
    AWAITING_APPROVAL,
    QUEUED,
    GENERATING,
    DONE,
    FAILED,
    CANCELLED,
    INTERRUPTED,
    IDLE,
    RUNNING,
    COMPLETED
}
