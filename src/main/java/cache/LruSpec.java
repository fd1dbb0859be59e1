package cache;

/**
 * The size limit of an access-ordered LRU map (mediatek.contract.LruCache kind 1 reads it as its
 * owner; worked out from that caller): maxEntries of zero or less means no limit.
 */
public final class LruSpec {
    public final int maxEntries;

    public LruSpec(int maxEntries) {
        this.maxEntries = maxEntries;
    }
}
