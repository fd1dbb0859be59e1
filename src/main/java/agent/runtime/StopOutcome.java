package agent.runtime;

/**
 * How the stop of one run epoch was settled, as AgentStopSettlementReceipt carries it: the model
 * leases were all released (AssistantConfig), the stop's outcome is unknown (StoppingUnknown), or
 * it failed (FailedOutcome); each carries a detail text.
 */
public interface StopOutcome {
}
