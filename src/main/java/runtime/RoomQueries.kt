package runtime

import androidx.room.RoomDatabase
import app.inference.ModelUtils

/**
 * Runs [block] to its end inside one transaction of [database] and gives its value: Room's
 * withTransaction for the loaders that hand a suspend query and the database it runs on
 * (com.ralbetro.mca.CandidateListLoader), as ModelUtils.runInTransactionSuspend does it.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> runQuery(block: suspend () -> T, database: RoomDatabase): T =
    ModelUtils.runInTransactionSuspend(block, database) as T
