/*
 * The agent runtime's module: the stores and services the agent runtime is built from, all over the
 * app's Room database and files dir (app.chat4.ServiceFactory kind 12 builds it as
 * AgentComponents(database, filesDir); AgentStartup: "the Room database and files dir").
 * Worked out from its readers: ServiceFactory kind 2 (workspace), workflow.AgentService
 * (taskController, artifactCollector, lifecycle) and workflow.SessionRepository (database).
 * The DAOs are the ones McaRoomDatabase_Impl keeps per DaoFactory kind; the task controller and the
 * workspace store are built the way agent.workspace.CleanupWiring builds them.
 */
package workflow

import agent.AgentRequest
import agent.runtime.AgentRunSpec
import agent.workspace.RecursiveFileDeleter
import agent.workspace.TaskStore
import app.agent.AgentTaskController
import app.agent.admin.AgentRuntimeHolder
import agent.dispatch.DispatchStore
import app.agent.admin.DispatchHolder
import app.agent2.AgentChatStore
import app.agent2.AgentModule
import app.agent2.AgentSessionStore
import app.agent2.OutboxStore
import app.agent2.RunLookupDao
import app.agent2.AgentQuestionModule
import app.agent2.AgentResult
import app.agent2.ArtifactCommitDao
import app.agent2.CodecPair
import app.agent2.CodecTriple
import app.agent2.CommandResultDao
import app.agent2.JournalDaos
import app.agent2.RateLimitedClient
import app.agent2.ServiceHolder
import app.agent2.StoreBucket
import app.agent2.TaskCodec
import app.agent2.TaskDao
import app.agent2.findTask
import app.agent2.TransactionRunner
import app.agent2.TransactionRunner2
import app.agent2.ValueRepository
import app.bridge.Clock2
import agent.egress.EgressGrantStore
import app.service.AppServiceHub
import app.bridge.ServiceAdapter
import app.runtime.RequestRegistry
import app.ui.compose.IoDispatcher
import app.ui.compose.IoDispatchers
import com.ralbetro.mca.McaRoomDatabase
import com.ralbetro.mca.McaServiceHub
import com.ralbetro.mca.McaRoomDatabase_Impl
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import agent.packaging.ArtifactExporter
import agent.packaging.ImportStaging
import agent.packaging.TaskImporter
import app.callbacks.ValueSupplier
import java.io.File
import java.util.UUID

