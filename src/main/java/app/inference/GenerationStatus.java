package app.inference;

/**
 * Where a generated-image request (and the tool call that asked for it) stands: idle, queued,
 * waiting for approval, running or generating, done or completed, failed, cancelled, interrupted.
 */
public enum GenerationStatus {
    IDLE,
    QUEUED,
    AWAITING_APPROVAL,
    RUNNING,
    GENERATING,
    DONE,
    COMPLETED,
    FAILED,
    CANCELLED,
    INTERRUPTED
}
