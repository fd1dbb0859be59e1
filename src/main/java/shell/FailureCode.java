package shell;

/** What went wrong with a terminal session's transport. */
public enum FailureCode {
    ALREADY_CLOSED,
    READ_FAILED,
    WRITE_FAILED
}