class AgentComponents(
    val database: McaRoomDatabase,
    val filesDir: File,
) {
    /** The agent's files root (the tool packages, workflows and skills sit under it too). */
    private val agentRoot = File(filesDir, "agent")

    private val clock = Clock2(12)

    private val ioDispatcher: IoDispatcher = IoDispatchers.io as IoDispatcher

    /** The DAO of the given DaoFactory kind, kept by the database. */
    private fun dao(kind: Int): Any = (database as McaRoomDatabase_Impl).dao(kind)

    /** The journal DAOs, in JournalDaos' order (DaoFactory kinds 2, 4, 5, 6, 7, 8, 9, 10, 12, 11, 13, 14). */
    private val journalDaos: JournalDaos by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        JournalDaos(
            dao(2) as TaskDao,
            dao(4) as TransactionRunner,
            dao(5) as TransactionRunner2,
            dao(6) as CodecPair,
            dao(7) as ServiceHolder,
            dao(8) as ValueRepository,
            dao(9) as CommandResultDao,
            dao(10) as AgentQuestionModule,
            dao(12) as CodecTriple,
            dao(11) as ArtifactCommitDao,
            dao(13) as AgentModule,
            dao(14) as StoreBucket,
        )
    }

    /** Transactions of the database (the outer adapter hands inTransaction on to the inner one's withTransaction). */
    private val transactions: ServiceAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ServiceAdapter(ServiceAdapter(database, 0))
    }

    /** The journal's task controller (kind 13): creates tasks, cancels runs, loads tasks. */
    val taskController: AgentTaskController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AgentTaskController(
            journalDaos,
            transactions,
            null,
            RecursiveFileDeleter(agentRoot, ioDispatcher, 0),
            dao(16) as RateLimitedClient,
            clock,
        )
    }

    /** The task workspace store: deletes task workspaces and keeps their cleanup retries. */
    @JvmField
    internal val workspace: TaskStore = TaskStore(
        taskController,
        RecursiveFileDeleter(agentRoot, ioDispatcher, 1),
        clock,
    )

    /** The readers the run router reads tasks, questions, approvals and artifacts through (AgentRuntimeHolder kind 7). */
    val artifactCollector: AgentRuntimeHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AgentRuntimeHolder(
            dao(2) as TaskDao,
            dao(10) as AgentQuestionModule,
            dao(9) as CommandResultDao,
            dao(13) as AgentModule,
        )
    }

    /** The egress grants of tasks and runs (agent_grants), checked against the journal's policies (PolicyLookupCalls). */
    internal val egressGrants: EgressGrantStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        EgressGrantStore(dao(16) as RateLimitedClient, transactions, AppServiceHub(0, journalDaos, null), clock)
    }

    /** The frozen run contexts of tasks (read by TaskService.loadRunContext). */
    val runSpecs: RunSpecStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RunSpecStore(dao(2) as TaskDao) }

    /** The request lifecycle registry (the runtime's request state machine). */
    val lifecycle: RequestRegistry by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RequestRegistry(0) }

    /** The database adapter the outbox store runs its steps in (runInDatabase: the Room database's transactions). */
    private val databaseAdapter: ServiceAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceAdapter(database, 0) }

    /**
     * The journal's query store: runs, tasks, questions, approvals, steps and artifacts of a run (the
     * agent queries' primary, which workflow4's launch wait reads snapshots from).
     */
    internal val queryStore: AgentChatStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AgentChatStore(journalDaos) }

    /** What the run store (agent.store.AgentRecordStore) reads and writes runs through: the query store. */
    internal val runService: AgentChatStore get() = queryStore

    /** The agent sessions' store (DaoFactory's last kind). */
    val sessionService: AgentSessionStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { dao(19) as AgentSessionStore }

    /**
     * The dispatch outbox (agent_dispatch_outbox over the run lookup DAO): what the outbox dispatcher
     * reserves, dispatches and settles approved tool calls from, and the agent queries' secondary.
     */
    val runRegistry: DispatchStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        OutboxStore(dao(18) as RunLookupDao, databaseAdapter, ComponentProvider { System.currentTimeMillis() })
    }

    /** The command log the router replays applied commands from (DispatchHolder kind 26). */
    val commandLog: DispatchHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DispatchHolder(CommandResultLog(database), RoomTransactor(database), database)
    }

    /**
     * The agent store (DispatchHolder over storage.AgentStore; no first-commit line names its kind, 25 is unused):
     * the committed artifacts the workspace tools list under artifacts/, and an artifact commit's event on its run.
     */
    val agentStore: DispatchHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DispatchHolder(25, storage.AgentStore.over(database), RoomTransactor(database))
    }

    /** What the artifact writer (app.agent2.writeArtifact2Coroutine) runs with: the agent root, the journal, the agent store. */
    val artifactWrites: storage.Manifest by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        storage.Manifest(agentRoot, journalDaos, agentStore) { UUID.randomUUID().toString() }
    }

    /** The database adapter the router keeps for its token vault (ServiceAdapter(notifier): its transactions). */
    val notifier: ServiceAdapter get() = databaseAdapter

    /** The transactions the router keeps for its park tokens (agent_park_tokens). */
    val reaper: ServiceAdapter get() = transactions

    /** The recovery ledger: invocations by id and the parked runs' tokens. */
    internal val ledger: RecoveryLedger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RecoveryLedger(dao(8) as ValueRepository, database) }

    /** Where imported task packages are staged before they are saved. */
    private val importStagingRoot = File(agentRoot, "import-staging")

    /** Ids of imported tasks, workspaces and artifacts: random UUIDs, as created tasks' workspaces get. */
    private val importIds: ValueSupplier<String> = ValueSupplier.of { UUID.randomUUID().toString() }

    /**
     * Stages an imported package's archive; its store is the agent files' quota guard
     * (McaServiceHub over the agent root: any kind but 15 and 24 builds it; 22 is otherwise unused).
     */
    val importStaging: ImportStaging by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ImportStaging(importStagingRoot, McaServiceHub(agentRoot, 22), importIds, ioDispatcher)
    }

    /** Plans a task package's export: the task's committed latest artifacts, each checked against its file; staged under export-staging. */
    internal val artifactExporter: ArtifactExporter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ArtifactExporter(artifactCollector, artifactCollector, artifactWrites,
            File(agentRoot, "export-staging"), null, clock, ioDispatcher)
    }

    /** Saves a staged package as a new task of the journal. */
    val importedTaskSaver: TaskImporter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        TaskImporter(journalDaos, transactions, agentRoot, importStagingRoot, clock, importIds, ioDispatcher)
    }
}

/**
 * The run context frozen on each task row when CreateAgentTask wrote it (app/agent/TaskCreationCalls.kt:
 * model binding, policy and budget, encoded by TaskCodec).
 */
class RunSpecStore(private val tasks: TaskDao) {
    /** The journal database's transactions. */
    val database = RunSpecTransactions(tasks.database)

    /**
     * The task's frozen context; null when there is no such task or it was written without a model
     * binding or budget (a run cannot start from it).
     */
    fun selectRunSpec(taskId: String): AgentRunSpec? {
        val row = tasks.findTask(taskId) ?: return null
        val binding = row.modelBindingJson ?: return null
        val budget = row.budgetJson ?: return null
        return AgentRunSpec(TaskCodec.decodeSpec(binding), TaskCodec.decodePolicy(row.policyJson), TaskCodec.decodeOptions(budget))
    }
}

/** Runs blocks in one transaction of [database]. */
class RunSpecTransactions(private val database: RoomDatabase) {
    suspend fun <R> transaction(block: suspend () -> R): R = database.withTransaction(block)
}

/** Submits a create-task request to the journal. */
internal suspend fun AgentTaskController.submit(request: AgentRequest): AgentResult = createAgentTask(request)
