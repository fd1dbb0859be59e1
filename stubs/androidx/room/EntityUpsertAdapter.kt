/** Stands for Room 2.7's EntityUpsertAdapter and EntityDeleteOrUpdateAdapter (not in Room 2.6; stand-in: insert, and on a key conflict update instead). */
package androidx.room

/** Room 2.7's EntityDeleteOrUpdateAdapter: an UPDATE (or DELETE) statement, its binding, and running it for one entity. */
abstract class EntityDeleteOrUpdateAdapter<T> {
    protected abstract fun createQuery(): String

    protected abstract fun bind(statement: n6.c_2, entity: T)

    /** Runs the statement for the entity and gives the number of rows it changed (0 for null). */
    fun handle(connection: n6.a_2, entity: T?): Int {
        if (entity == null) return 0
        val statement = connection.w0(createQuery())
        try {
            bind(statement, entity)
            statement.step()
        } finally {
            statement.close()
        }
        val changes = connection.w0("SELECT changes()")
        try {
            return if (changes.step()) changes.getLong(0).toInt() else 0
        } finally {
            changes.close()
        }
    }
}

/**
 * Room 2.7's EntityUpsertAdapter: each entity is inserted with the insert adapter (app.inference.l7_2,
 * EntityInsertAdapter's shrunk name); when the insert breaks a unique or primary key, the row is
 * updated with the update adapter instead. Any other failure is rethrown.
 */
class EntityUpsertAdapter<T>(
    private val insertionAdapter: app.inference.l7_2,
    private val updateAdapter: EntityDeleteOrUpdateAdapter<T>,
) {
    fun upsert(connection: n6.a_2, entity: T?) {
        if (entity == null) return
        try {
            insertionAdapter.insert(connection, entity)
        } catch (error: Exception) {
            if (!isKeyConflict(error)) throw error
            updateAdapter.handle(connection, entity)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun upsert(connection: n6.a_2, entities: Iterable<*>) {
        for (entity in entities) {
            upsert(connection, entity as T?)
        }
    }

    private fun isKeyConflict(error: Throwable): Boolean {
        if (error is android.database.sqlite.SQLiteConstraintException) {
            val message = error.message.orEmpty()
            return message.contains("unique", ignoreCase = true) || message.contains("primary key", ignoreCase = true) ||
                message.contains("2067") || message.contains("1555")
        }
        val message = error.message ?: return false
        return message.contains("UNIQUE constraint failed", ignoreCase = true) ||
            message.contains("PRIMARY KEY", ignoreCase = true)
    }
}
