package app.process2;

/** Where a terminal session stands: its process runs, has exited, failed, or the session is closed. */
public enum SessionStatus {
    RUNNING,
    EXITED,
    FAILED,
    CLOSED
}
