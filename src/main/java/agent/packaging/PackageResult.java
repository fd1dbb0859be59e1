package agent.packaging;

/** The result of a package step: ImportSuccess with the value, or AgentFailure. */
public sealed interface PackageResult<T> permits ImportSuccess, AgentFailure {
}
