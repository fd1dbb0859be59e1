/*
 * Opens the named database through AppServiceHub each time it is invoked and returns the
 * connection; kind 0 also restricts it to reads.
 */
package app.db.sqlite;

import androidx.sqlite.SQLiteConnection;
import app.inference.MiscUtils;
import app.service.AppServiceHub;
import kotlin.jvm.functions.Function0;

public final class StatementFactory implements Function0 {
    public final int kind;
    public final AppServiceHub database;
    public final String name;

    public StatementFactory(AppServiceHub database, String name, int kind) {
        this.kind = kind;
        this.database = database;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 opens the connection in query-only mode.
                SQLiteConnection connection = this.database.openDatabase(this.name);
                MiscUtils.executeSql(connection, "PRAGMA query_only = 1");
                return connection;
            default:
                return this.database.openDatabase(this.name);
        }
    }
}
