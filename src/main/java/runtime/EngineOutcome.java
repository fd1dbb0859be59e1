package runtime;

/**
 * What the runtime engine did with a requested profile change (the local API's tuning preflight in ActionDispatcher2):
 * nothing to change (UnchangedOutcome) or a refusal with its reason (RejectedOutcome).
 */
public interface EngineOutcome {
}
