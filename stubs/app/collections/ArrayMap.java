/** Stands for kotlin-reflect's ArrayMap (ArrayMapImpl: values kept in an array by slot, null for an empty slot) under the name app.collections.ArrayMap (stand-in). */
package app.collections;

import java.util.Arrays;

@SuppressWarnings("unchecked")
public class ArrayMap<K, V> {
    /** The slots; an empty slot holds null. */
    public V[] values = (V[]) new Object[20];

    public int size() {
        int count = 0;
        for (V value : values) {
            if (value != null) count++;
        }
        return count;
    }

    public V get(int index) {
        return index < values.length ? values[index] : null;
    }

    public void set(int index, V value) {
        if (index >= values.length) {
            values = Arrays.copyOf(values, Math.max(index + 1, values.length * 2));
        }
        values[index] = value;
    }

    public java.util.Iterator<V> iterator() {
        return new ArrayMapIterator<K, V>(this);
    }
}
