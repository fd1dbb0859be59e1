/** Stands for the slot table inside Kotlin's MapBuilder that its iterators walk (stand-in: slots with a hash each, a negative hash marking a removed slot). */
package tables;

public class Table {
    /** Changes on every removal, so iterators can notice concurrent changes. */
    public int modCount;
    /** The number of slots in use, removed ones included. */
    public int size;
    /** One hash per slot; -1 marks a removed slot. */
    public int[] hashes;
    public Object[] keys;
    public Object[] values;
    public boolean readOnly;

    public Table(Object[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
        this.size = keys.length;
        this.hashes = new int[keys.length];
        for (int i = 0; i < keys.length; i++) {
            this.hashes[i] = keys[i] == null ? 0 : keys[i].hashCode() & Integer.MAX_VALUE;
        }
    }

    /** Throws when the table was built read-only. */
    public void prepareRemoval() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** Empties the slot at index; the slot stays, marked removed. */
    public void removeAt(int index) {
        keys[index] = null;
        if (values != null) {
            values[index] = null;
        }
        hashes[index] = -1;
        modCount++;
    }
}
