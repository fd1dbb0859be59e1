/*
 * Runs a block in an immediate-mode transaction. When no transaction is already open, it syncs the
 * tracker first and refreshes it afterward.
 */
package app.room.coroutines

import app.dispatch.DataSource
import app.dispatch.StartMode
import app.dispatch.TransactionBlock
import app.dispatch.TransactionScope

private suspend fun runInTransaction(
    scope: DataSource,
    request: TransactionScope,
    isAbortedByFlag: (Any?) -> Any?,
    type: Int
): Any? {
    if (!request.inTransaction()) {
        val unlocked = scope.tracker()
        unlocked.sync()
    }
    // A type of 0 selects block kind 1. Any other type selects kind 2.
    val result = request.withTransaction(StartMode.IMMEDIATE, TransactionBlock(if (type == 0) 1 else 2, isAbortedByFlag, null))
    if (!request.inTransaction()) {
        val unlocked2 = scope.tracker()
        unlocked2.delegate.refresh(unlocked2.onRefreshScheduled, unlocked2.onRefreshCompleted)
    }
    return result
}
