/** Stands for Room 2.7's internalPerform body (the lambda DBUtil's performBlocking / performSuspending hand useConnection) under the code's name, over the app.dispatch stand-ins. */
package app.room.coroutines

import app.dispatch.DataSource
import app.dispatch.StartMode
import app.dispatch.TransactionBlock
import app.dispatch.TransactionScope
import kotlin.coroutines.Continuation

/**
 * With [inTransaction] the block runs inside a transaction (DEFERRED for a read, IMMEDIATE for a
 * write); the tracker syncs before and refreshes after an outermost write transaction. Without it
 * the block gets the connection as it is. [kind] 0 is the body performSuspending builds, 1 the
 * one performBlocking builds; both run the same steps.
 */
class ActiveProbeRequest(
    private val inTransaction: Boolean,
    private val isReadOnly: Boolean,
    private val db: DataSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val block: (Any?) -> Any?,
    val kind: Int,
) : suspend (TransactionScope) -> Any {
    override suspend fun invoke(transactor: TransactionScope): Any {
        if (!inTransaction) return block(transactor) ?: Unit
        val type = if (isReadOnly) StartMode.DEFERRED else StartMode.IMMEDIATE
        if (!isReadOnly && !transactor.inTransaction()) db.tracker().sync()
        val result = transactor.withTransaction(type, TransactionBlock(if (isReadOnly) 1 else 2, block, null))
        if (!isReadOnly && !transactor.inTransaction()) {
            val tracker = db.tracker()
            tracker.delegate.refresh(tracker.onRefreshScheduled, tracker.onRefreshCompleted)
        }
        return result ?: Unit
    }
}
