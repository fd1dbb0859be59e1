package app.inference

import androidx.room.RoomDatabase

/**
 * Runs a Room query block on a database under the name resolveItems calls it: Room's performSuspending
 * (ModelUtils.runInTransaction does the work), the block's value cast to what the caller reads.
 */
object QueryRunner {
    @Suppress("UNCHECKED_CAST")
    fun <T> run(database: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: Any): T? =
        ModelUtils.runInTransaction(database, readOnly, inTransaction, block) as T?
}
