package app.process2;

/** Where a watched background task stands: observed running, or exited. */
public enum TaskState {
    OBSERVED,
    EXITED
}
