package com.ralbetro.mca;

/** Index state of a knowledge base, stored by name: lexical search ready, waiting for its vector
index, vector index ready, needing a rebuild (its embedding model changed), or failed. The
order is the one the knowledge list labels follow. */
public enum KnowledgeBaseIndexState {
    LEXICAL_READY,
    VECTOR_PENDING,
    VECTOR_READY,
    REINDEX_REQUIRED,
    FAILED;

}
