package app.inference;

/**
 * A loaded on-device model session as the runtime router drives it (LlamaRuntimeRouter implements
 * it and hands each call on to the backend session it routes to): parameters, prompt loading,
 * chunked generation, stop, stats and unload. It is the runtime session LiteRtSession names (the
 * router casts its delegates, LiteRtSession runtimes, to it), so it extends that interface.
 */
public interface ModelSession extends LiteRtSession {
    ReloadPolicy getBackendPreference();

    String getSessionId();

    void setConfig(String nativeLibDir);

    void resetPrefillProgress();

    int applyParams(String modelId, String paramsJson);

    int applyParamsWithCache(String modelId, String paramsJson, PersistentPrefixCacheRequest prefixCache);

    /** LiteRtSession's prefix-cached begin is this session's applyParamsWithCache (the cache request is not dropped). */
    @Override
    default int applyParamsFor(String target, String paramsJson, PersistentPrefixCacheRequest options) {
        return applyParamsWithCache(target, paramsJson, options);
    }

    int runPrompt(String modelPath, String loadParamsJson);

    TokenProgress getExtras();

    PersistProgress getRuntimeInfo();

    boolean isReady();

    boolean isGenerating();

    String getStatusMessage();

    void requestStop();

    /** The next piece of generated text; null once generation has finished. */
    String generateNextChunk();

    String getRuntimeStatsJson();

    void invalidateConversationContext();

    /** The failure that ended the last run, cleared as it is read; null when none. */
    Throwable takeFailure();

    boolean isLoaded();

    void unloadModel();

    void shutdown();
}
