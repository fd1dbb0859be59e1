/*
 * Reads and writes agent tasks through the room database. findTask wraps a ChatStoreOperation
 * built from the id and 13; saveTask wraps an ActionFunction built from 26, this object and the
 * entity. Each runs in ModelUtils.runTransactionSuspend with a different pair of flags. saveTask
 * returns COROUTINE_SUSPENDED when the call suspends and Unit otherwise.
 */
package app.agent2;

import app.importer.ActionFunction;
import app.dispatch.RoomDatabase;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ud.ContinuationImpl;
import app.inference.ModelUtils;

public final class CancelledException {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;

    public CancelledException(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(16);
    }

    public final Object findTask(String id, ContinuationImpl continuation) {
        return ModelUtils.runTransactionSuspend(this.database, true, false, new ChatStoreOperation(id, 13), continuation);
    }

    public final Object saveTask(TaskEntity agentTaskEntity, ContinuationImpl continuation) {
        Object result = ModelUtils.runTransactionSuspend(this.database, false, true, new ActionFunction(26, this, agentTaskEntity), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
