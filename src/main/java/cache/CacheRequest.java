package cache;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A least-recently-used cache whose size counts entries (worked out from font.FontLoader, which reads lock, map,
 * size, get, put, sizeOf and entryRemoved, and app.ui.node.TaskDispatcher kind 22).
 */
public class CacheRequest {
    public final Object lock = new Object();
    public final Entries map = new Entries();
    public final int maxSize;
    public int size;

    public CacheRequest(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
    }

    /** The cached value for key (marking it most recently used), or null. */
    public final Object get(Object key) {
        synchronized (this.lock) {
            return this.map.entries.get(key);
        }
    }

    /** Stores value under key, evicting the least recently used entries beyond maxSize; returns the old value. */
    public final Object put(Object key, Object value) {
        if (key == null || value == null) {
            throw new NullPointerException("key == null || value == null");
        }
        Object previous;
        synchronized (this.lock) {
            this.size += sizeOf(key, value);
            previous = this.map.entries.put(key, value);
            if (previous != null) {
                this.size -= sizeOf(key, previous);
            }
        }
        if (previous != null) {
            entryRemoved(false, key, previous, value);
        }
        trimToSize(this.maxSize);
        return previous;
    }

    private void trimToSize(int limit) {
        while (true) {
            Object key;
            Object value;
            synchronized (this.lock) {
                if (this.size <= limit || this.map.entries.isEmpty()) {
                    return;
                }
                Iterator<Map.Entry<Object, Object>> iterator = this.map.entries.entrySet().iterator();
                Map.Entry<Object, Object> eldest = iterator.next();
                key = eldest.getKey();
                value = eldest.getValue();
                iterator.remove();
                this.size -= sizeOf(key, value);
            }
            entryRemoved(true, key, value, null);
        }
    }

    /** Every entry counts as one. */
    public static int sizeOf(Object key, Object value) {
        return 1;
    }

    /** Called after an entry was evicted, replaced or removed; does nothing here. */
    public void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
    }

    /** The entries in access order. */
    public static final class Entries {
        public final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>(0, 0.75f, true);
    }
}
