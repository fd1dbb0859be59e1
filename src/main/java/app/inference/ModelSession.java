package app.inference;

/**
 * A loaded on-device model session as the runtime router drives it (LlamaRuntimeRouter implements
 * it and hands each call on to the backend session it routes to): parameters, prompt loading,
 * chunked generation, stop, stats and unload. It is the runtime session LiteRtSession names (the
 * router casts its delegates, LiteRtSession runtimes, to it), so it extends that interface and adds
 * only the prefix-cached begin under the router's name.
 */
public interface ModelSession extends LiteRtSession {

    int applyParamsWithCache(String modelId, String paramsJson, PersistentPrefixCacheRequest prefixCache);

    /** LiteRtSession's prefix-cached begin is this session's applyParamsWithCache (the cache request is not dropped). */
    @Override
    default int applyParamsFor(String target, String paramsJson, PersistentPrefixCacheRequest options) {
        return applyParamsWithCache(target, paramsJson, options);
    }
}
