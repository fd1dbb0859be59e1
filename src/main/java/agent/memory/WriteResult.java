package agent.memory;

/** The result type RejectedWrite is a case of (its other cases are not in this code). */
public interface WriteResult {
}
