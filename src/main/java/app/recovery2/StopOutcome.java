package app.recovery2;

/** The answer to a request to stop an agent run. */
public enum StopOutcome {
    ACCEPTED,
    ALREADY_STOPPING,
    REJECTED
}
