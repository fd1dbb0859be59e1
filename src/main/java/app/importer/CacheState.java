package app.importer;

/**
 * A cached store whose suspend operations (query, load, refresh, update) answer a Result; R8 kept
 * only their frames (SuspendContinuation, CacheLoadContinuation, SecondResultContinuation,
 * CacheUpdateContinuation), which re-enter these steps on resumption. The steps' bodies are not in the
 * tree, so they say so when called.
 */
public final class CacheState {
    public final Object query(Object request, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("CacheState.query");
    }

    public final Object load(Object request, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("CacheState.load");
    }

    public final Object refresh(Object request, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("CacheState.refresh");
    }

    public final Object update(Object key, Object value, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("CacheState.update");
    }
}
