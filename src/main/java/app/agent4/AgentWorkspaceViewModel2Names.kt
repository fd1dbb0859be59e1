/*
 * The names AgentWorkspaceViewModel2 uses for the workspace classes the tree holds under other
 * names, and its screen-state assembly. Worked out from the view model itself, the Java view
 * model of the same screen (AgentWorkspaceViewModel: the settings panels over one app scope),
 * AgentStateBuilderContinuation (kind 1 = ContentSnapshot, default = the full projection over a
 * PageContent, a ModelSnapshot and the three panel states), CloudSyncBlock (the feeds' starting
 * values) and WorkflowActionFunction kind 6 (the current model binding).
 * The .kt's initial screen state passes its arguments in the order of AgentWorkspaceUiState's
 * constructor: its "detail" is the model picker state (same 14 values) and its "models" the
 * package state (operation, delete confirmation).
 */
package app.agent4

import agent.AgentOutcome
import agent.AgentTask
import agent.AgentTaskPage
import agent.AgentTaskQuery
import agent.StartAgentRun
import androidx.lifecycle.SavedStateHandle
import app.agent2.RuntimeService
import app.agent2.findTask
import app.dispatch.ToolHelper
import app.importer.McpServerManager
import app.importer.SkillImporter
import app.work.AgentQueries
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.StateFlow
import workflow.AgentService

typealias AgentScreen = AgentSurface

typealias AgentLoadState = AgentStatus

typealias AgentDetailUiState = AgentModelPickerUiState

typealias AgentModelsUiState = AgentPackageUiState

typealias ToolPackagesUiState = AgentToolPackagesUiState

typealias MemoryUiState = AgentMemoryUiState

typealias WorkflowsUiState = AgentWorkflowsUiState

typealias WorkflowLaunchUiState = AgentWorkflowLaunchUiState

typealias WorkflowScheduleUiState = AgentWorkflowScheduleUiState

/** The action a workspace command runs under: the ephemeral state's command in flight. */
typealias WorkspaceAction = AgentMode

/**
 * The archived-tasks preference (ToolHelper in its workspace-preferences role): primaryRef is the
 * SavedStateHandle. Metadata-only listing is the "include archived" flag the task queries take.
 */
internal fun ToolHelper.isMetadataOnly(): Boolean {
    val handle = primaryRef
    if (handle is SavedStateHandle) {
        return handle.get<Any?>(ToolHelper.INCLUDE_ARCHIVED_KEY) == true
    }
    return isArchivedIncluded()
}

/** The starting task feed in the given mode (loading, no cursor). */
internal fun AgentTaskFeed(metadataOnly: Boolean): AgentTaskFeed = AgentTaskFeed(metadataOnly, 0)

/** No events yet, not loading, not truncated (CloudSyncBlock's starting feed). */
internal fun AgentEventFeed(): AgentEventFeed = AgentEventFeed(7, null, false, false)

/** No model choices (CloudSyncBlock's starting feed). */
internal fun AgentModelFeed(): AgentModelFeed = AgentModelFeed(null, 1)

/** The command in flight, under the name the view model's single-action guard uses. */
internal val AgentWorkspaceEphemeralState.action: AgentMode? get() = commandInFlight

/** Marks [action] as running (or clears it) and sets the notice and error as given. */
internal fun AgentWorkspaceEphemeralState.copy(
    action: AgentMode?,
    notice: String? = this.notice,
    error: AgentWorkspaceErrorUi? = this.error,
): AgentWorkspaceEphemeralState = AgentWorkspaceEphemeralState(
    action, notice, error, modelPickerOpen, dismissedApprovalId, openArtifactId, expandedTimelineRows,
)

/**
 * Clears the selection's transient state. The ephemeral state holds no confirmation, pending input
 * or edit target of its own (the package delete confirmation lives in the runtime's package
 * state), so only the notice and error are written.
 */
