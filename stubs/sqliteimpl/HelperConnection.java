/** Stands for androidx.sqlite's SupportSQLiteConnection under the name sqliteimpl.HelperConnection (stand-in: a connection over one open database; close closes it). */
package sqliteimpl;

import java.io.IOException;
import java.io.UncheckedIOException;

import sqlite.SqliteDatabase;

public final class HelperConnection implements sqlitedriver.SqliteConnection {
    public final SqliteDatabase db;

    public HelperConnection(SqliteDatabase db) {
        this.db = db;
    }

    @Override
    public void close() {
        try {
            db.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
