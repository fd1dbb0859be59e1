/**
 * Stands for androidx.collection's MutableLongObjectMap (an open-addressing map) under the name
 * app.collection.OpenHashMap (stand-in): values, metadata (8 control bytes per word; a byte below 0x80
 * marks a full slot) and clear(). The stand-in records no entries: it stays empty (one group, all empty,
 * then the sentinel word), so a scan of it visits no slot.
 */
package app.collection;

public class OpenHashMap {
    public Object[] values = new Object[8];
    public long[] metadata = {0x80808080808080FFL, -1L};

    public OpenHashMap() {
    }

    /** clear(): drops every entry. */
    public void clear() {
        java.util.Arrays.fill(this.values, null);
        this.metadata = new long[]{0x80808080808080FFL, -1L};
    }
}
