/** Stands for Room 2.7's performInTransactionSuspending (androidx.room.util, not in Room 2.6): runs a suspend block inside one transaction of the database. */
@file:JvmName("PerformInTransactionSuspending")

package androidx.room.util

import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs [block] (a suspend lambda of no arguments, Kotlin's or a compiled SuspendLambda) inside a
 * transaction of [db]: committed when the block returns, rolled back when it throws; gives the
 * block's value.
 */
@Suppress("UNCHECKED_CAST")
suspend fun performInTransactionSuspending(db: RoomDatabase, block: Any): Any? {
    val database = db.openHelper.writableDatabase
    database.beginTransaction()
    try {
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            (block as Function1<Continuation<Any?>, Any?>).invoke(continuation)
        }
        database.setTransactionSuccessful()
        return result
    } finally {
        database.endTransaction()
    }
}
