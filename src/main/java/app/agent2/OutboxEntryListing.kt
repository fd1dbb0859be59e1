package app.agent2

import agent.dispatch.OutboxEntry
import app.importer.WorkQueryLambda
import app.inference.ModelUtils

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
        ModelUtils.rTS((store.store as OutboxDao).database, readOnly = true, trustedWriteLambda = false, WorkQueryLambda(agentTaskId, 1)).mapNotNull { OutboxStore.fromRecord(store, it) }
}
