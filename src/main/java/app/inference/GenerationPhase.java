package app.inference;

/** Where a local generation stands: idle, loading the model, reading the prompt, producing tokens, running a tool, finished. */
public enum GenerationPhase {
    NONE,
    LOAD,
    PREFILL,
    DECODE,
    TOOL,
    DONE
}
