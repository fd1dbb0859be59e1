/*
 * The store calls workflow.MultiStepContinuation's cases make that the stores lack, worked out from
 * those cases and the tables they name: the outbox row lookup and row <-> entry conversion (cases 3
 * and 4; the row is agent_dispatch_outbox, as EntityInsertBinder's kind 7 and OutboxStore.fromRecord
 * read it), the memory turn and memory record inserts (cases 6 and 8: EntityInsertBinder's kinds 25
 * and 24), and RoomDatabase's begin / mark-successful / end transaction calls under their short names
 * (case 17).
 */
package workflow

import agent.dispatch.OutboxEntry
import androidx.room.util.performSuspending
import app.agent2.AgentDispatchOutboxEntity
import app.agent2.EntityInsertBinder
import app.agent2.OutboxStore
import app.agent2.RunLookupDao
import app.agent2.toRecord
import app.agent4.awaitTask
import app.importer.AgentStoreCallback
import com.ralbetro.mca.AssistantMemoryTurnEntity
import com.ralbetro.mca.MemoryEntity
import com.ralbetro.mca.MemoryRecord
import com.ralbetro.mca.MemoryStore

/** The outbox row stored under [idempotencyKey], or null. */
internal suspend fun RunLookupDao.findById(idempotencyKey: String): AgentDispatchOutboxEntity? =
    performSuspending(database, true, false, AgentStoreCallback(idempotencyKey, 19)) as AgentDispatchOutboxEntity?

/** The entry as its agent_dispatch_outbox row. */
internal fun OutboxStore.toEntity(entry: OutboxEntry): AgentDispatchOutboxEntity =
    AgentDispatchOutboxEntity(
        entry.idempotencyKey, entry.invocationId, entry.runId, entry.stepId, entry.callOrdinal, entry.toolKey,
        entry.toolVersion, entry.approvedAtMillis, entry.status.name, entry.leaseOwner, entry.leaseExpiresAtMillis,
        entry.dispatchAttempts, entry.settledInvocationStatus?.name, entry.errorCode, entry.updatedAtMillis,
        entry.revision,
    )

/** The row as an outbox entry (null for a row with an unknown status, as fromRecord answers). */
internal fun OutboxStore.toDomain(row: AgentDispatchOutboxEntity): OutboxEntry? =
    OutboxStore.fromRecord(this, row.toRecord())

/** Stores a conversation turn for later summarising (an already stored turn id is left as it is). */
internal suspend fun MemoryStore.saveTurn(turn: AssistantMemoryTurnEntity) {
    performSuspending(database, false, true, { connection: Any? ->
        EntityInsertBinder(25).insert(connection as n6.a_2, turn)
    })
}

/** Stores a memory (a stored id is replaced). */
internal suspend fun MemoryStore.saveRecord(record: MemoryRecord) {
    val row = MemoryEntity(record.createdAt, record.id, record.assistantId, record.scope, record.content, record.source)
    performSuspending(database, false, true, { connection: Any? ->
        EntityInsertBinder(24).insert(connection as n6.a_2, row)
    })
}

internal fun e6.u_2.b() = beginTransaction()

internal fun e6.u_2.p() = setTransactionSuccessful()

internal fun e6.u_2.f() = endTransaction()

/**
 * The agent's components and the workspace cleanup-retry store, as MultiStepContinuation's cases 18
 * (a failed cleanup's record is saved on the store's dispatcher) and 19 read them; nothing builds one.
 */
class TaskCoordinator(
    val components: AgentComponents,
    val executor: workspace.CleanupRetryStore,
)

/**
 * The import source a stored managed-import task names (SupportUtils.readModelImportTask, case 11's
 * resume): a folder is ModelSource kind 1, documents kind 5 (the two kinds ModelFileUpdate builds).
 */
@Suppress("UNCHECKED_CAST")
internal fun modelSourceIn(filesDir: java.io.File, taskId: String): com.ralbetro.mca.ModelSource {
    val task = com.ralbetro.mca.SupportUtils.readModelImportTask(filesDir, taskId)
    val uris = task.uris as List<String>
    return com.ralbetro.mca.ModelSource(if (task.directory) 1 else 5, uris, task.textOnly, task.persistentAccess)
}

/** Case 16: decides a proposed tool call under the run's own policy (ToolDispatcher.dispatch with no override). */
internal fun agent.dispatch.ToolDispatcher.dispatch(request: agent.runtime.WorkflowInvocationProposalRequest): agent.runtime.DispatchDecision =
    dispatch(request) { null }

/**
 * Case 27 (AgentActionAdapter's confirmed task delete, run by RuntimeService.beginOperation): the suspending form of the
 * workspace's deleteTask (its frame is app.agent4.WorkspaceContinuation).
 */
internal suspend fun app.agent2.RuntimeService.deleteTask(taskId: String): Any? =
    agent.awaitJavaFrame { deleteTask(taskId, it) }

/**
 * Case 28 and the default case over the agent workspace's view model (their receiver): syncTask opens the task and
 * waits until the view model shows it at [revision] (as CommandContinuation's task creation does), engine is the
 * view model's agent service, whose stop sends the cancel; currentActor is the view model's command id source and
 * showError surfaces a rejected command's error.
 */
internal suspend fun app.agent4.AgentWorkspaceViewModel2.syncTask(taskId: String, revision: Long) {
    selectTask(taskId)
    app.agent4.AgentWorkspaceViewModel2.awaitTask(this, taskId, revision)
}

internal val app.agent4.AgentWorkspaceViewModel2.engine: AgentService
    get() = commands

internal suspend fun AgentService.cancel(command: agent.CancelAgentRun): agent.AgentOutcome = stop(command)

internal fun app.agent4.AgentWorkspaceViewModel2.Companion.currentActor(): String =
    app.agent4.AgentWorkspaceViewModel2.requestId()

internal fun app.agent4.AgentWorkspaceViewModel2.showError(error: agent.AgentError) = handleEvent(error)

/** A task's id and revision, a run's id, under the names the cases read. */
internal val agent.AgentTask.id: String get() = taskId

internal val agent.AgentTask.epoch: Long get() = revision

internal val agent.AgentRun.id: String get() = runId

/** The engine that takes one agent run to its outcome (case 19). */
fun interface AgentRunEngine {
    suspend fun execute(run: agent.AgentRun): agent.AgentOutcome
}

/** Case 19's runtime module: its engine runs an agent run. */
interface AgentRuntimeModule {
    val engine: AgentRunEngine
}

/**
 * The components' runtime module: AgentComponents builds none (no engine in the tree executes a whole AgentRun), so
 * this is null and case 19, which nothing starts, fails with its cast.
 */
internal val AgentComponents.module: AgentRuntimeModule?
    get() = null
