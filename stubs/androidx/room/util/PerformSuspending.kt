/** Stands for Room 2.7's performSuspending (androidx.room.util, not in Room 2.6): runs the block over a SupportSQLiteConnection of the database. */
@file:JvmName("PerformSuspending")

package androidx.room.util

import androidx.compose.runtime.internal.Fn
import androidx.room.RoomDatabase
import androidx.room.driver.SupportSQLiteConnection

/**
 * Runs [block] with a connection of [db] on the caller's thread, inside a transaction when
 * [inTransaction] (committed when the block returns, rolled back when it throws), and gives the
 * block's value.
 */
suspend fun performSuspending(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Any): Any? {
    val database = db.openHelper.writableDatabase
    val connection = SupportSQLiteConnection(database)
    if (!inTransaction) return Fn.call(block, connection)
    if (isReadOnly) database.beginTransactionNonExclusive() else database.beginTransaction()
    try {
        val result = Fn.call(block, connection)
        database.setTransactionSuccessful()
        return result
    } finally {
        database.endTransaction()
    }
}
