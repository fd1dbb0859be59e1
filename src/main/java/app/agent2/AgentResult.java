package app.agent2;

/** Sealed type whose cases are CreatedResult and RejectedResult2. */
public interface AgentResult {
}
