package app.store

import androidx.sqlite.SQLiteConnection

/**
 * The record store's keyed statement, run through DbCalls.performSuspending (ServiceAdapter):
 * mode 0 reads the row of [key] (findByKey: the RecordEntity or null), mode 1 deletes it
 * (removeByKey: the number of rows deleted).
 */
class KeyQuery(private val key: String, private val mode: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = when (mode) {
        0 -> RecordDao.selectByKey(connection, key)
        1 -> RecordDao.deleteByKey(connection, key)
        else -> throw IllegalArgumentException("unknown record query mode $mode")
    }
}