@Suppress("UNUSED_PARAMETER")
internal fun AgentWorkspaceEphemeralState.copy(
    notice: String?,
    error: AgentWorkspaceErrorUi?,
    confirming: Boolean,
    editTarget: Any? = null,
    pendingInput: Any?,
): AgentWorkspaceEphemeralState = AgentWorkspaceEphemeralState(
    commandInFlight, notice, error, modelPickerOpen, dismissedApprovalId, openArtifactId, expandedTimelineRows,
)

/** A run start goes to the service's start command. */
internal suspend fun AgentService.dispatchCommand(command: StartAgentRun): AgentOutcome = start(command) as AgentOutcome

/** The runtime's package operation state (an AgentPackageUiState flow). */
@Suppress("UNCHECKED_CAST")
internal val RuntimeService.state: Flow<Any?> get() = operationState as Flow<Any?>

/**
 * The journal's changes as the workspace follows them: a value at once and then each time the task, run, event,
 * question, approval, step or artifact tables of the agent journal (an artifact commit writes no event) (the queries' primary, the journal's query store) change.
 */
internal fun AgentQueries.journalChanges(): Flow<Unit> = kotlinx.coroutines.flow.callbackFlow {
    val database = (primary as app.agent2.AgentChatStore).taskDao.database
    val observer = object : androidx.room.InvalidationTracker.Observer(
        arrayOf("agent_tasks", "agent_runs", "agent_events", "agent_questions", "agent_approvals", "agent_steps", "agent_artifacts"),
    ) {
        override fun onInvalidated(tables: Set<String>) {
            trySend(Unit)
        }
    }
    database.invalidationTracker.addObserver(observer)
    trySend(Unit)
    awaitClose { database.invalidationTracker.removeObserver(observer) }
}.conflate()

/** The stored task [taskId] (null when there is none), for a selection outside the loaded pages. */
internal suspend fun AgentQueries.findTask(taskId: String): AgentTask? = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
    (primary as app.agent2.AgentChatStore).taskDao.findTask(taskId)?.let { app.agent2.EntityMappers.toTaskRecord(it) }
}

/**
 * The task's run feed and execution events: the stored snapshot of its last run (AgentNoticeFeed while it has
 * none) and the timeline events of its runs, oldest first.
 */
internal suspend fun AgentQueries.loadTaskDetail(taskId: String): Pair<AgentUiMarker, AgentEventFeed> =
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        val store = primary as app.agent2.AgentChatStore
        val lastRunId = store.taskDao.findTask(taskId)?.let { app.agent2.EntityMappers.toTaskRecord(it).lastRunId }
        val snapshot = lastRunId?.let { app.agent2.RunSnapshotLoader(store, it).load() }
        val events = ArrayList<Any?>()
        store.taskDao.database.query(
            "SELECT version, schemaVersion, sequence, createdAt, eventId, runId, type, commandId, causationId, " +
                "redactedPayloadRef, summary FROM agent_events WHERE runId IN (SELECT runId FROM agent_runs WHERE taskId = ?) " +
                "ORDER BY createdAt ASC, sequence ASC",
            arrayOf<Any?>(taskId),
        ).use { c ->
            while (c.moveToNext()) {
                events.add(
                    agent.AgentEvent(
                        c.getInt(0), c.getInt(1), c.getLong(2), c.getLong(3), c.getString(4), c.getString(5), c.getString(6),
                        if (c.isNull(7)) null else c.getString(7), if (c.isNull(8)) null else c.getString(8),
                        if (c.isNull(9)) null else c.getString(9), if (c.isNull(10)) null else c.getString(10),
                    ),
                )
            }
        }
        (if (snapshot != null) LoadedSnapshot(snapshot) else AgentNoticeFeed()) to AgentEventFeed(events, false, false, null)
    }

