/*
 * A LinkedHashMap kept in access order: each get or put moves the entry to the end, so the first
 * entry is always the least recently used. After each insertion LinkedHashMap asks
 * removeEldestEntry whether to drop that first entry, which makes this a bounded LRU cache. The
 * kind field chooses between a small String-to-EncodingEntry cache and two caches sized by their
 * owner.
 */
package mediatek.contract;

import cache.CacheEntry;
import cache.LazyProvider;
import cache.LruSpec;
import checks.Intrinsics;
import com.google.android.play.core.assetpacks.internal.g;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache extends LinkedHashMap {
    // Selects the behaviour: 0 is typed by String keys and EncodingEntry values, 1 and 2 take their limit from the owner
    public final int kind;
    public final Object owner;

    /**
     * For kind 0, a key of any other type is reported absent and never reaches the map. The other
     * kinds pass every key through.
     */
    @Override
    public boolean containsKey(Object object) {
        int i = this.kind;
        switch (i) {
            case 0:
                if (object instanceof String) {
                    return super.containsKey((String) object);
                }
                return false;
            default:
                return super.containsKey(object);
        }
    }

    @Override
    public boolean containsValue(Object object) {
        int i = this.kind;
        switch (i) {
            case 0:
                if (object instanceof EncodingEntry) {
                    return super.containsValue((EncodingEntry) object);
                }
                return false;
            default:
                return super.containsValue(object);
        }
    }

    @Override
    public Object get(Object object) {
        int i = this.kind;
        switch (i) {
            case 0:
                if (object instanceof String) {
                    return super.get((String) object);
                }
                return null;
            default:
                return super.get(object);
        }
    }

    /**
     * For kind 0, a non-String key returns the supplied default unchanged. With a String key the
     * default is cast to EncodingEntry, so a default of another type throws ClassCastException.
     */
    @Override
    public Object getOrDefault(Object object, Object object1) {
        int i = this.kind;
        switch (i) {
            case 0:
                if (object instanceof String) {
                    return super.getOrDefault((String) object, (EncodingEntry) object1);
                }
                return object1;
            default:
                return super.getOrDefault(object, object1);
        }
    }

    /**
     * For kind 0, both key and value must have the expected types before anything is removed. A
     * mismatch returns false without touching the map.
     */
    @Override
    public boolean remove(Object object, Object object1) {
        int i = this.kind;
        switch (i) {
            case 0:
                if (object instanceof String) {
                    if (!(object1 instanceof EncodingEntry)) {
                        return false;
                    }
                    return super.remove((String) object, (EncodingEntry) object1);
                }
                return false;
            default:
                return super.remove(object, object1);
        }
    }

    @Override
    public Object remove(Object object) {
        int i = this.kind;
        switch (i) {
            case 0:
                if (object instanceof String) {
                    return super.remove((String) object);
                }
                return null;
            default:
                return super.remove(object);
        }
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        int i = this.kind;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter("eldest", entry);
                // Kind 0 keeps at most two entries: inserting a third makes the size 3 and evicts
                // the least recently used entry.
                int size = super.size();
                ((g) this.owner).getClass();
                return size > 2;
            case 1:
                LruSpec lruSpec = (LruSpec) this.owner;
                // A maxEntries of zero or less turns eviction off. With maxEntries 100, the 101st
                // entry pushes out the eldest.
                return lruSpec.maxEntries > 0 && size() > lruSpec.maxEntries;
            default:
                LazyProvider lazyProvider = (LazyProvider) this.owner;
                boolean shouldEvict = false;
                if (lazyProvider.maxEntries > 0 && size() > lazyProvider.maxEntries) {
                    shouldEvict = true;
                }
                // Before the map drops the eldest entry, LazyProvider.evict is given the owner's
                // cache together with the entry's key and value.
                if (shouldEvict) {
                    CacheEntry value = (CacheEntry) entry.getValue();
                    LazyProvider.evict(lazyProvider.cache, value.key, value);
                }
                return shouldEvict;
        }
    }

    public LruCache(Object owner, int kind) {
        // The true flag selects access order, which the LRU eviction depends on.
        super(16, 0.75f, true);
        this.kind = kind;
        this.owner = owner;
    }

    public LruCache(g owner) {
        // Fixes kind 0, with an initial capacity of 2 and the same access-order flag.
        super(2, 0.75f, true);
        this.kind = 0;
        this.owner = owner;
    }
}
