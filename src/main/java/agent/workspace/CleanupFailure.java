package agent.workspace;

/** The result type RejectedCode is a case of (its other cases are not in this code). */
public interface CleanupFailure {
}
