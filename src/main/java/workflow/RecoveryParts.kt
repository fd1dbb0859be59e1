/*
 * What workflow.TaskRecoveryJob reads of the runtime (worked out from the job and the classes it
 * names): the runtime's core (the run specs and artifact readers TaskService reads, the dispatch
 * outbox as the intents, the recovery ledger, the foreground run coordinator), the outbox
 * dispatcher's session flow (AgentTaskController kind 20: runtime, scope, lock, signal channel,
 * stop flag) and the park wakes. The dispatch pass is the one AgentTaskController.runDispatchLoop
 * runs (scanEntries(16), then up to 15 s until the next signal); the park tokens are the
 * agent_park_tokens rows (the query ResultMapper kind 27 reads); a park wake is the unique work
 * WorkScheduler.scheduleAgentPark enqueues per run.
 */
package workflow

import agent.AgentRunStore
import agent.InvocationStatus
import agent.ToolInvocation
import agent.dispatch.DispatchLedger
import agent.dispatch.DispatchStore
import agent.dispatch.ReconcileReport
import app.agent2.OutboxStore
import agent.runtime.PageResult
import agent.runtime.WorkflowEngine
import agent.store.AgentRecordStore
import androidx.room.RoomDatabase
import app.agent.AgentTaskController
import app.agent.admin.AgentRuntimeHolder
import app.agent2.AgentChatStore
import app.agent2.AgentParkTokenEntity
import app.work.AgentQueries
import app.agent2.ValueRepository
import app.agent2.findOne
import app.agent2.toToolInvocation
import app.chat4.AgentRunHandler
import app.chat4.runTask
import app.prefs.WorkScheduler
import app.recovery2.RunCoordinator
import com.ralbetro.mca.OutboxDispatcher
import converters.InvocationStatusConverter
import hashing.AbiSets
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull
import nd.LazyHolder
import androidx.work.WorkManager

/** The runtime's core as its task service and recovery job read it. */
internal class AgentCore(private val service: AgentService) {
    private val components: AgentComponents get() = service.environment

    val runSpecs: RunSpecStore get() = components.runSpecs

    val artifactCollector: AgentRuntimeHolder get() = components.artifactCollector

    /** The dispatch outbox the recovery settles tool dispatch intents against. */
    val intents: DispatchStore get() = components.runRegistry

    val ledger: RecoveryLedger get() = components.ledger

    /**
     * The runtime's archive runtime: its agent queries, which the command router and the outbox
     * dispatcher take as their ArchiveRuntime.
     */
    val archiveRuntime: AgentQueries get() = service.queries

    /** The dispatch outbox the recovery's reconcile pass reads its entries from. */
    val pendingQueue: DispatchStore get() = components.runRegistry

    /**
     * The foreground run coordinator: the one the runtime's run handler keeps up to date
     * (AgentRunHandler kind 0 applies each committed run to its startup's runCoordinator).
     */
    val runCoordinator: RunCoordinator
        get() {
            val handler = (service.repository as AgentRecordStore).runHandler as AgentRunHandler
            return (handler.`this$0`.runCoordinator as LazyHolder<*>).value as RunCoordinator
        }
}

/** The runtime's module under the name the task service and the recovery job read. */
internal val AgentService.core: AgentCore
    get() = AgentCore(this)

/**
 * The recovery ledger: a dispatch's invocation by id (the invocation rows, as
 * AgentTaskController.findInvocation rebuilds them) and the runs parked on a wake (agent_park_tokens,
 * oldest first).
 */
