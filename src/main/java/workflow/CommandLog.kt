/*
 * The agent runtime's command log (workflow.AgentComponents.commandLog: the command router's
 * ledger, DispatchHolder kind 26 over a CommandDao, a Transactor and the database). Worked out from
 * its readers: app.agent6.AgentRuntimeSupport.applyCommandIdempotent (findApplied inside the
 * transactor, to replay an applied command) and DispatchHolder.recordApplied / markDelivered; the
 * rows are the agent_command_results table of the journal schema (AgentDatabaseSchema).
 */
package workflow

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import persistence.Transactor
import records.AppliedCommand
import storage.CommandDao

/** Runs blocks in one transaction of [database]. */
internal class RoomTransactor(private val database: RoomDatabase) : Transactor {
    override suspend fun withTransaction(block: suspend () -> Any?): Any? = database.withTransaction(block)
}

/** The applied commands in agent_command_results. */
internal class CommandResultLog(private val database: RoomDatabase) : CommandDao {
    override suspend fun insertApplied(record: AppliedCommand): Long {
        val statement = database.compileStatement(
            "INSERT INTO agent_command_results (commandId, contentHash, appliedRevision, taskRevision, runId, createdAt) " +
                "VALUES (?, ?, ?, ?, ?, ?)",
        )
        try {
            statement.bindString(1, record.commandId)
            statement.bindString(2, record.contentHash)
            statement.bindLong(3, record.appliedRevision)
            val taskRevision = record.taskRevision
            if (taskRevision == null) statement.bindNull(4) else statement.bindLong(4, taskRevision)
            val runId = record.runId
            if (runId == null) statement.bindNull(5) else statement.bindString(5, runId)
            statement.bindLong(6, record.createdAt)
            return statement.executeInsert()
        } finally {
            statement.close()
        }
    }

    /** The journal schema keeps no delivery mark for a command (agent_command_results has no such column). */
    override suspend fun markDelivered(commandId: String, deliveredAt: Long): Int =
        throw UnsupportedOperationException("the command log keeps no delivery marks")

    override fun findApplied(commandId: String): AppliedCommand? =
        database.query(
            "SELECT commandId, contentHash, appliedRevision, taskRevision, runId, createdAt " +
                "FROM agent_command_results WHERE commandId = ?",
            arrayOf<Any?>(commandId),
        ).use { cursor ->
            if (!cursor.moveToFirst()) return null
            AppliedCommand(
                cursor.getString(0),
                cursor.getString(1),
                cursor.getLong(2),
                if (cursor.isNull(3)) null else cursor.getLong(3),
                if (cursor.isNull(4)) null else cursor.getString(4),
                cursor.getLong(5),
            )
        }
}
