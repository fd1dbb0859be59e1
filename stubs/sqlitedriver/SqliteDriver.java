/** Stands for androidx.sqlite's SQLiteDriver under the name sqlitedriver.SqliteDriver (stand-in interface; open is named openConnection here). */
package sqlitedriver;

public interface SqliteDriver {
    boolean hasConnectionPool();

    SqliteConnection openConnection(String fileName);
}
