package app.agent2;

/** Sealed type whose cases are CreatedResult and RejectedAgentResult. */
public sealed interface AgentResult permits CreatedResult, RejectedAgentResult {
}
