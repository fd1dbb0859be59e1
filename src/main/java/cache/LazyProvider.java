package cache;

import java.util.Map;

/**
 * The owner of an LRU map with an eviction hook (worked out from mediatek.contract.LruCache kind
 * 2): maxEntries bounds the map (zero or less: no limit), and each entry the map drops is also
 * taken out of cache, the index kept beside it.
 */
public final class LazyProvider {
    public final int maxEntries;
    public final Map cache;

    public LazyProvider(int maxEntries, Map cache) {
        this.maxEntries = maxEntries;
        this.cache = cache;
    }

    /** Removes key from cache, but only while it still maps to the evicted entry. */
    public static void evict(Map cache, Object key, CacheEntry entry) {
        cache.remove(key, entry);
    }
}
