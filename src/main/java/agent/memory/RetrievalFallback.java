package agent.memory;

/** Why a memory search used lexical matching instead of semantic retrieval. */
public enum RetrievalFallback {
    NOT_CONFIGURED,
    DISABLED,
    MODEL_UNAVAILABLE,
    INDEX_NOT_READY,
    FAILED
}
