/*
 * Runs an ActionFunction built over a WorkspaceEntity inside a transaction on the held database.
 */
package app.agent2;

import app.importer.ActionFunction;
import app.inference.ModelUtils;

public final class TransactionRunner {
    public final e6.u_2 database;

    public final JournalAction mutex;

    public TransactionRunner(e6.u_2 database) {
        this.database = database;
        this.mutex = new JournalAction(18);
    }

    public final Object runInTransaction(
            WorkspaceEntity workspaceEntity, ud.c_2 continuation) {
        ActionFunction block = new ActionFunction(28, this, workspaceEntity);
        // The COROUTINE_SUSPENDED marker is returned unchanged so the caller suspends too. Any
        // other outcome is replaced by nd.a0_2.a.
        Object result = ModelUtils.runTransactionSuspend(
                this.database, false, true, block, continuation);
        if (result == td.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return nd.a0_2.a;
    }
}
