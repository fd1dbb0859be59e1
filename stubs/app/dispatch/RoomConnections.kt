/** Stands for Room 2.7's connection API under the app.dispatch names (not in Room 2.6): SQLiteTransactionType (StartMode), Transactor (TransactionScope), the transactor over a database and its InvalidationTracker's sync / refresh (TrackerHandle); the DataSource calls are in app.room.coroutines' RoomConnectionCalls.kt; a stand-in over Room 2.6's SupportSQLiteDatabase. */
package app.dispatch

import androidx.room.InvalidationTracker
import androidx.room.coroutines.RawConnectionAccessor
import androidx.room.driver.SupportSQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlin.coroutines.Continuation

/** Room's SQLiteTransactionType: how a transaction takes its lock. */
enum class StartMode { DEFERRED, IMMEDIATE, EXCLUSIVE }

/** Room's Transactor: a connection that can open (nested) transactions. */
interface TransactionScope : RawConnectionAccessor {
    suspend fun inTransaction(): Boolean

    suspend fun <R> withTransaction(type: StartMode, block: suspend (TransactionScope) -> R): R
}

/**
 * The transactor over Room 2.6's database: DEFERRED opens a non-exclusive transaction, IMMEDIATE
 * and EXCLUSIVE the database's exclusive one; a transaction opened inside another nests in it.
 * The block's value is committed when it returns and rolled back when it throws.
 */
class DatabaseTransactor(private val database: SupportSQLiteDatabase) : TransactionScope {
    private val connection = SupportSQLiteConnection(database)

    override fun b(): Any = connection

    override suspend fun inTransaction(): Boolean = database.inTransaction()

    override suspend fun <R> withTransaction(type: StartMode, block: suspend (TransactionScope) -> R): R {
        if (type == StartMode.DEFERRED) database.beginTransactionNonExclusive() else database.beginTransaction()
        try {
            val result = block(this)
            database.setTransactionSuccessful()
            return result
        } finally {
            database.endTransaction()
        }
    }
}

/**
 * Room 2.7's InvalidationTracker calls around an outermost write transaction. Room 2.6 keeps its
 * triggers in step when the database opens and on each refresh, so sync has nothing left to do;
 * refresh queues Room 2.6's version refresh.
 */
class TrackerHandle(private val tracker: InvalidationTracker) {
    val delegate: TrackerHandle get() = this

    /** Called when a refresh has been queued. */
    val onRefreshScheduled: () -> Unit = {}

    /** Called once the queued refresh has been handed to the tracker. */
    val onRefreshCompleted: () -> Unit = {}

    fun sync() {
    }

    fun refresh(onScheduled: () -> Unit, onCompleted: () -> Unit) {
        onScheduled()
        tracker.refreshVersionsAsync()
        onCompleted()
    }
}

/**
 * Room's transaction body under the code's lambda name: runs [block] with the transaction's
 * scope. [kind] 1 is a read transaction's body, 2 a write's; both hand the scope on.
 */
class TransactionBlock(
    val kind: Int,
    private val block: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (TransactionScope) -> Any? {
    override suspend fun invoke(scope: TransactionScope): Any? = block(scope)
}
