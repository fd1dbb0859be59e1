package app.inference;

/** Where the tool call waiting on a generated image stands: not started, running, completed or failed. */
public enum ContinuationStatus {
    NOT_STARTED,
    RUNNING,
    COMPLETED,
    FAILED
}
