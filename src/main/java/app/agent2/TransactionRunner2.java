/*
 * Runs a named operation inside a database transaction. runInTransaction builds a
 * ChatStoreOperation from the name and 7, then passes it to ModelUtils.runTransactionSuspend along
 * with the database, two boolean flags and the caller's continuation. It returns that call's
 * result directly.
 */
package app.agent2;

import app.dispatch.DataSource;
import app.inference.ModelUtils;
import ud.c_2;

public final class TransactionRunner2 {
    public final DataSource database;

    public final HttpRequestException lock;

    public TransactionRunner2(final DataSource database) {
        this.database = database;
        this.lock = new HttpRequestException(14);
    }

    public final Object runInTransaction(final String name, final c_2 continuation) {
        final ChatStoreOperation body = new ChatStoreOperation(name, 7);
        return ModelUtils.runTransactionSuspend(this.database, true, false, body, continuation);
    }
}
