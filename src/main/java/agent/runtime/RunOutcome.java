/*
 * Marker type with no members, implemented here by HandledOutcome, Paused, Ready2 and Waiting2.
 */
package agent.runtime;

public interface RunOutcome {
}
