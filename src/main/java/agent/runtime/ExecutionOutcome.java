/*
 * Marker type with no members; NotExecuted is the implementation shown here.
 */
package agent.runtime;

public interface ExecutionOutcome {
}
