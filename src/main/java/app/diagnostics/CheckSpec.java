package app.diagnostics;

/** The probes of a model tuning run. */
public enum CheckSpec {
    MINIMUM_TEXT,
    LONG_CONTEXT_NEEDLE,
    REPEATED_BATCH_KV,
    SPECULATIVE_MTP
}
