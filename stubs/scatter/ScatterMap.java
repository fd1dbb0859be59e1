/** Stands for androidx.collection's MutableScatterMap under the name scatter.ScatterMap (stand-in: open slot arrays keys/values the callers write, extends l.m0_2). */
package scatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ScatterMap extends l.m0_2 {
    private static final Object FREE = new Object();

    public Object[] keys;
    public Object[] values;

    public ScatterMap() {
        this(6);
    }

    public ScatterMap(int initialCapacity) {
        int capacity = Math.max(initialCapacity, 1);
        this.keys = new Object[capacity];
        this.values = new Object[capacity];
        Arrays.fill(this.keys, FREE);
    }

    private int findKeyIndex(Object key) {
        for (int i = 0; i < keys.length; i++) {
            Object k = keys[i];
            if (k != FREE && java.util.Objects.equals(k, key)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The slot of key: its index when present, else the bitwise complement of a free slot that
     * now holds key (the caller writes keys/values there).
     */
    public int findInsertIndex(Object key) {
        int index = findKeyIndex(key);
        if (index >= 0) {
            return index;
        }
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] == FREE) {
                keys[i] = key;
                return ~i;
            }
        }
        int free = keys.length;
        keys = Arrays.copyOf(keys, free * 2);
        values = Arrays.copyOf(values, free * 2);
        Arrays.fill(keys, free, keys.length, FREE);
        keys[free] = key;
        return ~free;
    }

    public boolean containsKey(Object key) {
        return findKeyIndex(key) >= 0;
    }

    public Object get(Object key) {
        int index = findKeyIndex(key);
        return index >= 0 ? values[index] : null;
    }

    public void put(Object key, Object value) {
        int index = findInsertIndex(key);
        values[index < 0 ? ~index : index] = value;
    }

    /** set(key, value), the operator name. */
    public void set(Object key, Object value) {
        put(key, value);
    }

    public Object remove(Object key) {
        int index = findKeyIndex(key);
        if (index < 0) {
            return null;
        }
        Object old = values[index];
        keys[index] = FREE;
        values[index] = null;
        return old;
    }

    @Override public boolean c(Object key) { return containsKey(key); }
    @Override public Object g(Object key) { return get(key); }
    @Override public Object k(Object key) { return remove(key); }
    @Override public void m(Object key, Object value) { put(key, value); }

    @Override
    public int getSize() {
        int size = 0;
        for (Object k : keys) {
            if (k != FREE) {
                size++;
            }
        }
        return size;
    }

    @Override
    public boolean isEmpty() {
        return getSize() == 0;
    }

    @Override
    public void clear() {
        Arrays.fill(keys, FREE);
        Arrays.fill(values, null);
    }

    @Override
    public List<Object> keysSnapshot() {
        List<Object> result = new ArrayList<>();
        for (Object k : keys) {
            if (k != FREE) {
                result.add(k);
            }
        }
        return result;
    }
}
