package agent;

/** Sealed type whose cases are Accepted and Rejected. */
public sealed interface AgentOutcome permits Accepted, Rejected {
}
