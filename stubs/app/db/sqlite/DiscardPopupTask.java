/** Stands for Room's pooled connection (the raw connection and usePrepared) under the name app.db.sqlite.DiscardPopupTask (stand-in: the block runs at once on the caller's thread). */
package app.db.sqlite;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public class DiscardPopupTask {
    public final SQLiteConnection connection;

    public DiscardPopupTask(SQLiteConnection connection) {
        this.connection = connection;
    }

    /** Prepares sql, runs block over the statement and closes it, also when block throws. */
    public Object usePrepared(String sql, Function1 block, ContinuationImpl continuation) {
        SQLiteStatement statement = this.connection.prepare(sql);
        try {
            return block.invoke(statement);
        } finally {
            statement.close();
        }
    }
}
