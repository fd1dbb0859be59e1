/**
 * Stands for androidx.collection's MutableObjectIntMap under its short name (stand-in with the
 * ScatterSet layout of l.n0_2, because callers walk it inline: a = metadata, b = keys, c = int
 * values; put, get, g(index) = removeValueAt).
 */
package l;

import java.util.Arrays;

public class d0_2 {
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;
    private static final long SENTINEL = 0xFFL;

    public long[] a;
    public Object[] b;
    public int[] c;
    private int capacity;
    private int size;
    private int growthLimit;

    public d0_2() {
        this(6);
    }

    public d0_2(int initialCapacity) {
        init(normalize(Math.max(initialCapacity, 1) * 8 / 7 + 1));
    }

    private static int normalize(int n) {
        int c = 7;
        while (c < n) {
            c = c * 2 + 1;
        }
        return c;
    }

    private void init(int newCapacity) {
        capacity = newCapacity;
        a = new long[(newCapacity + 15) >> 3];
        Arrays.fill(a, 0x8080808080808080L);
        setByte(newCapacity, SENTINEL);
        b = new Object[newCapacity];
        c = new int[newCapacity];
        size = 0;
        growthLimit = newCapacity == 7 ? 6 : newCapacity - newCapacity / 8;
    }

    private long byteAt(int index) {
        return (a[index >> 3] >>> ((index & 7) << 3)) & 0xFFL;
    }

    private void setByte(int index, long value) {
        int word = index >> 3;
        int shift = (index & 7) << 3;
        a[word] = (a[word] & ~(0xFFL << shift)) | (value << shift);
    }

    private static int hash(Object element) {
        int h = element == null ? 0 : element.hashCode() * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    private int find(Object element) {
        int h = hash(element);
        long h2 = h & 0x7F;
        int index = (h >>> 7) % capacity;
        for (int probe = 0; probe < capacity; probe++) {
            long control = byteAt(index);
            if (control == EMPTY) {
                return -1;
            }
            if (control == h2 && java.util.Objects.equals(b[index], element)) {
                return index;
            }
            index = (index + 1) % capacity;
        }
        return -1;
    }

    /** Sets key's value. */
    public void put(Object key, int value) {
        int index = find(key);
        if (index >= 0) {
            c[index] = value;
            return;
        }
        if (size >= growthLimit) {
            Object[] oldKeys = b;
            int[] oldValues = c;
            long[] oldMeta = a;
            int oldCapacity = capacity;
            init(normalize(oldCapacity * 2 + 1));
            for (int i = 0; i < oldCapacity; i++) {
                if (((oldMeta[i >> 3] >>> ((i & 7) << 3)) & 0xFFL) < 0x80L) {
                    insert(oldKeys[i], oldValues[i]);
                }
            }
        }
        insert(key, value);
    }

    private void insert(Object key, int value) {
        int h = hash(key);
        int index = (h >>> 7) % capacity;
        while (byteAt(index) < 0x80L) {
            index = (index + 1) % capacity;
        }
        setByte(index, h & 0x7F);
        b[index] = key;
        c[index] = value;
        size++;
    }

    /** key's value, or defaultValue. */
    public int getOrDefault(Object key, int defaultValue) {
        int index = find(key);
        return index >= 0 ? c[index] : defaultValue;
    }

    /** Removes the entry in slot index. */
    public void g(int index) {
        setByte(index, DELETED);
        b[index] = null;
        size--;
    }

    public boolean containsKey(Object key) {
        return find(key) >= 0;
    }

    public void clear() {
        init(capacity);
    }

    public int getSize() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }
}