internal class RecoveryLedger(
    private val invocations: ValueRepository,
    private val database: RoomDatabase,
) : DispatchLedger {
    override suspend fun findRecordForEntry(invocationId: String): ToolInvocation? {
        return invocations.findOne(invocationId)?.toToolInvocation()
    }

    /** The park tokens of all parked runs, oldest first. */
    fun collectRecords(): List<AgentParkTokenEntity> =
        database.query(
            "SELECT runId, epoch, checkpointRevision, wakeId, kind, approvalId, invocationId, questionId, " +
                "transcriptJson, createdAtMillis FROM agent_park_tokens ORDER BY createdAtMillis ASC",
            arrayOf<Any?>(),
        ).use { cursor ->
            val rows = ArrayList<AgentParkTokenEntity>(cursor.count)
            while (cursor.moveToNext()) {
                rows.add(
                    AgentParkTokenEntity(
                        cursor.getString(0),
                        cursor.getLong(1),
                        cursor.getLong(2),
                        cursor.getString(3),
                        cursor.getString(4),
                        if (cursor.isNull(5)) null else cursor.getString(5),
                        if (cursor.isNull(6)) null else cursor.getString(6),
                        if (cursor.isNull(7)) null else cursor.getString(7),
                        cursor.getString(8),
                        cursor.getLong(9),
                    ),
                )
            }
            rows
        }
}

/**
 * The number of model attempts the journal holds (agent_model_attempts), over the queries' journal
 * store. Worked out from its one caller, TaskRecoveryJob, which reads it at start and keeps no result.
 */
internal fun AgentQueries.countAttempts(): Long =
    (primary as AgentChatStore).taskDao.database.query("SELECT COUNT(*) FROM agent_model_attempts", arrayOf<Any?>())
        .use { cursor -> if (cursor.moveToFirst()) cursor.getLong(0) else 0L }

/** The clock the recovery's outbox reconcile pass reads: wall-clock milliseconds (stored times are). */
internal val AgentService.reliability: ValueProvider
    get() = { System.currentTimeMillis() }

/** The invocation an outbox entry dispatched (the recovery ledger's record), which the reconcile pass settles it by. */
internal suspend fun AgentService.deliverOutboxEntry(invocationId: String): ToolInvocation? =
    core.ledger.findRecordForEntry(invocationId)

/** One reconcile pass over at most [limit] outbox entries. */
internal suspend fun OutboxStore.scanBatch(limit: Int): ReconcileReport = scanBatch(maxEntries = limit)

/** Replays a park wake through the engine (the run's id and its wake id, as the runtime's runTask does). */
internal suspend fun WorkflowEngine.recordApproval(runId: String, wakeId: String): PageResult = runTask(runId, wakeId)

/** Closes the park wake of run [invocationId] (the run id): its pending wake work is cancelled. */
@Suppress("UNUSED_PARAMETER")
internal fun WorkScheduler.closeWake(invocationId: String, expectedCallHash: String) {
    val name = "agent-park-" + ah.q_2.j1(32, AbiSets.hashHex(invocationId))
    val context = appContext ?: return
    runCatching { WorkManager.getInstance(context).cancelUniqueWork(name) }
}

// The outbox dispatcher's session flow (AgentTaskController kind 20: primary the dispatcher,
// secondary/scope the scope, tertiary the lock, quaternary the conflated signal channel, quinary the
// stop flag; extra keeps the running probe's job).

internal val AgentTaskController.lock: Any get() = tertiary!!

internal var AgentTaskController.probeJob: Job?
    get() = extra as Job?
    set(value) {
        extra = value
    }

internal val AgentTaskController.stopRequested: AtomicBoolean get() = quinary as AtomicBoolean

/**
 * The dispatch loop: a pass over the outbox (at most 16 entries), then a wait of up to 15 s or
 * until the next signal, until a stop is asked for or the coroutine ends. A failed pass is tried
 * again on the next round; cancellation ends the loop.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun AgentTaskController.runProbe() {
    val dispatcher = primary as OutboxDispatcher
    val signals = quaternary as Channel<Unit>
    while (kotlin.coroutines.coroutineContext.isActive && !stopRequested.get()) {
        try {
            dispatcher.scanEntries(16)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Retried on the next round.
        }
        withTimeoutOrNull(15000L) { signals.receive() }
    }
}

/** Forgets the finished probe, unless a newer one has taken its place. */
internal fun AgentTaskController.onProbeCompleted(job: Job) {
    synchronized(lock) {
        if (probeJob === job) probeJob = null
    }
}
