/** Stands for androidx.sqlite's SQLiteStatement (stand-in: members as the code names them; the driver is androidx.sqlite.driver.AndroidSQLiteDriver). */
package androidx.sqlite;

public interface SQLiteStatement extends AutoCloseable {

    void bindBlob(int index, byte[] value);

    void bindLong(int index, long value);

    void bindText(int index, String value);

    void bindNull(int index);

    byte[] getBlob(int index);

    long getLong(int index);

    String getText(int index);

    boolean isNull(int index);

    int getColumnCount();

    String getColumnName(int index);

    /** Second no-argument boolean member of the renamed interface; the driver answers it as a step. */
    boolean L();

    /** clearBindings. */
    void j();

    /** step: moves to the next row; false when done. */
    boolean r0();

    void reset();

    @Override
    void close();

    default boolean step() {
        return r0();
    }

    default void clearBindings() {
        j();
    }

    default double getDouble(int index) {
        return Double.parseDouble(getText(index));
    }

    default void bindDouble(int index, double value) {
        bindText(index, Double.toString(value));
    }
}
