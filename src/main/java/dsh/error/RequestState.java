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
    Aborted;

    /** Whether the request has ended: succeeded, failed, cancelled or aborted (RequestRegistry settles only these). */
    public boolean isTerminal() {
        return this == Succeeded || this == Failed || this == Cancelled || this == Aborted;
    }
}
