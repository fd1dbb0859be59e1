package agent.workspace;

/** The result type DeferredCleanup is a case of (its other cases are not in this code). */
public interface AttemptOutcome {
}
