/*
 * Reads command results by id and saves AgentApprovalEntity rows, each inside
 * ModelUtils.runTransactionSuspend. The read uses flags true, false and an AgentStoreCallback
 * built from the id. The write uses flags false, true and an ActionFunction that receives this DAO
 * and the entity.
 */
package app.agent2;

import app.importer.ActionFunction;
import app.importer.AgentStoreCallback;
import app.dispatch.EntityUpsertAdapter;
import app.dispatch.RoomDatabase;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ud.ContinuationImpl;
import app.inference.ModelUtils;

public final class CommandResultDao {
    public final RoomDatabase database;
    public final EntityUpsertAdapter upsertAdapter;
    public final EntityUpsertAdapter cache; // upsertAdapter under the name ActionFunction reads

    public CommandResultDao(RoomDatabase database) {
        this.database = database;
        this.upsertAdapter = new EntityUpsertAdapter(new InsertAdapter(0), new ArraySchema(0));
        // Both fields hold the same adapter object, so anything reached through one is reached
        // through the other.
        this.cache = this.upsertAdapter;
    }

    public final Object findCommandResult(String id, ContinuationImpl continuation) {
        return ModelUtils.runTransactionSuspend(this.database, true, false, new AgentStoreCallback(id, 7), continuation);
    }

    public final Object saveCommandResult(AgentApprovalEntity agentApprovalEntity, ContinuationImpl continuation) {
        Object result = ModelUtils.runTransactionSuspend(this.database, false, true, new ActionFunction(15, this, agentApprovalEntity), continuation);
        // A suspension passes through as COROUTINE_SUSPENDED. Any other result becomes Unit, so
        // callers get no value back from the write.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
