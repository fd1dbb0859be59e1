package workflow

import agent.dispatch.OutboxEntry
import app.agent2.OutboxDao
import app.agent2.OutboxStore
import app.agent2.loadByKey
import kotlin.coroutines.Continuation

/**
 * OutboxStore.findEntry's database step: the outbox entry stored under [entryKey], or null when there is
 * none or its row does not convert. [completion] is the caller's frame slot (null from OutboxStore); kind 4
 * is the only kind its callers name. Worked out from OutboxStore.findEntry / recordOutcome.
 */
class EntryLookupStep(
    private val store: OutboxStore,
    private val entryKey: String,
    private val completion: Continuation<Any?>?,
    private val kind: Int,
) {
    suspend fun invoke(): OutboxEntry? {
        val record = (store.store as OutboxDao).loadByKey(entryKey) ?: return null
        return OutboxStore.fromRecord(store, record)
    }
}

/** The reconciler's clock: the current time in milliseconds (OutboxStore's second constructor). */
typealias ValueProvider = () -> Long
