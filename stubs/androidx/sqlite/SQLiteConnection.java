/** Stands for androidx.sqlite's SQLiteConnection (stand-in; the driver is androidx.sqlite.driver.AndroidSQLiteDriver). */
package androidx.sqlite;

public interface SQLiteConnection extends AutoCloseable {

    SQLiteStatement prepare(String sql);

    @Override
    void close();
}
