package app.shared

import androidx.sqlite.SQLiteConnection
import app.store.RecordDao
import app.store.RecordEntity

/**
 * A database write picked by kind, run through DbCalls.performSuspending. Kind 22 is the record
 * store's save (ServiceAdapter): the row replaces any row with its id. No other kind is used.
 */
class IndexedAction(private val kind: Int, private val dao: Any?, private val row: Any?) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        22 -> {
            dao as RecordDao
            RecordDao.upsert(connection, row as RecordEntity)
            Unit
        }
        else -> throw IllegalStateException("IndexedAction kind $kind has no body")
    }
}
