/*
 * Bounded LinkedHashMap whose behavior is chosen by cacheKind: the kind fixes the maximum size
 * checked in removeEldestEntry and, for kinds 0, 1, 2 and 6, the key and value types that the
 * lookup and removal overrides accept. With accessOrder true, reads move an entry to the most
 * recent end, so the entry dropped when an insert passes the bound is the least recently used.
 * getMatcher uses one instance as a pattern-to-matcher cache.
 */
package com.ralbetro.mca;

import app.chat3.TextRange;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import localapi.LocalApiCacheEntry;
import app.chat4.StatsCacheEntry;

public final class LruCache extends LinkedHashMap {
    /**
     * Values 0 to 5 each pick their own size bound and every other value, 6 included, uses 256;
     * kinds 0, 1, 2 and 6 also type-check keys and values.
     */
    public final int cacheKind;

    public LruCache(int initialCapacity, float loadFactor, boolean accessOrder, int cacheKind) {
        super(initialCapacity, loadFactor, accessOrder);
        this.cacheKind = cacheKind;
    }

    public LruCache(com.google.android.play.core.assetpacks.internal.g source) {
        // The source argument is not used; this builds a kind 0 cache with initial capacity 96,
        // load factor 0.75 and access order, whose bound is also 96.
        this(96, 0.75f, true, 0);
    }

    // Reuses a cached matcher for the pattern, resetting it to the new input.
    public static Matcher getMatcher(LruCache lruCache, String input, Pattern pattern) {
        Matcher matcher;
        // Keys are Patterns, so under kinds 0, 1, 2 and 6, whose get returns null for any
        // non-String key, a new matcher is built and stored on every call.
        matcher = (Matcher) lruCache.get(pattern);
        if (matcher == null) {
            Matcher created = pattern.matcher(input);
            lruCache.put(pattern, created);
            return created;
        }
        // A cached matcher is shared, so resetting it here discards the state of any matcher this
        // method returned earlier for the same pattern; finish with one result before the next
        // call.
        matcher.reset(input);
        return matcher;
    }

    @Override
    public boolean containsKey(Object obj) {
        switch (this.cacheKind) {
            case 0:
                // For the typed kinds a key that is not a String answers false without consulting
                // the map.
                return !(obj instanceof String) ? false : super.containsKey((String) obj);
            case 1:
                return !(obj instanceof String) ? false : super.containsKey((String) obj);
            case 2:
                return !(obj instanceof String) ? false : super.containsKey((String) obj);
            case 6:
                return !(obj instanceof String) ? false : super.containsKey((String) obj);
            default:
                return super.containsKey(obj);
        }
    }

    @Override
    public boolean containsValue(Object obj) {
        switch (this.cacheKind) {
            case 0:
                // Each typed kind accepts only its own value class: TextRange for 0,
                // ImageFileDigestCacheEntry for 1, LocalApiCacheEntry for 2 and StatsCacheEntry
                // for 6.
                return !(obj instanceof TextRange) ? false : super.containsValue((TextRange) obj);
            case 1:
                return !(obj instanceof ImageFileDigestCacheEntry) ? false : super.containsValue((ImageFileDigestCacheEntry) obj);
            case 2:
                return !(obj instanceof LocalApiCacheEntry) ? false : super.containsValue((LocalApiCacheEntry) obj);
            case 6:
                return !(obj instanceof StatsCacheEntry) ? false : super.containsValue((StatsCacheEntry) obj);
            default:
                return super.containsValue(obj);
        }
    }

    @Override
    public Object get(Object obj) {
        switch (this.cacheKind) {
            case 0:
                return !(obj instanceof String) ? null : (TextRange) super.get((String) obj);
            case 1:
                return !(obj instanceof String) ? null : (ImageFileDigestCacheEntry) super.get((String) obj);
            case 2:
                return !(obj instanceof String) ? null : (LocalApiCacheEntry) super.get((String) obj);
            case 6:
                return !(obj instanceof String) ? null : (StatsCacheEntry) super.get((String) obj);
            default:
                return super.get(obj);
        }
    }

    @Override
    public Object getOrDefault(Object obj, Object defaultValue) {
        switch (this.cacheKind) {
            case 0:
                return obj instanceof String ? (TextRange) super.getOrDefault((String) obj, (TextRange) defaultValue) : defaultValue;
            case 1:
                return obj instanceof String ? (ImageFileDigestCacheEntry) super.getOrDefault((String) obj, (ImageFileDigestCacheEntry) defaultValue) : defaultValue;
            case 2:
                return obj instanceof String ? (LocalApiCacheEntry) super.getOrDefault((String) obj, (LocalApiCacheEntry) defaultValue) : defaultValue;
            case 6:
                return obj instanceof String ? (StatsCacheEntry) super.getOrDefault((String) obj, (StatsCacheEntry) defaultValue) : defaultValue;
            default:
                return super.getOrDefault(obj, defaultValue);
        }
    }

    @Override
    public Object remove(Object obj) {
        switch (this.cacheKind) {
            case 0:
                return !(obj instanceof String) ? null : (TextRange) super.remove((String) obj);
            case 1:
                return !(obj instanceof String) ? null : (ImageFileDigestCacheEntry) super.remove((String) obj);
            case 2:
                return !(obj instanceof String) ? null : (LocalApiCacheEntry) super.remove((String) obj);
            case 6:
                return !(obj instanceof String) ? null : (StatsCacheEntry) super.remove((String) obj);
            default:
                return super.remove(obj);
        }
    }

    // Each cache kind has its own maximum size.
    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        // LinkedHashMap calls this after each insertion, and returning true drops the eldest
        // entry; for kind 1, the insert that brings size to 2049 returns true and the map goes
        // back to 2048 entries.
        switch (this.cacheKind) {
            case 0:
                return super.size() > 96;
            case 1:
                return super.size() > 2048;
            case 2:
                return super.size() > 1024;
            case 3:
                return size() > 16;
            case 4:
                return size() > 4;
            case 5:
                return size() > 32;
            default:
                // Only this branch passes the eldest entry through ee.l_2.i.
                ee.l_2.i("eldest", entry);
                return super.size() > 256;
        }
    }

    @Override
    public boolean remove(Object obj, Object value) {
        switch (this.cacheKind) {
            case 0:
                // A conditional removal needs both key and value to have the kind's types;
                // otherwise it returns false and removes nothing.
                return obj instanceof String && value instanceof TextRange ? super.remove((String) obj, (TextRange) value) : false;
            case 1:
                return obj instanceof String && value instanceof ImageFileDigestCacheEntry ? super.remove((String) obj, (ImageFileDigestCacheEntry) value) : false;
            case 2:
                return obj instanceof String && value instanceof LocalApiCacheEntry ? super.remove((String) obj, (LocalApiCacheEntry) value) : false;
            case 6:
                return obj instanceof String && value instanceof StatsCacheEntry ? super.remove((String) obj, (StatsCacheEntry) value) : false;
            default:
                return super.remove(obj, value);
        }
    }
}
