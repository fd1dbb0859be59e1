package app.inference;

/**
 * Where a runtime parameter's value goes when BackendAdapter.partitionParameters splits a request
 * (its switch over the ordinal): into the load-bound values, the hot-execution or model-behaviour
 * values, the per-generation JSON, or quarantine as unsupported. ParameterFieldPolicy derives it.
 */
public enum ParameterBinding {
    LOAD_BOUND,
    HOT_EXECUTION,
    PER_GENERATION,
    UNSUPPORTED;

    /**
     * The binding of a policy: unsupported fields are quarantined; a load-bound field nobody may
     * override is model behaviour (held with the hot values); other load-bound fields are load-bound;
     * generation-only fields that change what the model produces (sampling) go per generation, the
     * others (threads, chunking, tracing) are hot execution values.
     */
    public static ParameterBinding of(StopProof mutability, ReleaseResult apiOverridePolicy, boolean affectsSemantics) {
        if (mutability == StopProof.UNSUPPORTED) {
            return UNSUPPORTED;
        }
        if (mutability == StopProof.LOAD_BOUND) {
            return apiOverridePolicy == ReleaseResult.NEVER ? HOT_EXECUTION : LOAD_BOUND;
        }
        return affectsSemantics ? PER_GENERATION : HOT_EXECUTION;
    }
}