/**
 * One page of tasks for [query] from the agent journal's task table: the queries' primary is the journal's query
 * store (workflow.AgentService builds AgentQueries(environment.queryStore, registry)), whose task DAO's database
 * runs app.agent2.TaskQuery, the keyset page newest first (includeArchived: every lifecycle, else ACTIVE only), one
 * row more than a page of 50 (as the task list's own paging, androidx.compose.foundation.lazy.layout.w_2 kind 4,
 * queries it). The rows become the page through the first commit's task page mapping, app.agent2.MappingCollector
 * kind 1 (at most 50 tasks; the next cursor "<updatedAt>|<task id>" of the 50th only when more rows came); a cursor
 * that is not such a key is refused, as w_2 kind 4 refuses it.
 */
internal suspend fun AgentQueries.loadTasks(query: AgentTaskQuery): AgentTaskPage {
    val store = primary as app.agent2.AgentChatStore
    var updatedAt: Long? = null
    var taskId: String? = null
    val cursor = query.cursor
    if (cursor != null) {
        val separator = cursor.indexOf('|')
        if (cursor.length <= 256 && separator > 0 && separator != cursor.lastIndex) {
            updatedAt = cursor.substring(0, separator).toLongOrNull()
            taskId = cursor.substring(separator + 1)
        }
        require(updatedAt != null && agent.AgentIds.isValid(taskId)) { "task cursor is not a valid page key" }
    }
    val rows = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        app.inference.ModelUtils.runInTransaction(
            store.taskDao.database, true, false, app.agent2.TaskQuery(query.includeArchived, updatedAt, taskId, 51),
        )
    }
    var page: AgentTaskPage? = null
    app.agent2.MappingCollector(kotlinx.coroutines.flow.FlowCollector { value -> page = value as AgentTaskPage }, 1).emit(rows)
    return page!!
}

/**
 * Lands a loaded page: the first page (null [afterRowId]) replaces the tasks, a later one is appended (a page of an
 * earlier feed never lands: reset cancels its load; the retry's reset, in the selector's mode, still gets its
 * page). The page's cursor is the next one; no cursor means the end.
 */
internal fun AgentTaskFeed.withPage(afterRowId: String?, metadataOnly: Boolean, page: AgentTaskPage): AgentTaskFeed {
    val merged = if (afterRowId == null) ArrayList<Any?>(page.tasks) else ArrayList<Any?>(tasks).apply { addAll(page.tasks) }
    return AgentTaskFeed(merged, false, false, page.nextCursor, page.nextCursor == null, null, includeArchived)
}

/** The loaded tasks, typed. */
internal val AgentTaskFeed.taskList: List<AgentTask> get() = tasks.filterIsInstance<AgentTask>()

/** The task data, the selection (id, task, run feed), the drafts and the ephemeral state. */
internal fun workspaceUiState(
    feed: AgentTaskFeed,
    events: AgentEventFeed,
    selected: Triple<String?, AgentTask?, AgentUiMarker>,
    drafts: Triple<String, String, String>,
    ephemeral: AgentWorkspaceEphemeralState,
): ContentSnapshot = ContentSnapshot(
    feed,
    events,
    NavigationSnapshot(selected.first, selected.second, selected.third),
    Drafts(drafts.first, drafts.second, drafts.third),
    ephemeral,
)

/** The content with the runtime's package operation state. */
internal fun ContentSnapshot.withRuntime(packageState: Any?): PageContent = PageContent(this, packageState as AgentPackageUiState)

/**
 * The full screen state: the page, the model choice (feed, saved model key, network flag) and the
 * skills, MCP and settings panels, projected as AgentStateBuilderContinuation's default kind does.
 */
internal fun PageContent.withPanels(models: Triple<*, *, *>, skills: Any?, mcp: Any?, settings: Any?): AgentWorkspaceUiState {
    val builder = AgentStateBuilderContinuation(2, null)
    builder.first = this
    builder.second = ModelSnapshot(models.first as AgentModelFeed, models.second as? String, models.third == true)
    builder.third = skills
    builder.fourth = mcp
    builder.fifth = settings
    return builder.invokeSuspend(Unit) as AgentWorkspaceUiState
}

