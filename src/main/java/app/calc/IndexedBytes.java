/*
 * Pairs a byte array with an int index; next() returns a copy with the index one higher that
 * shares the same array reference.
 */
package app.calc;

import java.io.Serializable;

public final class IndexedBytes implements Serializable {
    private static final long serialVersionUID = 1L;
    public final int index;
    public final byte[] data;

    public IndexedBytes(int index, byte[] data) {
        this.index = index;
        this.data = data;
    }

    public final IndexedBytes next() {
        return new IndexedBytes(this.index + 1, this.data);
    }
}
