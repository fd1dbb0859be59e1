/** Stands for androidx.sqlite's SQLiteConnection under the name sqlitedriver.SqliteConnection (stand-in interface: only close is used). */
package sqlitedriver;

public interface SqliteConnection extends AutoCloseable {
    @Override
    void close();
}
