/** Stands for Room 2.7's RoomDatabase.useConnection / inCompatibilityMode and the invalidation tracker DBUtil reaches (not in Room 2.6), as extensions of app.dispatch.DataSource for the room.coroutines code; a stand-in over Room 2.6. */
package app.room.coroutines

import app.dispatch.DataSource
import app.dispatch.DatabaseTransactor
import app.dispatch.TrackerHandle
import app.dispatch.TransactionScope

/** Room 2.6 always runs over SupportSQLiteOpenHelper, which is Room 2.7's compatibility mode. */
fun DataSource.isCompatibilityMode(): Boolean = true

/**
 * Runs [block] with a transactor over the database's connection. Room 2.6 has one writable
 * connection, so a read-only use gets the same one.
 */
suspend fun <R> DataSource.useConnection(
    @Suppress("UNUSED_PARAMETER") isReadOnly: Boolean,
    block: suspend (TransactionScope) -> R,
): R = block(DatabaseTransactor(openHelper.writableDatabase))

/** The database's invalidation tracker as Room 2.7's transaction code reaches it. */
fun DataSource.tracker(): TrackerHandle = TrackerHandle(invalidationTracker)

