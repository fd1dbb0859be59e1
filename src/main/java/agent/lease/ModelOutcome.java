package agent.lease;

/**
 * What one streamed cloud model call ended with (app.importer.AgentSuspendTask cases 8 and 9): a turn result
 * under the name the stream gives it. Its cases are ModelCompletion, ModelText, ModelFailure and ModelCancelled.
 */
public interface ModelOutcome extends TurnResult {
}
