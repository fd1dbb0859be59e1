/*
 * The task controller's journal members for task deletion, in the role agent.workspace.CleanupWiring
 * builds (kind 13: primary = JournalDaos, secondary = the transactions ServiceAdapter, tertiary =
 * the cancel port, quaternary = a RecursiveFileDeleter, quinary = the grant DAO, senary = Clock2).
 * Worked out from agent.workspace.TaskStore (what it asks of the controller and how it reads the
 * answers), from the agent tables in AgentDatabaseSchema, the task-scoped DELETE statements of
 * ChatStoreOperation and AgentStoreCallback (whose order is kept: a table's rows go before the rows
 * they reference), TaskTombstoneUpdate (the revision-checked tombstone), RunStateTransitions (the
 * run's answer to CANCEL_REQUESTED) and the cleanup-retry store ScopedRequest kinds 5 and 6 keep.
 */
package app.agent

import agent.AgentRun
import agent.AgentRunState
import agent.AgentTask
import agent.TaskDisplay
import agent.TaskLifecycle
import agent.runtime.AgentRunEvent
import agent.runtime.Allowed
import agent.runtime.InstallContinuation
import agent.runtime.RunStateTransitions
import agent.workspace.AgentFileCleanupRetryRecord
import agent.workspace.AlreadyCancelling
import agent.workspace.CancellationAccepted
import agent.workspace.CleanupFailure
import agent.workspace.RecursiveFileDeleter
import agent.workspace.RejectedCode
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import androidx.sqlite.db.SimpleSQLiteQuery
import app.agent2.EntityMappers
import app.agent2.JournalDaos
import app.agent2.TaskDao
import app.agent2.TaskTombstoneUpdate
import app.agent2.TransactionRunner2
import app.agent2.AgentRunEntity
import app.agent2.activeRowsBySql
import app.agent2.findTask
import app.bridge.Clock2
import app.inference.ModelUtils
import kotlinx.coroutines.withContext
import persistence.decodeStoredEnum
import workspace.CleanupRetryStore

/** The journal DAOs this role was built over. */
internal val AgentTaskController.journalDaos: JournalDaos
    get() = primary as JournalDaos

private val AgentTaskController.fileDeleter: RecursiveFileDeleter
    get() = quaternary as RecursiveFileDeleter

private val AgentTaskController.wallClock: Clock2
    get() = senary as Clock2

/** The cleanup-retry records live under the same agent root as the workspaces the deleter removes. */
private val AgentTaskController.cleanupRetries: CleanupRetryStore
    get() = CleanupRetryStore(fileDeleter.agentRootFile, fileDeleter.ioDispatcher)

private val JournalDaos.database: RoomDatabase
    get() = task.database

/** Runs [block] in one transaction of the journal database. */
internal suspend fun <T> JournalDaos.runInDatabase(block: suspend () -> T): T = database.withTransaction(block)

/** Runs one parameterised UPDATE or DELETE and gives the number of rows it changed. */
private fun RoomDatabase.change(sql: String, vararg args: Any?): Int =
    compileStatement(sql).use { statement ->
        args.forEachIndexed { index, value ->
            when (value) {
                null -> statement.bindNull(index + 1)
                is String -> statement.bindString(index + 1, value)
                is Number -> statement.bindLong(index + 1, value.toLong())
                else -> throw IllegalArgumentException("unsupported SQL argument ${value.javaClass.name}")
            }
        }
        statement.executeUpdateDelete()
    }

/** The retry record of a failed workspace cleanup of [taskId], or null. */
suspend fun AgentTaskController.getCleanupRetry(taskId: String): AgentFileCleanupRetryRecord? =
    cleanupRetries.load(taskId)

/** Keeps [record] as the task's retry record, in place of an earlier one. */
suspend fun AgentTaskController.recordCleanupRetry(record: AgentFileCleanupRetryRecord) {
    cleanupRetries.save(record)
}

/** Drops the retry record of [taskId]. */
suspend fun AgentTaskController.clearCleanupRetry(taskId: String): Boolean = cleanupRetries.clear(taskId)

/** The stored task [taskId], or null. */
suspend fun AgentTaskController.getTask(taskId: String): AgentTask? =
    withContext(fileDeleter.ioDispatcher) {
        val row = journalDaos.task.findTask(taskId) ?: return@withContext null
        AgentTask(
            row.taskId,
            row.workspaceId,
            row.goal,
            decodeStoredEnum(row.lifecycle, "task.lifecycle", TaskLifecycle.entries),
            row.createdAt,
            row.updatedAt,
            decodeStoredEnum(row.displayStatus, "task.displayStatus", TaskDisplay.entries),
            row.lastRunId,
            row.revision,
            row.schemaVersion,
        )
    }

/** The journal DAOs under the name the controller's journal readers use (loadTask, findLatestActiveRun). */
internal val AgentTaskController.agentDaos: JournalDaos
    get() = journalDaos

internal val JournalDaos.runs: TransactionRunner2
    get() = run

internal val JournalDaos.tasks: TaskDao
    get() = task

/** The task's agent_runs rows whose state is one of [states], newest (highest runOrdinal) first. */
internal fun TransactionRunner2.findByTaskAndStates(taskId: String, states: List<String>): List<AgentRunEntity> {
    if (states.isEmpty()) return emptyList()
    val query = SimpleSQLiteQuery(
        "SELECT * FROM agent_runs WHERE taskId = ? AND state IN (" + states.joinToString(",") { "?" } +
            ") ORDER BY runOrdinal DESC",
        (listOf<Any?>(taskId) + states).toTypedArray(),
    )
    return activeRowsBySql(query)
}

