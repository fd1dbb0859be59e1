package agent.runtime;

/**
 * Marker for policy outcomes, which include Allowed and CommandInvalidState.
 */
public interface PolicyDecision {
}
