package cache;

/**
 * A value held in an LRU map that knows its own key, so an eviction can name it (worked out from
 * mediatek.contract.LruCache kind 2, which reads value.key of the eldest entry).
 */
public final class CacheEntry {
    public final Object key;

    public CacheEntry(Object key) {
        this.key = key;
    }
}
