/*
 * Closeable target that binds typed parameters by index, or clears them all.
 */
package sqlite;

import java.io.Closeable;

public interface SqliteProgram extends Closeable {
    /**
     * Unlike the other bind methods, this one takes the value before the index.
     */
    void bindDouble(double value, int index);
    void bindLong(int index, long value);
    void bindBlob(int index, byte[] value);
    void bindNull(int index);
    void clearBindings();
    void bindString(int index, String value);
}
