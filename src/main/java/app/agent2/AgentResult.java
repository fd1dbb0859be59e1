package app.agent2;

/** Sealed type whose cases are CreatedResult and RejectedResult2. */
public sealed interface AgentResult permits CreatedResult, RejectedResult2 {
}
