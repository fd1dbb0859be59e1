package app.inference;

/**
 * Where a local generation stands: idle, loading the model, reading the prompt, producing tokens, running a tool,
 * finished, or tokenizing the prompt before the runtime takes it (a local chat turn's step before each begin of the
 * completion; last, so the other phases keep their ordinals).
 */
public enum GenerationPhase {
    NONE,
    LOAD,
    PREFILL,
    DECODE,
    TOOL,
    DONE,
    TOKENIZE
}
