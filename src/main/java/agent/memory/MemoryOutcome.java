package agent.memory;

/** The result type RejectedOutcome is a case of (its other cases are not in this code). */
public interface MemoryOutcome {
}