/** The skills panel over the view model's scope. */
internal fun AgentSkillsViewModel(
    scope: CoroutineScope,
    port: SkillImporter,
    documents: FeedObserver,
    savedStateHandle: SavedStateHandle,
): AgentSkillsViewModel = AgentSkillsViewModel(k4.a_2(scope.coroutineContext), port, documents, savedStateHandle)

@Suppress("UNCHECKED_CAST")
internal val AgentSkillsViewModel.state: Flow<Any?> get() = skillsState as Flow<Any?>

/** The SavedStateHandle under the short name the MCP panel reads its open flag through. */
internal class SavedStateBridge(private val handle: SavedStateHandle) : androidx.lifecycle.j0_2() {
    override fun a(key: String): Any? = handle.get<Any?>(key)

    override fun c(key: String, value: Any?) {
        handle[key] = value
    }

    override fun contains(key: String): Boolean = handle.contains(key)
}

/** The MCP panel (AgentMcpPanelController) over the view model's scope. */
internal fun AgentMcpViewModel(
    scope: CoroutineScope,
    port: McpServerManager,
    savedStateHandle: SavedStateHandle,
): AgentMcpPanelController = AgentMcpPanelController(
    object : app.storage.AppStorage {
        override val coroutineContext = scope.coroutineContext
    },
    port,
    SavedStateBridge(savedStateHandle),
)

/**
 * The settings panels (the Java AgentWorkspaceViewModel: tool packages, memory, workflows,
 * workflow launch and schedule). The launch panel reads the current model binding through a
 * WorkflowActionFunction of kind 6 over this view model's model feed and saved model key.
 */
@Suppress("UNUSED_PARAMETER")
internal fun AgentWorkspaceViewModel2.AgentSettingsViewModel(
    scope: CoroutineScope,
    toolPackages: PackageToolHandler,
    documents: FeedObserver,
    memory: MemoryAdminPort,
    workflows: WorkflowRunPort,
    workflowLaunch: RunEventStreamer,
    workflowSchedule: ToolGateway,
    currentBinding: () -> agent.AgentModelBinding?,
    savedStateHandle: SavedStateHandle,
): AgentWorkspaceViewModel = AgentWorkspaceViewModel(
    k4.a_2(scope.coroutineContext),
    toolPackages,
    documents,
    memory,
    workflows,
    workflowLaunch,
    workflowSchedule,
    WorkflowActionFunction(
        0,
        ModelSelector(modelFeed, ModelSelector.SelectedModel(selectedModel)),
        ModelSelector::class.java,
        "currentAgentModelBinding",
        "currentAgentModelBinding()Lagent/AgentModelBinding;",
        0,
        0,
        6,
    ),
    savedStateHandle,
)

@Suppress("UNCHECKED_CAST")
internal val AgentWorkspaceViewModel.state: Flow<Any?> get() = settingsState as Flow<Any?>

/**
 * The workspace's model choice as WorkflowActionFunction kind 6 reads it: the model feed
 * (answerState) and the saved model key (selectedModel.state).
 */
class ModelSelector(
    @JvmField val answerState: StateFlow<*>,
    @JvmField val selectedModel: SelectedModel,
) {
    class SelectedModel(@JvmField val state: StateFlow<*>)

    /** Kind 5 reselects what the store reports as current: the store is the saved model key. */
    fun interface Store { fun current(): Any? }

    @JvmField val store: Store = Store { selectedModel.state.value }

    /** Makes [key] the selected model: written back when the key's flow is writable (kind 6 then reads it). */
    @Suppress("UNCHECKED_CAST")
    fun select(key: Any?) {
        (selectedModel.state as? kotlinx.coroutines.flow.MutableStateFlow<Any?>)?.value = key
    }
}

/** A SavedStateHandle key's flow; the Java callers read the flow itself as `state` (AgentStateHandler). */
class SavedKeyState<T>(@JvmField val state: StateFlow<T>) : Flow<T> by state
