package app.diagnostics;

/**
 * How much is known about a model's tuning capabilities: nothing, what its file metadata says, what
 * the app's catalogue says, or what was measured on this device. Worked out from
 * ModelTuningCapabilities, which carries it beside the capability flags it qualifies.
 */
public enum KnowledgeLevel {
    UNKNOWN,
    METADATA,
    CATALOG,
    MEASURED
}
