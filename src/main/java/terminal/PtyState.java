package terminal;

/** Where a terminal session stands: OPEN, EXITED (its process ended), CLOSED, or FAILED. */
public enum PtyState {
    OPEN,
    EXITED,
    CLOSED,
    FAILED
}
