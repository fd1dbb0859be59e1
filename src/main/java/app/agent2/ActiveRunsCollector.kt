/*
 * Lists active runs in one transaction: a SQL join keeps runs of ACTIVE tasks whose state is in
 * the given list, newest update first, up to the limit, and pairs each run with its task row to
 * form a snapshot.
 */
package app.agent2

import agent.AgentSnapshot
import androidx.sqlite.db.SimpleSQLiteQuery

private class ActiveRunsCollector(
    private val database: JournalDatabase,
    private val stateWire: List<String>,
    private val limitBound: Int,
) {
    suspend fun collect(): List<AgentSnapshot> = database.runInTransaction {
        val placeholders = stateWire.joinToString(",") { "?" }
        val sql = buildString {
            append("SELECT r.* FROM agent_runs r INNER JOIN agent_tasks t ON r.taskId = t.taskId ")
            append("WHERE t.lifecycle = 'ACTIVE' AND r.state IN (").append(placeholders).append(") ")
            append("ORDER BY r.updatedAt DESC LIMIT ").append("?")
        }
        // Arguments bind in placeholder order, with the state strings first and the limit last, so
        // two states give three arguments.
        val runRows = database.runDao.activeRowsBySql(SimpleSQLiteQuery(sql, (stateWire + limitBound).toTypedArray<Any>()))
        runRows.mapNotNull { row ->
            // Runs whose task row is missing are skipped.
            val task = database.taskDao.findTask(row.taskId) ?: return@mapNotNull null
            // The other snapshot parts stay null or empty.
            AgentSnapshot(EntityMappers.toRunRecord(row), EntityMappers.toTaskRecord(task), null, null, emptyList(), emptyList())
        }
    }
}

/** The run store's active runs (agent.store.AgentRecordStore.findActive): at most [limit], newest first. */
internal suspend fun JournalDatabase.collectActiveRuns(limit: Int): List<AgentSnapshot> =
    ActiveRunsCollector(this, agent.store.activeRunStates, limit).collect()
