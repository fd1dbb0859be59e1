package dsh.error;

/**
 * Where a request stands in its life, from creation to its one terminal state. The order is the one
 * ServiceAdapter.transitionTo keys its transition table by (the request handle of RequestEntry):
 * Created, Accepted, Preparing, Running, CancelRequested, DrainingCallbacks, then the five terminal
 * states Succeeded, Failed, Cancelled, TimedOut and Aborted, which accept no further transition.
 */
public enum RequestState {
    Created,
    Accepted,
    Preparing,
    Running,
    CancelRequested,
    DrainingCallbacks,
    Succeeded,
    Failed,
    Cancelled,
    TimedOut,
    Aborted;

    /** Whether the request has ended: succeeded, failed, cancelled, timed out or aborted (RequestRegistry settles only these). */
    public boolean isTerminal() {
        return ordinal() >= Succeeded.ordinal();
    }
}
