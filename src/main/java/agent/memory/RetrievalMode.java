package agent.memory;

/** How a memory search found its chunks: lexical matching of keywords, or semantic retrieval. */
public enum RetrievalMode {
    LEXICAL,
    SEMANTIC
}
