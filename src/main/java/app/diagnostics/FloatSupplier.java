package app.diagnostics;

/**
 * The tuning stage a candidate patch belongs to: the baseline, then one stage per group of
 * parameters the patch can change (threads, context and batch sizes, KV cache types, flash
 * attention, speculative decoding). Worked out from TuningCandidatePatch, which carries it with
 * those parameters.
 */
public enum FloatSupplier {
    BASELINE,
    THREADS,
    CONTEXT,
    BATCH,
    KV_CACHE,
    FLASH_ATTENTION,
    SPECULATIVE
}
