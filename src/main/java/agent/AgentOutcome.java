package agent;

/** Sealed type whose cases are Accepted and Rejected. */
public interface AgentOutcome {
}
