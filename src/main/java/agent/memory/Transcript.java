package agent.memory;

/** The result type DeduplicatedMemory is a case of (its other cases are not in this code). */
public interface Transcript {
}
