package app.store

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * The record store's table access (ServiceAdapter kind 21 holds it; its blocks run through
 * DbCalls.performSuspending on [db]): rows of [TABLE] keyed by id. The database's schema does not
 * declare the table, so each block creates it first when it is missing.
 */
class RecordDao(@JvmField val db: RoomDatabase) {
    companion object {
        const val TABLE = "bridge_records"

        private const val COLUMNS = "id, ref, label, value, state, data, meta, note, created, updated"

        @JvmStatic
        fun ensureTable(connection: SQLiteConnection) {
            execute(
                connection,
                "CREATE TABLE IF NOT EXISTS `$TABLE` (`id` TEXT NOT NULL, `ref` TEXT, `label` TEXT, `value` TEXT, " +
                    "`state` TEXT NOT NULL, `data` TEXT, `meta` TEXT, `note` TEXT, `created` INTEGER NOT NULL, " +
                    "`updated` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            )
        }

        @JvmStatic
        fun selectAll(connection: SQLiteConnection): List<RecordEntity> {
            ensureTable(connection)
            val statement = connection.prepare("SELECT $COLUMNS FROM `$TABLE` ORDER BY created, id")
            try {
                val rows = ArrayList<RecordEntity>()
                while (statement.step()) {
                    rows.add(readRow(statement))
                }
                return rows
            } finally {
                statement.close()
            }
        }

        @JvmStatic
        fun selectByKey(connection: SQLiteConnection, key: String): RecordEntity? {
            ensureTable(connection)
            val statement = connection.prepare("SELECT $COLUMNS FROM `$TABLE` WHERE id = ? LIMIT 1")
            try {
                statement.bindText(1, key)
                return if (statement.step()) readRow(statement) else null
            } finally {
                statement.close()
            }
        }

        /** Deletes the row of [key]; the number of rows deleted. */
        @JvmStatic
        fun deleteByKey(connection: SQLiteConnection, key: String): Int {
            ensureTable(connection)
            val statement = connection.prepare("DELETE FROM `$TABLE` WHERE id = ?")
            try {
                statement.bindText(1, key)
                statement.step()
            } finally {
                statement.close()
            }
            return changes(connection)
        }

        /** Inserts [row], replacing the row with the same id. */
        @JvmStatic
        fun upsert(connection: SQLiteConnection, row: RecordEntity) {
            ensureTable(connection)
            val statement = connection.prepare("INSERT OR REPLACE INTO `$TABLE` ($COLUMNS) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")
            try {
                statement.bindText(1, row.id)
                bindNullable(statement, 2, row.ref)
                bindNullable(statement, 3, row.label)
                bindNullable(statement, 4, row.value)
                statement.bindText(5, row.state)
                bindNullable(statement, 6, row.data)
                bindNullable(statement, 7, row.meta)
                bindNullable(statement, 8, row.note)
                statement.bindLong(9, row.created)
                statement.bindLong(10, row.updated)
                statement.step()
            } finally {
                statement.close()
            }
        }

        private fun readRow(statement: SQLiteStatement): RecordEntity = RecordEntity(
            statement.getText(0),
            textOrNull(statement, 1),
            textOrNull(statement, 2),
            textOrNull(statement, 3),
            statement.getText(4),
            textOrNull(statement, 5),
            textOrNull(statement, 6),
            textOrNull(statement, 7),
            statement.getLong(8),
            statement.getLong(9),
        )

        private fun textOrNull(statement: SQLiteStatement, index: Int): String? =
            if (statement.isNull(index)) null else statement.getText(index)

        private fun bindNullable(statement: SQLiteStatement, index: Int, value: String?) {
            if (value == null) statement.bindNull(index) else statement.bindText(index, value)
        }

        private fun execute(connection: SQLiteConnection, sql: String) {
            val statement = connection.prepare(sql)
            try {
                statement.step()
            } finally {
                statement.close()
            }
        }

        private fun changes(connection: SQLiteConnection): Int {
            val statement = connection.prepare("SELECT changes()")
            try {
                statement.step()
                return statement.getLong(0).toInt()
            } finally {
                statement.close()
            }
        }
    }
}
