package agent.memory;

/** The result type RejectedOutcome2 is a case of (its other cases are not in this code). */
public interface WriteResult {
}
