package agent.runtime

import agent.AgentJournal
import agent.AgentError
import agent.AgentOutcome
import agent.AgentRetryability
import agent.ErrorCategory
import agent.Rejected
import agent.dispatch.OutboxEntry
import agent.dispatch.ReconcileState
import agent.workflow.ArchiveRuntime
import app.agent.admin.AgentRuntimeHolder
import app.agent.admin.DispatchHolder
import app.bridge.ServiceAdapter
import app.model.ModelRepository
import app.runtime.RequestRegistry
import od.k_2
import app.task.StringQueue
import app.video2.RetryCoroutine
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import mcp.McpJsonCodec
import workflow.TaskService
import agent.runtime.RunExecutor as SinkRunner

class WorkflowEngine internal constructor(
    internal val journal: AgentJournal,
    internal val ledger: DispatchHolder,
    private val taskReader: AgentRuntimeHolder,
    private val questionReader: AgentRuntimeHolder,
    private val approvalReader: AgentRuntimeHolder,
    private val pipeline: ArchiveRuntime,
    internal val archive: DispatchHolder,
    internal val notifier: TaskService,
    internal val sink: SinkRunner,
    private val dispatcher: StepKind,
    private val inbox: LoadStatus,
    private val outbox: LoadStatus,
    internal val scope: dh.a0_2,
    auditLog: ArchiveRuntime,
    private val modelRepository: ModelRepository,
    private val tokenVault: ServiceAdapter,
    private val policy: RequestRegistry,
    private val processHandle: org.mozilla.gecko.process.r_2,
    private val parkTokens: ServiceAdapter,
) : DispatchCoordinator() {
    private val timeoutMillis = 8000L

    private val lock = McpJsonCodec(1)

    internal val locks = StringQueue<String>()

    internal val pendingReplies = HashMap<String, Any?>()
    private val pendingApprovals = HashMap<String, Any?>()
    private val pendingQuestions = HashMap<String, Any?>()
    internal val pendingTasks = HashMap<String, Any?>()

    /**
     * The execution jobs of the runs now executing, by run id (SharedUtils' pause / cancel join the run's), set by
     * whoever launches a run's execution; a run's entry goes when its execution ends.
     */
    internal val activeExecutions = ConcurrentHashMap<String, ActiveExecution>()

    /** Resumes waiting for a run (by run id); a cancelled run's entry is dropped (SharedUtils' cancelRun). */
    internal val pendingResumes = HashMap<String, Any?>()

    private val sessions = ConcurrentHashMap<String, Any>()

    /**
     * Volatile, so a token set on one thread is visible to readers on other threads without a
     * lock.
     */
    @Volatile internal var cancelToken: ExecutableManifest? = null

    // The stop settlement (app.model.files.AppUtils2's AgentRuntime receiver is this engine): its
    // lanes, run store, timeout and pending settlement jobs are the engine's own.
    internal val lanes: LaneRunner get() = LaneRunner(dispatcher)
    internal val runStore: AgentJournal get() = journal
    internal val settlementTimeoutMs: Long get() = timeoutMillis
    internal val settlementJobs: HashMap<String, Any?> get() = pendingTasks
    internal val settlementReceipts = HashMap<String, AgentStopSettlementReceipt>()
    @Volatile internal var settlementSource: StopSettlementSource? = null

    /**
     * The command log applied commands are replayed from (AgentRuntimeSupport.applyCommandIdempotent):
     * the ledger, which workflow.AgentService hands in as environment.commandLog (CommandRouter's
     * second argument).
     */
    internal val commandStore: DispatchHolder get() = ledger

    /**
     * The approved outbox entry the outbox dispatcher hands over (TaggedHolder's dispatchApproved
     * reference): it goes to this router's command lanes as loadState, which reports a ReconcileState.
     */
    @Suppress("UNCHECKED_CAST")
    override fun dispatchApproved(entry: Any?, continuation: kotlin.coroutines.Continuation<*>?): Any? {
        val step: suspend () -> ReconcileState? = { loadState(entry as OutboxEntry) }
        return step.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<ReconcileState?>)
    }

    /**
     * Runs on the CONTROL kind. A cancelled dispatch is returned as a LoadFailure carrying the
     * error's code and detail rather than thrown. Any result other than ArchiveResult or
     * CancelledException throws.
     */
    suspend fun loadState(entry: OutboxEntry): ReconcileState? {
        val f = dispatcher.execute(CacheError.CONTROL, TaskSuspendLambda(this, entry, 4))
        if (f is ArchiveResult) return f.value as ReconcileState
        if (f !is CancelledException) throw androidx.media3.exoplayer.q0(false)
        val error = f.error
        return ReconcileState.Rejected(error.code)
    }

    /**
     * Same contract as loadState, but the caller chooses the dispatch kind. A cancellation comes
     * back as Rejected wrapping the whole error.
     */
    suspend fun runInContext(kind: CacheError, block: suspend () -> Unit): AgentOutcome {
        val f = dispatcher.execute(kind, RetryCoroutine(2, block))
        if (f is ArchiveResult) return f.value as AgentOutcome
        if (f !is CancelledException) throw androidx.media3.exoplayer.q0(false)
        return Rejected(AgentError(f.error.code, ErrorCategory.INTERNAL, AgentRetryability.AFTER_USER_ACTION, f.error.detail.take(2048), "agent-run-owner", null, false))
    }

    /**
     * A cancelled dispatch yields StaleState keyed by approvalId, so the caller can tell which
     * approval was not recorded.
     */
    suspend fun recordApproval(approvalId: String, decision: String): PageResult {
        val f = dispatcher.execute(CacheError.CONTROL, suspend { agent.lifecycle.RunLifecycle.replayWake(this, approvalId, decision) })
        if (f is ArchiveResult) return f.value as PageResult
        if (f !is CancelledException) throw androidx.media3.exoplayer.q0(false)
        val error = f.error
        return StaleState(approvalId, error.code, error.detail)
    }
}
