package agent.runtime;

/** Sealed type whose cases are WaitingApproval2, Denied, ReadyToExecute and Failed. */
public interface AgentRunOutcome {
}
