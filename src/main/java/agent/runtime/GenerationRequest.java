/*
 * Marker subtype of StopOutcome with no members; StoppingUnknown implements it.
 */
package agent.runtime;

public interface GenerationRequest extends StopOutcome {
}
