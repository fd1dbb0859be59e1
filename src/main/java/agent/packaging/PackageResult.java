package agent.packaging;

/** The result type AgentFailure is a case of (its other cases are not in this code). */
public interface PackageResult {
}
