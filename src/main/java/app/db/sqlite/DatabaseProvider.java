/*
 * Supplies the SQLite connection an implementation works on.
 */
package app.db.sqlite;

import androidx.sqlite.SQLiteConnection;

public interface DatabaseProvider {

    SQLiteConnection getDatabase();
}
