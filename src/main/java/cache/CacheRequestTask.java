package cache;

/** A task over a cache, made for it on first use (worked out from app.ui.node.TaskDispatcher kind 22). */
public final class CacheRequestTask {
    public final CacheRequest cache;

    public CacheRequestTask(CacheRequest cache) {
        this.cache = cache;
    }
}
