/** Stands for androidx.collection's MutableObjectIntMap under the name collection.ObjectIntMap (extends the stand-in collection.ObjectIntTable: findKeyIndex, values, putValue(value, key), clear). */
package collection;

public class ObjectIntMap extends ObjectIntTable {
    public ObjectIntMap() {
    }

    /** The slot of key, or a negative number when absent. */
    public int findKeyIndex(Object key) {
        return indexOf(key);
    }

    /** set(key, value). */
    public void putValue(int value, Object key) {
        put(value, key);
    }

    public void clear() {
        java.util.Arrays.fill(keys, 0, size, null);
        size = 0;
    }
}
