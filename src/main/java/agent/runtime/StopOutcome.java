package agent.runtime;

/** How a stop request for a run was settled: accepted, the run was already stopping, or rejected. */
public enum StopOutcome {
    ACCEPTED,
    ALREADY_STOPPING,
    REJECTED
}
