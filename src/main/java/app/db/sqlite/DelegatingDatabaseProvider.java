/*
 * Forwards both statement use and connection lookup to one wrapped source, casting it by kind.
 * Both methods branch the same way, so getDatabase returns the connection of the very object that
 * usePrepared runs on.
 */
package app.db.sqlite;

import androidx.sqlite.SQLiteConnection;
import app.dispatch.ConnectionScope;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

// Kind 0 delegates to a StepKind, any other kind to a DiscardPopupTask.
public final class DelegatingDatabaseProvider implements DatabaseProvider, ConnectionScope {

    public final int kind;

    public final Object source;

    /**
     * kind must match the type of source; a mismatch only shows as a ClassCastException on the
     * first call.
     */
    public DelegatingDatabaseProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object usePrepared(String sql, Function1 block, ContinuationImpl continuation) {
        switch (kind) {
            case 0:
                return ((StepKind) source).usePrepared(sql, block, continuation);
            default:
                return ((DiscardPopupTask) source).usePrepared(sql, block, continuation);
        }
    }

    @Override
    public final SQLiteConnection getDatabase() {
        switch (kind) {
            case 0:
                return ((StepKind) source).connection;
            default:
                return ((DiscardPopupTask) source).connection;
        }
    }
}
