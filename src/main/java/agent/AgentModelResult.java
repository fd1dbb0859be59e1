package agent;

/** The result type AgentSuccess is a case of (its other cases are not in this code). */
public interface AgentModelResult {
}
