package agent.memory;

/**
 * What committing one extraction candidate did (AgentMemoryExtractionCommitEntry's status): the
 * candidate was stored as a new memory, matched a memory already present, or was rejected (with an
 * error code and message).
 */
public enum CheckRunner {
    STORED,
    ALREADY_PRESENT,
    REJECTED
}
