package app.agent2

import agent.dispatch.OutboxEntry
import app.importer.WorkQueryLambda
import androidx.room.util.performSuspending

/** Lists the outbox entries returned by a database query for [agentTaskId]. */
class OutboxEntryListing(
    private val store: OutboxStore,
    private val agentTaskId: Int,
) {
    /**
     * A read-only query; records that fromRecord cannot convert are dropped instead of failing the
     * whole listing.
     */
    suspend fun invoke(): List<OutboxEntry> =
        (performSuspending((store.store as OutboxDao).database, /* readOnly = */ true, /* inTransaction = */ false, WorkQueryLambda(agentTaskId, 1)) as List<*>).mapNotNull { OutboxStore.fromRecord(store, (it as AgentDispatchOutboxEntity).toRecord()) }
}
