/** Stands for Compose's SnapshotThreadMap under its short name (stand-in): thread ids sorted with their values. */
package e1;

public final class m_2 {
    public final int size;
    public final long[] keys;
    public final Object[] c;

    public m_2(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.c = values;
    }

    /** The index of the thread id, or a negative value when it is absent. */
    public int a(long key) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midKey = keys[mid];
            if (midKey < key) {
                low = mid + 1;
            } else if (midKey > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    /** A new map holding the entries of this one and key -> value, kept sorted by key. */
    public m_2 b(long key, Object value) {
        int index = a(key);
        if (index >= 0) {
            Object[] values = c.clone();
            values[index] = value;
            return new m_2(size, keys, values);
        }
        int insert = -(index + 1);
        long[] newKeys = new long[size + 1];
        Object[] newValues = new Object[size + 1];
        System.arraycopy(keys, 0, newKeys, 0, insert);
        System.arraycopy(c, 0, newValues, 0, insert);
        newKeys[insert] = key;
        newValues[insert] = value;
        System.arraycopy(keys, insert, newKeys, insert + 1, size - insert);
        System.arraycopy(c, insert, newValues, insert + 1, size - insert);
        return new m_2(size + 1, newKeys, newValues);
    }
}
