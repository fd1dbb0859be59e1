/*
 * AgentService builds a shared run repository, query layer, run engine and workflow coordinator
 * once in its constructor, then offers suspend entry points that act on agent runs. Most control
 * paths read the run's snapshot from the repository, check its state, epoch or revision, and pass
 * a pause or cancel command to the coordinator at CONTROL priority, while start uses NORMAL. Run
 * creation goes to the environment's task controller, and package import stages and then saves a
 * stream, each step on its own IO context. releaseAll cancels in-flight coordinator jobs and
 * closes admission, and runExclusive runs coordinator recovery under the gate.
 */
package workflow

import agent.Accepted
import agent.AgentOutcome
import agent.AgentRequest
import agent.AgentRun
import agent.AgentRunState
import agent.AgentRunStore
import agent.AgentRunTicket
import agent.CancelAgentRun
import agent.PauseAgentRun
import agent.Rejected
import agent.StartAgentRun
import agent.packaging.AgentFailure
import agent.packaging.ImportSuccess
import agent.packaging.PackageResult
import app.work.AgentQueries
import agent.query.QueryCache
import agent.runtime.AgentIds
import agent.runtime.AgentRunEngine
import agent.runtime.CommandPriority
import agent.runtime.StepKind as ScopeHolder
import agent.store.AgentRecordStore
import agent.workspace.DeleteFailure
import agent.workspace.DeleteMissing
import agent.workspace.DeleteSuccess
import app.agent.AgentTaskController
import app.agent2.CreatedResult
import app.agent2.RejectedAgentResult
import app.bridge.ServiceAdapter
import app.chat4.AgentRunHandler
import app.config.EngineConfig
import app.dsh.TaggedHolder
import app.model.ModelRepository
import app.prefs.WorkScheduler
import app.recovery2.PayloadHolder
import app.recovery2.StopCallbackResult
import app.recovery2.StopOutcome
import app.ui.node.ResultMapper
import com.ralbetro.mca.McaServiceHub
import com.ralbetro.mca.OutboxDispatcher
import app.agent.admin.DispatchHolder
import agent.runtime.WorkflowEngine
import org.mozilla.gecko.process.r_2
import workflow4.RoutingDefinitionProvider
import workflow4.SuspendJob
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Parameters marked val stay readable as properties; worker, scope, runHandler and modelRepository
 * are only used while the init block wires the collaborators.
 */