/** The task's newest run that has not ended (QUEUED to NEEDS_REVIEW but the terminal states), or null. */
suspend fun AgentTaskController.getActiveRun(taskId: String): AgentRun? =
    withContext(fileDeleter.ioDispatcher) {
        val open = AgentRunState.entries.filter { !it.isTerminal() }.map { it.name }
        journalDaos.run.findByTaskAndStates(taskId, open).firstOrNull()?.let { EntityMappers.toRunRecord(it) }
    }

/**
 * Asks run [runId] to stop inside a journal transaction: a STOPPING run answers AlreadyCancelling;
 * otherwise the run takes the state RunStateTransitions gives for CANCEL_REQUESTED (QUEUED ends
 * CANCELLED at once, a run in progress goes to STOPPING), revision-checked.
 */
internal suspend fun AgentTaskController.cancelRunInJournal(runId: String): CleanupFailure {
    val daos = journalDaos
    val row = daos.run.activeRowsBySql(SimpleSQLiteQuery("SELECT * FROM agent_runs WHERE runId = ?", arrayOf<Any?>(runId)))
        .firstOrNull() ?: return RejectedCode("COMMAND_NOT_FOUND")
    val state = decodeStoredEnum(row.state, "run.state", AgentRunState.entries)
    if (state == AgentRunState.STOPPING) return AlreadyCancelling
    val decision = RunStateTransitions.transition(state, AgentRunEvent(InstallContinuation.CANCEL_REQUESTED))
    if (decision !is Allowed) return RejectedCode("COMMAND_INVALID_STATE")
    val changed = daos.database.change(
        "UPDATE agent_runs SET state = ?, reason = ?, revision = ?, updatedAt = ? WHERE runId = ? AND revision = ?",
        decision.next.name,
        decision.pauseReason.name,
        row.revision + 1,
        wallClock.nowMillis(),
        runId,
        row.revision,
    )
    return if (changed == 1) CancellationAccepted else RejectedCode("COMMAND_REVISION_CONFLICT")
}

/**
 * Tombstones [task] for deletion, only while its stored revision is still the one read (the
 * TaskTombstoneUpdate statement); true when it was claimed.
 */
suspend fun AgentTaskController.claimReadyTaskForDeletion(task: AgentTask, nowMillis: Long): Boolean =
    withContext(fileDeleter.ioDispatcher) {
        val update = TaskTombstoneUpdate(nowMillis, task.revision + 1, task.revision, task.taskId)
        (ModelUtils.runInTransaction(journalDaos.database, false, true, update) as Number).toInt() == 1
    }

/** Deletes the records of a task that is already TOMBSTONED; false when it is not (or is gone). */
suspend fun AgentTaskController.purgeTombstonedTask(taskId: String): Boolean =
    withContext(fileDeleter.ioDispatcher) {
        journalDaos.runInDatabase {
            val row = journalDaos.task.findTask(taskId)
            if (row == null || row.lifecycle != TaskLifecycle.TOMBSTONED.name) false else deleteTaskRows(taskId, row.workspaceId)
        }
    }

/** Deletes the records of task [taskId] (a task claimed for deletion); false when it is gone. */
suspend fun AgentTaskController.deleteTaskRecord(taskId: String): Boolean =
    withContext(fileDeleter.ioDispatcher) {
        journalDaos.runInDatabase {
            val row = journalDaos.task.findTask(taskId)
            if (row == null) false else deleteTaskRows(taskId, row.workspaceId)
        }
    }

/** The task's rows in every agent table, children before the rows they reference, then its workspace row. */
private fun AgentTaskController.deleteTaskRows(taskId: String, workspaceId: String): Boolean {
    val db = journalDaos.database
    val runsOfTask = "SELECT runId FROM agent_runs WHERE taskId = ?"
    db.change("DELETE FROM agent_artifact_commits WHERE artifactId IN (SELECT artifactId FROM agent_artifacts WHERE taskId = ?)", taskId)
    db.change("DELETE FROM agent_artifacts WHERE taskId = ?", taskId)
    db.change("DELETE FROM agent_grants WHERE taskId = ?", taskId)
    db.change("DELETE FROM agent_approvals WHERE runId IN ($runsOfTask)", taskId)
    db.change("DELETE FROM agent_invocations WHERE runId IN ($runsOfTask)", taskId)
    db.change("DELETE FROM agent_steps WHERE runId IN ($runsOfTask)", taskId)
    db.change("DELETE FROM agent_model_attempts WHERE runId IN ($runsOfTask)", taskId)
    db.change("DELETE FROM agent_questions WHERE runId IN ($runsOfTask)", taskId)
    db.change("DELETE FROM agent_events WHERE runId IN ($runsOfTask)", taskId)
    db.change("DELETE FROM agent_park_tokens WHERE runId IN ($runsOfTask)", taskId)
    db.change("DELETE FROM agent_dispatch_outbox WHERE runId IN ($runsOfTask)", taskId)
    db.change("DELETE FROM agent_runs WHERE taskId = ?", taskId)
    val removed = db.change("DELETE FROM agent_tasks WHERE taskId = ?", taskId) == 1
    db.change("DELETE FROM agent_workspaces WHERE workspaceId = ?", workspaceId)
    return removed
}
