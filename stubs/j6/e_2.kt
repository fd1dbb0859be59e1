/** Stands for Room 2.7's withTransaction body under its short name j6.e_2 (the block RoomDatabase.withTransaction hands to useConnection): runs the caller's block inside an IMMEDIATE transaction of the connection's transactor. */
package j6

import app.dispatch.StartMode
import app.dispatch.TransactionScope
import kotlin.coroutines.Continuation

class e_2(
    @Suppress("UNUSED_PARAMETER") database: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val block: suspend () -> Any?,
    /** 0 and 1 as R8 numbered the two withTransaction call sites; both run the block the same way. */
    @JvmField val kind: Int,
) : suspend (TransactionScope) -> Any? {
    override suspend fun invoke(scope: TransactionScope): Any? =
        scope.withTransaction(StartMode.IMMEDIATE) { block() }
}
