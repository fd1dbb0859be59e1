package app.blocks

import androidx.sqlite.SQLiteConnection
import app.store.RecordDao

/**
 * A database block picked by kind, run through DbCalls.performSuspending. Kind 27 is the record
 * store's loadAll (ServiceAdapter): every RecordEntity of the table. No other kind is used.
 */
class IndexedBlock(private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        27 -> RecordDao.selectAll(connection)
        else -> throw IllegalStateException("IndexedBlock kind $kind has no body")
    }
}
