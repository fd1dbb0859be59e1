/** Stands for Room 2.7's TriggerBasedInvalidationTracker trigger steps and its ObserveOp (stand-in; Room 2.6 keeps its triggers itself). */
package dispatch

import app.dispatch.TransactionScope

/**
 * Room 2.7's trigger-based invalidation tracker, as its trigger sync uses it: for each observed
 * table whose op is ADD, [handleSecondKind] starts tracking the table (creates its triggers); for
 * REMOVE, [handleThirdKind] stops tracking it (drops them). Both take the table's id.
 */
interface ActionDispatcher {
    suspend fun handleSecondKind(scope: TransactionScope, tableId: Int)

    suspend fun handleThirdKind(scope: TransactionScope, tableId: Int)
}

/** Room 2.7's ObserveOp: what a trigger sync does for one table. */
enum class DispatchKind { NO_OP, ADD, REMOVE }
