/*
 * Agent journal reads that Kotlin callers make on the run and task DAOs and on the database that
 * holds them (worked out from ActiveRunsCollector, which lists the active runs of live tasks with a
 * raw query, and from ChatStoreOperation, whose kind 13 loads one task row and whose run lookups
 * read the agent_runs columns mapped here). The journal database is McaRoomDatabase: its runDao and
 * taskDao are the DAOs DaoFactory builds for it (kinds 5 and 2).
 */
package app.agent2

import android.database.Cursor
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteQuery
import app.inference.ModelUtils
import com.ralbetro.mca.McaRoomDatabase
import com.ralbetro.mca.McaRoomDatabase_Impl

/** The app database as the agent journal reads it: its run and task DAOs and its transactions. */
class JournalDatabase(val database: McaRoomDatabase) {
    val runDao: TransactionRunner2
        get() = (database as McaRoomDatabase_Impl).dao(5) as TransactionRunner2

    val taskDao: TaskDao
        get() = (database as McaRoomDatabase_Impl).dao(2) as TaskDao

    /** Runs [block] in one transaction of the database and gives its value. */
    suspend fun <R> runInTransaction(block: suspend () -> R): R = database.withTransaction(block)
}

/** The agent_tasks row of [taskId], or null. */
fun TaskDao.findTask(taskId: String): TaskEntity? =
    ModelUtils.runInTransaction(database, true, false, ChatStoreOperation(taskId, 13)) as TaskEntity?

/** The agent_runs rows [query] selects (a raw query whose columns are the run table's), in its order. */
fun TransactionRunner2.activeRowsBySql(query: SupportSQLiteQuery): List<AgentRunEntity> =
    database.query(query).use { cursor ->
        val rows = ArrayList<AgentRunEntity>(cursor.count)
        while (cursor.moveToNext()) rows.add(cursor.toRunEntity())
        rows
    }

private fun Cursor.toRunEntity(): AgentRunEntity {
    fun column(name: String) = getColumnIndexOrThrow(name)
    val successor = column("successorRunId")
    return AgentRunEntity(
        getString(column("runId")),
        getString(column("taskId")),
        getLong(column("runOrdinal")),
        getString(column("state")),
        getString(column("reason")),
        getLong(column("epoch")),
        getString(column("modelBindingJson")),
        getString(column("policyJson")),
        getString(column("budgetJson")),
        getString(column("spentBudgetJson")),
        getLong(column("lastSequence")),
        getLong(column("revision")),
        if (isNull(successor)) null else getString(successor),
        getLong(column("createdAt")),
        getLong(column("updatedAt")),
        getLong(column("schemaVersion")).toInt(),
    )
}