internal class AgentService(
    val environment: AgentComponents,
    val store: McaServiceHub,
    val processHost: r_2,
    val dispatcher: ServiceAdapter,
    worker: r_2,
    scope: CoroutineScope,
    runHandler: AgentRunHandler,
    modelRepository: ModelRepository,
    val invoker: SuspendJob,
    val handler: RoutingDefinitionProvider,
    val directory: File,
    val storage: WorkScheduler
) {
    /**
     * idSource is the shared AgentIds instance and nameSource is a new one; runEngine takes them
     * as nameSource then idSource, the coordinator as idSource then nameSource.
     */
    val idSource = AgentIds.shared
    val nameSource = AgentIds()

    /**
     * The same repository backs every lookup in this class and is handed to both runEngine and the
     * coordinator, so they all read one set of run snapshots.
     */
    val repository: AgentRunStore = AgentRecordStore(environment.runService, runHandler)
    val sessions = environment.sessionService
    val guard: TaggedHolder
    val queries: AgentQueries
    val runEngine: AgentRunEngine
    val coordinator: WorkflowEngine
    val sessionFlow: AgentTaskController
    val sessionFlowRef: AgentTaskController

    /**
     * Steps run in order and depend on it: queries must exist before recordStore and both engines
     * use it, guard before runEngine, and coordinator before the OutboxDispatcher that wraps it.
     */
    init {
        val registry = environment.runRegistry
        // codes is a separate AgentQueries from the queries property, and it is passed to both
        // runEngine and the coordinator.
        val codes = AgentQueries(11)
        guard = TaggedHolder(idSource, 28)
        // This cache is shared by the hub and by runEngine.
        val cache = QueryCache(0)
        val payloads = PayloadHolder(11)
        val hub = McaServiceHub(cache, ResultMapper(27))
        queries = AgentQueries(environment.queryStore, registry)
        val recordStore = DispatchHolder(18, queries, worker)
        val runner = r_2(environment.lifecycle, ServiceTask(this, 0), registry, ServiceTask(this, 1))
        runEngine = AgentRunEngine(
            EngineConfig(9),
            cache,
            ResultMapper(29),
            processHost,
            payloads,
            repository,
            queries,
            store,
            guard,
            hub,
            dispatcher,
            TaskService(this),
            nameSource,
            idSource,
            codes
        )
        // environment.artifactCollector fills three positions in the coordinator's arguments.
        coordinator = WorkflowEngine(
            repository,
            environment.commandLog,
            environment.artifactCollector,
            environment.artifactCollector,
            environment.artifactCollector,
            queries,
            recordStore,
            TaskService(this),
            ServiceListener(this, 0),
            ScopeHolder(scope),
            idSource,
            nameSource,
            dh.a0_2.view(scope),
            codes,
            modelRepository,
            ServiceAdapter(environment.notifier),
            environment.lifecycle,
            runner,
            environment.reaper
        )
        // The dispatcher holds the coordinator through a TaggedHolder, and sessionFlow drives it
        // on the given scope.
        val engine = OutboxDispatcher(registry, queries, TaggedHolder(coordinator), ServiceTask(this, 4))
        sessionFlow = AgentTaskController(engine, scope)
        // sessionFlowRef points to the same controller object as sessionFlow.
        sessionFlowRef = sessionFlow
    }

    /**
     * These properties come after the init block, so they start after it. SYNCHRONIZED makes each
     * ServiceTask initializer run at most once, even under concurrent first access.
     */
    val serviceState by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceTask(this, 2))
    val serviceCache by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceTask(this, 3))
    /**
     * The gate that runExclusive uses to serialize coordinator recovery.
     */
    val gate = SerialGate(0)
    val serviceJob by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceTask(this, 5))

    /** 删除运行：找不到或已终态时返回 [DeleteMissing]，否则经控制通道下发删除命令。 */
    suspend fun delete(run: AgentRun): Any {
        // The return type is Any because the result is DeleteMissing, DeleteSuccess or
        // DeleteFailure.
        val snapshot = repository.find(run.runId)
        if (snapshot == null || snapshot.run.state.isTerminal()) {
            return DeleteMissing
        }
        val current = snapshot.run
        // The cancel command carries the revision read from this snapshot.
        val command = CancelAgentRun(AgentIds.next("agent-delete"), run.runId, current.revision)
        return when (val result = coordinator.execute(CommandPriority.CONTROL) { coordinator.handleCancel(command) }) {
            is Accepted -> DeleteSuccess
            is Rejected -> DeleteFailure(result.error.message)
        }
    }

    fun releaseAll() {
        val router = coordinator
        // 取消所有在途任务，并关闭后续命令的接收
        synchronized(router.activeJobs) {
            for (job in router.activeJobs.values) {
                job.cancel(null)
            }
            router.activeJobs.clear()
        }
        // The queue is cleared and admission is closed after the lock is released.
        router.queuedCommands.clear()
        router.admission.closed = true
    }

    suspend fun createRun(request: AgentRequest): AgentOutcome =
        when (val result = environment.taskController.submit(request)) {
            is CreatedResult -> {
                val task = result.task
                // The reused flag is used both on the outcome and inside the ticket, and the
                // ticket takes its sequence, task id and version from the created task.
                Accepted(
                    task.sequence,
                    null,
                    result.reused,
                    AgentRunTicket(task.sequence, request.id, task.taskId, task.version, result.reused)
                )
            }
            is RejectedAgentResult -> Rejected(result.error)
        }

    /** 导入原始包流，成功时返回 [ImportedAgentTask]。 */
    suspend fun importStream(inputStream: InputStream): PackageResult<ImportedAgentTask> {
        val staging = environment.importStaging
        // On a staging failure, the retyped failure is returned at once and nothing is saved.
        val staged = withContext(staging.ioContext) { staging.stage(inputStream) }
        val agent = when (staged) {
            is ImportSuccess -> staged.value
            is AgentFailure -> return staged.retyped()
        }
        val saver = environment.importedTaskSaver
        // The imported result takes its taskId from the saved value and its version from the
        // staged agent.
        return when (val saved = withContext(saver.ioContext) { saver.save(agent) }) {
            is ImportSuccess -> ImportSuccess(
                ImportedAgentTask(
                    taskId = saved.value.taskId,
                    version = agent.version
                )
            )
            is AgentFailure -> saved.retyped()
        }
    }

    /** 用户级暂停；已终态或已在暂停中时直接返回 true。 */
    suspend fun pause(agentId: String): Boolean {
        // A run that is not found gives false. PAUSED also counts as already paused, so it returns
        // true without sending a command.
        val run = repository.find(agentId)?.run ?: return false
        if (run.state.let { it.isTerminal() } ||
            run.state == AgentRunState.PAUSING ||
            run.state == AgentRunState.PAUSED
        ) return true
        val command = PauseAgentRun(AgentIds.next("agent-fgs-pause"), agentId, run.revision)
        // Any result other than Accepted, including Rejected, gives false.
        val z = coordinator.execute(CommandPriority.CONTROL) { coordinator.handlePause(command) }
        return z is Accepted
    }

    /** stop under the name StopAgentContinuation re-enters. */
    suspend fun stopAgent(command: CancelAgentRun): AgentOutcome = stop(command)

    /** stopFromNotification under the name StringContinuation re-enters. */
    suspend fun stopRun(agentId: String, epoch: Long): StopCallbackResult = stopFromNotification(agentId, epoch)

    /**
     * invoker runs first for the run id. Any failure except cancellation is swallowed, so the
     * cancel command still reaches the coordinator.
     */
    suspend fun stop(command: CancelAgentRun): AgentOutcome {
        runCatching {
            invoker(command.runId)
        }.onFailure {
            // CancellationException is thrown again so that cancellation of the calling coroutine
            // still spreads.
            if (it is CancellationException) throw it
        }
        return coordinator.execute(CommandPriority.CONTROL) { coordinator.handleCancel(command) }
    }

    /** 通知栏发起的停止；仅在纪元一致且运行仍活跃时下发。 */
    suspend fun stopFromNotification(agentId: String, epoch: Long): StopCallbackResult {
        // The checks go in order: not found, stale epoch, inactive, then already stopping. For
        // example, a run at epoch 3 with a callback epoch of 2 is rejected as stale_epoch, even
        // while it is active.
        val snapshot = repository.find(agentId)
            ?: return StopCallbackResult(StopOutcome.REJECTED, "run_not_found")
        val run = snapshot.run
        val state = run.state
        if (run.epoch != epoch) {
            return StopCallbackResult(StopOutcome.REJECTED, "stale_epoch")
        }
        if (!state.isActive()) {
            return StopCallbackResult(StopOutcome.REJECTED, "not_active")
        }
        // This check is reached only when isActive() is true. A run that is STOPPING or PAUSING
        // gets ALREADY_STOPPING and no new command.
        if (state == AgentRunState.STOPPING || state == AgentRunState.PAUSING) {
            return StopCallbackResult(StopOutcome.ALREADY_STOPPING, "already_stopping")
        }
        val command = CancelAgentRun(AgentIds.next("agent-notification-stop"), agentId, run.revision)
        return when (val result = coordinator.execute(CommandPriority.CONTROL) { coordinator.handleCancel(command) }) {
            is Accepted -> StopCallbackResult(StopOutcome.ACCEPTED, "stop_dispatched")
            is Rejected -> StopCallbackResult(StopOutcome.REJECTED, result.error.message)
        }
    }

    /**
     * start is the only command path here that uses NORMAL priority instead of CONTROL.
     */
    suspend fun start(command: StartAgentRun) =
        coordinator.execute(CommandPriority.NORMAL) { coordinator.handleStart(command) }

    /** 运行处于 STOPPING 时返回其纪元，否则返回 null。 */
    suspend fun stoppingEpoch(agentId: String): Long? =
        repository.find(agentId)?.run?.takeIf { it.state == AgentRunState.STOPPING }?.epoch

    /** The stopping epoch under the name ConnectionTask asks for it. */
    suspend fun findStoppingEpoch(conversationId: String): Long? = stoppingEpoch(conversationId)

    /** Recovery under the exclusive gate, as the runtime registry runs it on this runtime. */
    suspend fun runExclusive() = Companion.runExclusive(this)

    companion object {
        // recover() runs only inside the gate's exclusive section, and the member runExclusive
        // sends its call through here.
        suspend fun runExclusive(service: AgentService) {
            service.gate.withExclusiveAccess {
                service.coordinator.recover()
            }
        }
    }
}
