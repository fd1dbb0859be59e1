/** Stands for androidx.sqlite's SQLiteStatement under another name (extends n6.SQLiteStatement; bindInt = bindLong). */
package sqlite;

public interface SQLiteStatement extends n6.SQLiteStatement {
    /** bindInt: bindLong of the int. */
    default void bindInt(int index, int value) {
        bindLong(index, value);
    }
}
