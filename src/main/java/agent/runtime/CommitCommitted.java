package agent.runtime;

/** The result type ExceededOutcome is a case of (its other cases are not in this code). */
public interface CommitCommitted {
}
