/*
 * Marker type with no members, implemented here by Started and Refused.
 */
package agent.runtime;

public interface StartDecision {
}
