/** Stands for Room's RoomDatabase.runInTransaction (hands on to androidx.room.RoomDatabase). */
package app.data

import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** Room's blocking transaction in the (block, database) order the model-id migration calls it in. */
object Transactions {
    /** Runs [block] inside one transaction of [database] and gives its value; a throw rolls it back. */
    @JvmStatic
    fun <T> runInTransaction(block: () -> T, database: RoomDatabase): T =
        database.runInTransaction(Callable { block() })
}
