/** Stands for androidx.collection's MutableObjectIntMap as a derived state's dependency depths (stand-in: parallel key and value arrays; indexOf, values, put(value, key)). */
package collection;

import java.util.Arrays;

public class ObjectIntTable {
    public Object[] keys = new Object[8];
    public int[] values = new int[8];
    public int size;

    public ObjectIntTable() {
    }

    /** The slot of key, or -1 when absent. */
    public int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /** set(key, value). */
    public void put(int value, Object key) {
        int index = indexOf(key);
        if (index < 0) {
            if (size == keys.length) {
                keys = Arrays.copyOf(keys, size * 2);
                values = Arrays.copyOf(values, size * 2);
            }
            index = size++;
            keys[index] = key;
        }
        values[index] = value;
    }
}
