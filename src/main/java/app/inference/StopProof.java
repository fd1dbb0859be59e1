package app.inference;

/** When a runtime parameter can change: only with a reload (load-bound), per generation, or not at all. */
public enum StopProof {
    LOAD_BOUND,
    GENERATION_ONLY,
    UNSUPPORTED
}
