/*
 * The agent run store the runtime composes (workflow.AgentService's repository, built from the
 * journal's query store and the run-change handler AgentStartup passes in). Worked out from its
 * readers: AgentService (find), app.recovery2.RunRecovery (findActive, find, commit of
 * UpdateRunTransition, UpsertArtifactTransition) and app.toolpkg.StopFinalization (commit); a run snapshot is the one
 * app.agent2.RunSnapshotLoader rebuilds, the active runs the ones ActiveRunsCollector lists, and a
 * committed run is handed to the run handler (app.chat4.AgentRunHandler kind 0: the foreground run
 * coordinator follows each run's state).
 */
package agent.store

import agent.AgentRun
import agent.AgentRunState
import agent.AgentRunStore
import agent.AgentSnapshot
import agent.AgentTransition
import agent.TaskDisplay
import agent.UpdateRunTransition
import agent.UpsertArtifactTransition
import agent.AgentStepStatus
import agent.runtime.AgentIds
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import app.agent2.AgentChatStore
import app.agent2.EntityMappers
import app.agent2.JournalDatabase
import app.agent2.RunSnapshotLoader
import app.agent2.collectActiveRuns
import app.agent2.findTask
import app.callbacks.UnaryFunction
import com.ralbetro.mca.McaRoomDatabase

