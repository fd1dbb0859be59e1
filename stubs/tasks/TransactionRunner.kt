/** Stands for room-ktx's RoomDatabase.withTransaction in (block, database) order (hands on to androidx.room.withTransaction). */
package tasks

import androidx.room.RoomDatabase
import androidx.room.withTransaction

object TransactionRunner {
    /** Runs [block] inside one transaction of [database] and gives its value; a throw rolls it back. */
    suspend fun <R> run(block: suspend () -> R, database: RoomDatabase): R = database.withTransaction { block() }
}
