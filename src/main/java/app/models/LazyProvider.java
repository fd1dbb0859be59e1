package app.models;

/**
 * Where a sparse mixture-of-experts finding came from: nothing found, the model's name, or the
 * GGUF metadata's expert counts. Worked out from SparseMoeModelInfo, which keeps it as its evidence
 * and compares it by identity.
 */
public enum LazyProvider {
    NONE,
    MODEL_NAME,
    GGUF_METADATA
}
