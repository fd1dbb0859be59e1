package dsh.error;

/** Where a request stands in its life, from acceptance to its one terminal state. */
public enum RequestState {
    Accepted,
    Preparing,
    Running,
    CancelRequested,
    Succeeded,
    Failed,
    Cancelled,
    Aborted
}
