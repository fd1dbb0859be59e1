package app.jobs;

/**
 * Where a bridged job stands. Worked out from ServiceAdapter.transitionTo, whose transition table
 * is keyed by ordinal: a job is Created, then Accepted, Preparing and Running; a cancel request
 * moves it to CancelRequested, finishing work drains its callbacks (DrainingCallbacks); the five
 * outcomes after that are terminal and accept no further transition.
 */
public enum JobState {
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

    /** Succeeded, Failed, Cancelled, TimedOut and Aborted end a job. */
    public boolean isTerminal() {
        return ordinal() >= Succeeded.ordinal();
    }
}
