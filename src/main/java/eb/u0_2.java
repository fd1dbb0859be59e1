package eb;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * A connection lambda the shrinker merged, its body picked by kind. Worked out from
 * androidx.compose.runtime.g0_2 (WorkManager's progress update): kind 11 is the progress DAO's
 * insert (g7.l_2, the DAO; g7.k_2, the WorkProgress row), which Room runs in a write transaction
 * and which writes the row the way WorkManager's generated insert adapter does.
 */
public final class u0_2 implements app.callbacks.UnaryFunction {
    public final int kind;
    public final Object dao;
    public final Object row;

    public u0_2(int kind, Object dao, Object row) {
        this.kind = kind;
        this.dao = dao;
        this.row = row;
    }

    @Override
    public Object c(Object connectionArg) {
        if (this.kind != 11) {
            throw new IllegalArgumentException("u0_2: unknown kind " + this.kind);
        }
        SQLiteConnection connection = (SQLiteConnection) connectionArg;
        g7.k_2 progress = (g7.k_2) this.row;
        byte[] data = androidx.work.Data.toByteArrayInternal(new androidx.work.Data.Builder().putAll(progress.b.a).build());
        SQLiteStatement statement = connection.prepare("INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)");
        try {
            statement.bindText(1, progress.a);
            statement.bindBlob(2, data);
            statement.step();
        } finally {
            statement.close();
        }
        return nd.a0_2.a;
    }
}
