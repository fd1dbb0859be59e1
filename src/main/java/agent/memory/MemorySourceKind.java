package agent.memory;

/** Where a memory item came from: written by the user, or extracted from a task and accepted. */
public enum MemorySourceKind {
    USER,
    AUTO_EXTRACTION
}