internal class AgentRecordStore(
    private val store: AgentChatStore,
    internal val runHandler: UnaryFunction,
) : AgentRunStore {
    private val database: RoomDatabase get() = store.taskDao.database

    override suspend fun loadSnapshot(runId: String): AgentSnapshot? = RunSnapshotLoader(store, runId).load()

    override suspend fun findActive(limit: Int): List<AgentSnapshot> =
        JournalDatabase(database as McaRoomDatabase).collectActiveRuns(limit)

    /**
     * Applies [transition] in one transaction. A run update replaces the run row only while its
     * stored revision is still the expected one (else it throws, as the interface says), sets the
     * task's display status with it, and then hands the run to the run handler.
     */
    override suspend fun commit(transition: AgentTransition) {
        when (transition) {
            is UpdateRunTransition -> {
                database.withTransaction { updateRun(transition) }
                releaseWaits(transition.run)
                runHandler.invoke(transition.run)
            }
            is UpsertArtifactTransition -> {
                // The stored artifact row takes the artifact's state while its task is still at the
                // expected revision (RunRecovery commits a PREPARING artifact this way). A row keeps
                // its storage slots (storageRef, version, latest key), which the artifact does not carry.
                if (transition.commit != null) {
                    throw UnsupportedOperationException("the run store does not write artifact commit records")
                }
                val artifact = transition.artifact
                database.withTransaction {
                    val taskRevision = database.query("SELECT revision FROM agent_tasks WHERE taskId = ?", arrayOf<Any?>(artifact.taskId))
                        .use { cursor -> if (cursor.moveToFirst()) cursor.getLong(0) else null }
                    if (taskRevision != transition.expectedRevision) {
                        throw IllegalStateException("task ${artifact.taskId} is no longer at revision ${transition.expectedRevision}")
                    }
                    val changed = update(
                        "UPDATE agent_artifacts SET invocationId = ?, relativePath = ?, mediaType = ?, sizeBytes = ?, " +
                            "sha256 = ?, commitState = ?, schemaVersion = ? WHERE artifactId = ? AND taskId = ?",
                        artifact.invocationId, artifact.relativePath, artifact.mediaType, artifact.sizeBytes,
                        artifact.sha256, artifact.commitState.name, artifact.schemaVersion, artifact.artifactId, artifact.taskId,
                    )
                    if (changed != 1) {
                        throw IllegalStateException("artifact ${artifact.artifactId} is not stored")
                    }
                }
            }
            else -> throw UnsupportedOperationException(
                "the run store applies run and artifact updates only, not ${transition.javaClass.simpleName}",
            )
        }
    }

    /**
     * The run update of [transition] together with [sql] over [args], the command's own row change
     * (EngineCommandSteps: the answered question, the resolved approval), in one transaction. The
     * change must touch exactly one row, else nothing is written; then the run goes to the run handler.
     */
    internal suspend fun commitWith(transition: UpdateRunTransition, sql: String, vararg args: Any?) {
        database.withTransaction {
            if (update(sql, *args) != 1) {
                throw IllegalStateException("the command's row for run ${transition.runId} is no longer as read")
            }
            updateRun(transition)
        }
        releaseWaits(transition.run)
        runHandler.invoke(transition.run)
    }

    /**
     * A run that has ended waits for nothing: its PENDING approvals become INVALIDATED (AgentStoreCallback kind 6) and
     * its OPEN questions CANCELLED (AgentTransaction kind 4), so a stopped run's detail offers neither.
     */
    private fun releaseWaits(run: AgentRun) {
        if (!run.state.isTerminal()) return
        app.inference.ModelUtils.runInTransaction(database, false, true, app.importer.AgentStoreCallback(run.runId, 6))
        app.inference.ModelUtils.runInTransaction(database, false, true, app.agent2.AgentTransaction(run.runId, System.currentTimeMillis(), 4))
        deleteParkToken(run.runId)
    }

    /** The run's park token (agent_park_tokens, as ChatStoreOperation kind 0 reads it), or null. */
    internal fun findParkToken(runId: String): app.agent2.AgentParkTokenEntity? =
        app.inference.ModelUtils.runInTransaction(database, true, false, app.agent2.ChatStoreOperation(runId, 0)) as app.agent2.AgentParkTokenEntity?

    /** Stores the park token of a run that parks (EntityInsertBinder kind 12). */
    internal fun insertParkToken(row: app.agent2.AgentParkTokenEntity) {
        app.inference.ModelUtils.runInTransaction(database, false, true, { connection: Any? -> app.agent2.EntityInsertBinder(12).insert(connection as n6.a_2, row) })
    }

    /** Drops the run's park token (ChatStoreOperation kind 1): the run resumed or ended. */
    internal fun deleteParkToken(runId: String) {
        app.inference.ModelUtils.runInTransaction(database, false, true, app.agent2.ChatStoreOperation(runId, 1))
    }

    /**
     * The tool command approval [approvalId] of run [runId] is for, rebuilt from its stored approval and invocation with the
     * call's arguments ([arguments] of its tool key: the stored rows keep none), or null when a row or the arguments are gone.
     */
    internal fun approvedCommand(runId: String, epoch: Long, approvalId: String, providerCallId: String?, arguments: (String) -> String?): agent.ToolCommand? =
        database.query(
            "SELECT i.invocationId, i.stepId, i.callOrdinal, i.toolKey, i.toolVersion, i.schemaHash, a.policyVersion, a.expiresAt " +
                "FROM agent_approvals a JOIN agent_invocations i ON i.invocationId = a.invocationId WHERE a.approvalId = ? AND a.runId = ?",
            arrayOf<Any?>(approvalId, runId),
        ).use { c ->
            if (!c.moveToFirst()) return null
            val argumentsJson = arguments(c.getString(3)) ?: return null
            agent.ToolCommand(
                c.getString(0), runId, c.getString(1), c.getInt(2), c.getString(3), c.getString(4), c.getString(5), argumentsJson,
                app.fingerprint.Fingerprints.sha256Hex(argumentsJson), "pending", epoch, c.getLong(6), c.getLong(7),
                emptyList(), "{}", providerCallId, 1,
            )
        }

    /** The task's revision and last run id (EngineCommandSteps.continueTask), or null when no such task is stored. */
    /** The stored task, or null when no task with this id is stored (SharedUtils' startRun reads it). */
    internal fun findTask(taskId: String): agent.AgentTask? =
        store.taskDao.findTask(taskId)?.let { EntityMappers.toTaskRecord(it) }

    internal fun taskHead(taskId: String): Pair<Long, String?>? =
        database.query("SELECT revision, lastRunId FROM agent_tasks WHERE taskId = ?", arrayOf<Any?>(taskId)).use { cursor ->
            if (!cursor.moveToFirst()) null else cursor.getLong(0) to (if (cursor.isNull(1)) null else cursor.getString(1))
        }

    /**
     * Stores [successor] as the next run of its task after [parent] in one transaction: the task (still at
     * [expectedTaskRevision]) moves one revision on with the successor as its last run, QUEUED, and [goal]
     * when one is given; the successor row is inserted and the parent names it as its successor. Then the
     * successor goes to the run handler. With no [parent] the successor is the task's first run (the task must
     * have none yet).
     */
    internal suspend fun commitSuccessor(parent: AgentRun?, successor: AgentRun, expectedTaskRevision: Long, goal: String?, superseded: AgentRun? = null) {
        val row = EntityMappers.toRunEntity(successor)
        database.withTransaction {
            // A task's first run (no parent) is stored only while the task has no run.
            val changed = if (parent == null) update(
                "UPDATE agent_tasks SET revision = revision + 1, lastRunId = ?, displayStatus = ?, updatedAt = ?, " +
                    "goal = COALESCE(?, goal) WHERE taskId = ? AND revision = ? AND lastRunId IS NULL",
                row.runId, TaskDisplay.QUEUED.name, row.updatedAt, goal, row.taskId, expectedTaskRevision,
            ) else update(
                "UPDATE agent_tasks SET revision = revision + 1, lastRunId = ?, displayStatus = ?, updatedAt = ?, " +
                    "goal = COALESCE(?, goal) WHERE taskId = ? AND revision = ? AND lastRunId = ?",
                row.runId, TaskDisplay.QUEUED.name, row.updatedAt, goal, row.taskId, expectedTaskRevision, parent.runId,
            )
            if (changed != 1) {
                throw IllegalStateException("task ${row.taskId} is no longer at revision $expectedTaskRevision")
            }
            val statement = database.compileStatement(
                "INSERT INTO agent_runs (runId, taskId, runOrdinal, state, reason, epoch, modelBindingJson, policyJson, " +
                    "budgetJson, spentBudgetJson, lastSequence, revision, successorRunId, createdAt, updatedAt, schemaVersion) " +
                    "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, NULL, ?, ?, ?)",
            )
            try {
                listOf<Any>(
                    row.runId, row.taskId, row.runOrdinal, row.state, row.reason, row.epoch, row.modelBindingJson,
                    row.policyJson, row.budgetJson, row.spentBudgetJson, row.lastSequence, row.revision, row.createdAt,
                    row.updatedAt, row.schemaVersion,
                ).forEachIndexed { i, value ->
                    if (value is Number) statement.bindLong(i + 1, value.toLong()) else statement.bindString(i + 1, value.toString())
                }
                statement.executeInsert()
            } finally {
                statement.close()
            }
            if (parent != null &&
                update("UPDATE agent_runs SET successorRunId = ? WHERE runId = ? AND successorRunId IS NULL", row.runId, parent.runId) != 1) {
                throw IllegalStateException("run ${parent.runId} already has a successor")
            }
            // The parent the successor supersedes takes its new state (SUPERSEDED) while it is still as read.
            if (superseded != null && update(
                    "UPDATE agent_runs SET state = ?, reason = ?, revision = ?, updatedAt = ? WHERE runId = ? AND revision = ?",
                    superseded.state.name, superseded.reason.name, superseded.revision, superseded.updatedAtMillis,
                    superseded.runId, superseded.revision - 1L,
                ) != 1) {
                throw IllegalStateException("run ${superseded.runId} is no longer at revision ${superseded.revision - 1L}")
            }
        }
        // The superseded parent has ended as any ended run has: its waits are released and it goes to the run handler.
        superseded?.let { releaseWaits(it); runHandler.invoke(it) }
        runHandler.invoke(successor)
    }

    /**
     * Appends one event to the run's timeline (agent_events) after its last one: [type] as the timeline reads it,
     * [summary] its text or JSON, [causationId] the invocation or question it is about.
     */
    internal suspend fun appendEvent(runId: String, type: String, summary: String?, causationId: String?) {
        database.withTransaction {
            update(
                "INSERT INTO agent_events (eventId, runId, sequence, type, version, createdAt, commandId, causationId, " +
                    "redactedPayloadRef, summary, schemaVersion) SELECT ?, ?, COALESCE(MAX(sequence), 0) + 1, ?, 1, ?, NULL, ?, " +
                    "NULL, ?, 1 FROM agent_events WHERE runId = ?",
                AgentIds.generateId("event"), runId, type, System.currentTimeMillis(), causationId, summary, runId,
            )
        }
    }

    /**
     * Stores one tool call of a run as its step and invocation rows (agent_steps, agent_invocations) in [status],
     * the step ending with it unless it waits ([endStep] false).
     */
    internal suspend fun recordToolCall(runId: String, stepId: String, stepIndex: Int, command: agent.ToolCommand, status: String, endStep: Boolean) {
        val now = System.currentTimeMillis()
        database.withTransaction {
            update(
                "INSERT INTO agent_steps (stepId, runId, stepIndex, kind, status, modelAttemptId, invocationId, startedAt, endedAt, " +
                    "schemaVersion) VALUES (?, ?, ?, ?, ?, NULL, ?, ?, ?, 1)",
                stepId, runId, stepIndex, agent.AgentStepKind.TOOL.name,
                if (endStep) AgentStepStatus.SUCCEEDED.name else if (status == "RUNNING") AgentStepStatus.RUNNING.name else AgentStepStatus.WAITING.name, command.invocationId, now, if (endStep) now else null,
            )
            update(
                "INSERT INTO agent_invocations (invocationId, runId, stepId, callOrdinal, toolKey, toolVersion, schemaHash, " +
                    "frozenArgumentsRef, argumentsHash, resourceFingerprint, status, idempotencyKey, resultRef, possibleSideEffects, " +
                    "runningStepKey, createdAt, updatedAt, schemaVersion) VALUES (?, ?, ?, ?, ?, ?, ?, NULL, ?, ?, ?, ?, NULL, 0, NULL, ?, ?, 1)",
                command.invocationId, runId, stepId, command.callOrdinal, command.toolKey, command.toolVersion, command.schemaHash,
                command.argumentsHash, command.resourceFingerprint, status, command.invocationId, now, now,
            )
        }
    }

    /** Settles a stored tool call: its invocation takes [status] and its step ends [stepStatus]. */
    internal suspend fun settleToolCall(invocationId: String, status: String, stepStatus: AgentStepStatus) {
        val now = System.currentTimeMillis()
        database.withTransaction {
            update("UPDATE agent_invocations SET status = ?, updatedAt = ? WHERE invocationId = ?", status, now, invocationId)
            update("UPDATE agent_steps SET status = ?, endedAt = ? WHERE invocationId = ? AND endedAt IS NULL", stepStatus.name, now, invocationId)
        }
    }

    /** Stores the approval a run waits for (agent_approvals, PENDING) over its stored invocation. */
    internal suspend fun insertApproval(runId: String, approval: agent.Approval) {
        database.withTransaction {
            update(
                "INSERT INTO agent_approvals (approvalId, runId, invocationId, principal, argumentsHash, toolSchemaHash, " +
                    "resourceFingerprint, policyVersion, runEpoch, expiresAt, status, decision, createdAt, consumedAt, " +
                    "pendingInvocationKey, schemaVersion) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, NULL, ?, NULL, ?, ?)",
                approval.id, runId, approval.invocationId, approval.principal, approval.argumentsHash, approval.toolSchemaHash,
                approval.resourceFingerprint, approval.policyVersion, approval.runEpoch, approval.expiresAt, approval.state.name,
                approval.createdAt, approval.invocationId, approval.schemaVersion,
            )
        }
    }

    /** Stores the question a run asks the user (agent_questions, OPEN) at [stepIndex]. */
    internal suspend fun insertQuestion(runId: String, questionId: String, stepIndex: Int, text: String, options: List<*>) {
        database.withTransaction {
            update(
                "INSERT INTO agent_questions (questionId, runId, stepIndex, text, optionsJson, status, askedAt, answeredAt, answer, " +
                    "schemaVersion) VALUES (?, ?, ?, ?, ?, ?, ?, NULL, NULL, 1)",
                questionId, runId, stepIndex, text, org.json.JSONArray(options).toString(), agent.QuestionStatus.OPEN.name,
                System.currentTimeMillis(),
            )
        }
    }

    /** Replaces the run row while its stored revision is still the expected one, and sets the task's display status. */
    private fun updateRun(transition: UpdateRunTransition) {
        val row = EntityMappers.toRunEntity(transition.run)
        val changed = update(
            "UPDATE agent_runs SET state = ?, reason = ?, epoch = ?, modelBindingJson = ?, policyJson = ?, " +
                "budgetJson = ?, spentBudgetJson = ?, lastSequence = ?, revision = ?, updatedAt = ?, " +
                "schemaVersion = ? WHERE runId = ? AND revision = ?",
            row.state, row.reason, row.epoch, row.modelBindingJson, row.policyJson, row.budgetJson,
            row.spentBudgetJson, row.lastSequence, row.revision, row.updatedAt, row.schemaVersion,
            row.runId, transition.expectedRevision,
        )
        if (changed != 1) {
            throw IllegalStateException("run ${row.runId} is no longer at revision ${transition.expectedRevision}")
        }
        update(
            "UPDATE agent_tasks SET displayStatus = ?, lastRunId = ?, updatedAt = ? WHERE taskId = ?",
            transition.taskDisplay.name, row.runId, row.updatedAt, row.taskId,
        )
    }

    /** Runs one UPDATE with [args] bound in order; answers the rows it changed. */
    private fun update(sql: String, vararg args: Any?): Int {
        val statement = database.compileStatement(sql)
        try {
            args.forEachIndexed { i, value ->
                when (value) {
                    null -> statement.bindNull(i + 1)
                    is String -> statement.bindString(i + 1, value)
                    is Number -> statement.bindLong(i + 1, value.toLong())
                    else -> statement.bindString(i + 1, value.toString())
                }
            }
            return statement.executeUpdateDelete()
        } finally {
            statement.close()
        }
    }
}

/** The states a stored run counts as active in (AgentRunState.isActive). */
internal val activeRunStates: List<String> = AgentRunState.entries.filter { it.isActive() }.map { it.name }
