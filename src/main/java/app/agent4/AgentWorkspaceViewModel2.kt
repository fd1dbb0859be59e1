package app.agent4

import agent.Accepted
import agent.AgentError
import agent.AgentRetryability
import agent.AgentTask
import agent.AgentTaskQuery
import agent.Rejected
import agent.StartAgentRun
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.agent2.RuntimeService
import app.chat3.ComposeUtilsKt.generateUuidTag
import agent.AgentModelBinding
import app.importer.McpServerManager
import app.importer.ModelEngineState
import app.importer.SkillImporter
import app.dispatch.ToolHelper
import app.work.AgentQueries
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import workflow.AgentService

class AgentWorkspaceViewModel2 internal constructor(
    internal val queries: AgentQueries,
    internal val commands: AgentService,
    val modelCatalog: ModelEngineState,
    /** The saved state, as the Java actions write their keys (WorkspaceActionRef). */
    @JvmField val savedState: SavedStateHandle,
    packageActions: BackgroundEditorState,
    documentLauncher: ChatSession2,
    skillAdmin: SkillImporter,
    mcpAdmin: McpServerManager,
    toolPackageAdmin: ToolPackageAdmin,
    memoryAdmin: AgentPolicy,
    workflowAdmin: WorkflowRunPort,
    workflowLaunch: RunEventStreamer,
    workflowSchedule: ToolGateway,
) : ViewModel() {
    internal val savedStateHandle = savedState
    /**
     * These keys live in SavedStateHandle, so they survive process recreation. selectTask and
     * clearSelection write the same key names.
     */
    @JvmField val selectedTaskId = SavedKeyState(savedStateHandle.getStateFlow("agent.workspace.selectedTaskId", null as String?))
    /** The selected task id under the name com.ralbetro.mca.ActionCallback kind 7 (the back press) reads it: selection.state. */
    @JvmField val selection = selectedTaskId
    private val goalDraftFlow = savedStateHandle.getStateFlow("agent.workspace.goalDraft", "")
    private val detailGoalDraftFlow = savedStateHandle.getStateFlow("agent.workspace.detailGoalDraft", "")
    private val questionAnswerDraftFlow = savedStateHandle.getStateFlow("agent.workspace.questionAnswerDraft", "")
    /**
     * The picked model's key (ResultUtils.idOf of its choice: WorkspaceActionRef saves the String),
     * and the same key as the Java actions read it (AgentActionAdapter: selectedModel.flow.getValue()).
     */
    private val selectedModelFlow = savedStateHandle.getStateFlow("agent.workspace.selectedModel", null as String?)
    @JvmField val selectedModel = app.sync.ReadonlyStateFlow(SavedKeyHolder(savedStateHandle, "agent.workspace.selectedModel", selectedModelFlow))
    private val networkEnabledFlow = savedStateHandle.getStateFlow("agent.workspace.networkEnabled", false)
    /** The goal and answer drafts and the network switch as the Java actions read them (AgentActionAdapter: flow.getValue()). */
    @JvmField val goalDraft = app.sync.ReadonlyStateFlow(SavedKeyHolder(savedStateHandle, "agent.workspace.goalDraft", goalDraftFlow))
    @JvmField val questionAnswerDraft = app.sync.ReadonlyStateFlow(SavedKeyHolder(savedStateHandle, "agent.workspace.questionAnswerDraft", questionAnswerDraftFlow))
    @JvmField val detailGoalDraft = app.sync.ReadonlyStateFlow(SavedKeyHolder(savedStateHandle, "agent.workspace.detailGoalDraft", detailGoalDraftFlow))
    @JvmField val networkEnabled = app.sync.ReadonlyStateFlow(SavedKeyHolder(savedStateHandle, "agent.workspace.networkEnabled", networkEnabledFlow))
    /** The workspace preferences: the saved state and the state handler (kind 0 resets with the flag), as the Java actions read them. */
    @JvmField val modelSelector = ToolHelper(savedStateHandle, AgentStateHandler(this, 0))
    /**
     * The feed starts in whatever mode the selector reports, matching the first loadTasks call in
     * init.
     */
    internal val taskFeed = MutableStateFlow(
        AgentTaskFeed(metadataOnly = modelSelector.isMetadataOnly()),
    )
    internal val selectedTask = MutableStateFlow<AgentTask?>(null)
    private val status = MutableStateFlow<AgentUiMarker>(AgentNoticeFeed())
    private val eventFeed = MutableStateFlow(AgentEventFeed())
    internal val modelFeed = MutableStateFlow(AgentModelFeed())
    internal val ephemeralState = MutableStateFlow(
        AgentWorkspaceEphemeralState(null, null, null, false, null, null, emptySet<Any?>()),
    )
    internal val counter = MutableStateFlow(0)
    /** The counter as the Java retry action raises it (AgentActionAdapter kind 14) and SyncAllTask and the journal loop read it. */
    @JvmField val scrollIndexState: gh.c1_2 = gh.c1_2.of(counter)
    /** The ephemeral state as the Java actions read and update it (AgentActionAdapter, ActionReference, WorkspaceActionRef). */
    @JvmField val uiState: gh.c1_2 = gh.c1_2.of(ephemeralState)
    /** The states above as the Java callers read them (PagedListMerger, AgentStateHandler, PackageEventsErrorHandler). */
    @JvmField val taskListState: gh.c1_2 = gh.c1_2.of(taskFeed)
    @JvmField val selectedTaskState: gh.c1_2 = gh.c1_2.of(selectedTask)
    @JvmField val pendingState: gh.c1_2 = gh.c1_2.of(eventFeed)
    @JvmField val noticeState: gh.c1_2 = gh.c1_2.of(status)
    @JvmField val answerState: gh.c1_2 = gh.c1_2.of(modelFeed)
    private val taskJobs = ArrayList<Job>()
    private val seenTaskIds = LinkedHashSet<String>()
    /** seenTaskIds, as the Java load-more action (AgentActionAdapter kind 9) reads it: a cursor is loaded once. */
    @JvmField val launchedTaskIds: LinkedHashSet<String> = seenTaskIds
    /** The same cursors as ModelListCollector's failed page load frees one again (pendingKeys), with the feed it resets (taskFeedState = taskListState). */
    @JvmField val pendingKeys: LinkedHashSet<String> = seenTaskIds
    @JvmField val taskFeedState: gh.c1_2 = taskListState
    /**
     * The runtime calls back into this ViewModel to look tasks up, post notices, retry and report
     * errors.
     */
    private val runtime = RuntimeService(
        viewModelScope,
        packageActions,
        documentLauncher,
        // The task lookup the package actions check an id with (WorkspaceActionRef: findTask).
        AgentStateHandler(this, 1),
        ::setNotice,
        ::retryTasks,
        { error: AgentError -> handleEvent(error) },
    )
    @JvmField val actions: RuntimeService = runtime
    val skills = AgentSkillsViewModel(
        viewModelScope,
        skillAdmin,
        documentLauncher,
        savedStateHandle,
    )
    val mcp = AgentMcpViewModel(
        viewModelScope,
        mcpAdmin,
        savedStateHandle,
    )
    /** The settings panels (getSettings() for the Java callers, SharedHelpers). */
    @get:JvmName("getSettings")
    val settingsViewModel = AgentSettingsViewModel(
        viewModelScope,
        toolPackageAdmin,
        documentLauncher,
        memoryAdmin,
        workflowAdmin,
        workflowLaunch,
        workflowSchedule,
        ::currentAgentModelBinding,
        savedStateHandle,
    )
    /**
     * The panels as com.ralbetro.mca.ActionCallback kind 7 (the workspace's back press) reads them: settings =
     * the settings panels (tool packages / memory / workflows, the workflow schedule), secondaryPanel = skills,
     * overlayPanel = MCP, each with its state flow and close.
     */
    @JvmField val settings = agentworkspace.AgentSettingsPanels(settingsViewModel)
    @JvmField val secondaryPanel = agentworkspace.SecondaryPanel(skills)
    @JvmField val overlayPanel = agentworkspace.OverlayPanel(mcp)
    /** The assembled screen state (the Java actions' uiState is the ephemeral state). */
    val screenState: StateFlow<AgentWorkspaceUiState>

    init {
        loadTasks(null)
        viewModelScope.launch {
            // The task list, the selected task and its run and timeline follow the journal's changes and the
            // detail's retry (the counter). A newly opened task shows none of the previous task's run; a detail load
            // that fails shows FailedState until the retry.
            var shownTaskId: String? = null
            combine(selectedTaskId, queries.journalChanges(), counter) { taskId, _, _ -> taskId }.collectLatest { taskId ->
                if (taskId != shownTaskId) {
                    shownTaskId = taskId
                    status.value = AgentNoticeFeed()
                    eventFeed.value = AgentEventFeed()
                }
                try {
                    val metadataOnly = modelSelector.isMetadataOnly()
                    val page = try {
                        queries.loadTasks(AgentTaskQuery(null, metadataOnly))
                    } catch (e: Exception) {
                        if (e is kotlinx.coroutines.CancellationException) throw e
                        // The list's own failure (as loadTasks shows it), not the detail's.
                        app.importer.ModelListCollector(null, this@AgentWorkspaceViewModel2, null).apply(null, e, null)
                        return@collectLatest
                    }
                    taskFeed.update { feed -> feed.withPage(null, metadataOnly, page) }
                    // The list is back at its first page, so each later page's cursor may be loaded again.
                    seenTaskIds.clear()
                    val task = taskFeed.value.taskList.firstOrNull { task -> task.taskId == taskId }
                        ?: taskId?.let { queries.findTask(it) }
                    // A task not shown yet shows at once; one already shown takes its new status only with the run read
                    // after it, so the stop that status shows acts on that run (ActionReference kind 8).
                    if (taskId == null || selectedTask.value?.taskId != taskId) selectedTask.value = task
                    if (taskId != null) {
                        val (runFeed, events) = queries.loadTaskDetail(taskId)
                        selectedTask.value = task
                        status.value = runFeed
                        eventFeed.value = events
                    }
                } catch (e: kotlinx.coroutines.CancellationException) {
                    throw e
                } catch (e: Exception) {
                    status.value = FailedState()
                }
            }
        }
        viewModelScope.launch {
            modelCatalog.observeModels().collect { models -> modelFeed.value = models }
        }
        viewModelScope.launch {
            // The ID is looked up only among tasks already loaded. An ID missing from the loaded
            // pages gives a null task.
            selectedTaskId.collect { taskId ->
                selectedTask.value = taskFeed.value.taskList.firstOrNull { task -> task.taskId == taskId }
            }
        }

        // The screen state is assembled from the task data, the drafts, the model choice and the panels.
        val drafts = combine(goalDraftFlow, detailGoalDraftFlow, questionAnswerDraftFlow) { goal, detailGoal, answer ->
            Triple(goal, detailGoal, answer)
        }
        // The typed combine overloads take at most five flows, so related inputs are packed into
        // Triples first.
        val selection = combine(selectedTaskId, selectedTask, status) { taskId, task, taskStatus ->
            Triple(taskId, task, taskStatus)
        }
        val workspace = combine(taskFeed, eventFeed, selection, drafts, ephemeralState) { feed, events, selected, draftTexts, ephemeral ->
            workspaceUiState(feed, events, selected, draftTexts, ephemeral)
        }
        val models = combine(modelFeed, selectedModelFlow, networkEnabledFlow) { feed, model, network ->
            Triple(feed, model, network)
        }
        val withRuntime = combine(workspace, runtime.state) { state, runtimeState ->
            state.withRuntime(runtimeState)
        }
        // Assembly runs on Dispatchers.Default. stateIn supplies a LOADING home state, so
        // collectors have a value before the first combined emission.
        screenState = combine(withRuntime, models, skills.state, mcp.state, settingsViewModel.state) { state, modelSelection, skillsState, mcpState, settingsState ->
            state.withPanels(modelSelection, skillsState, mcpState, settingsState)
        }
            .flowOn(Dispatchers.Default)
            .stateIn(
                viewModelScope,
                gh.u0_2.a(2),
                AgentWorkspaceUiState(
                    AgentScreen.HOME,
                    AgentHomeUiState(
                        AgentLoadState.LOADING,
                        emptyList<Any?>(),
                        emptyList<Any?>(),
                        emptyList<Any?>(),
                        true,
                        false,
                        true,
                        false,
                        null,
                        false,
                    ),
                    null,
                    "",
                    "",
                    "",
                    AgentDetailUiState(
                        false,
                        emptyList<Any?>(),
                        emptyList<Any?>(),
                        emptyList<Any?>(),
                        null,
                        null,
                        false,
                        true,
                        true,
                        null,
                        null,
                        false,
                        null,
                        null,
                    ),
                    false,
                    false,
                    null,
                    AgentModelsUiState(null, null),
                    AgentSkillsUiState(),
                    AgentMcpUiState(),
                    AgentSettingsUiState(
                        ToolPackagesUiState(),
                        MemoryUiState(),
                        WorkflowsUiState(),
                        WorkflowLaunchUiState(),
                        WorkflowScheduleUiState(),
                    ),
                    null,
                    null,
                    null,
                ),
            )
    }

    /**
     * Each dispatch gets a new ID.
     */
    companion object {
        // CommandContinuation calls this on the class: AgentWorkspaceViewModel2.requestId().
        internal fun requestId(): String = generateUuidTag("toString(...)")

        // The Java frame SpaceListContinuation re-enters the submit through the class; resumed, its result is the outcome.
        @JvmStatic
        fun submitAndHandle(viewModel: AgentWorkspaceViewModel2, prompt: String?, expectedDetailVersion: Long, frame: kotlin.coroutines.Continuation<Unit>): Any? =
            if (frame is SpaceListContinuation) {
                (frame.result as? Rejected)?.let { viewModel.handleEvent(it.error) }
                Unit
            } else {
                val submit: suspend () -> Unit = { viewModel.submitAndHandle(prompt!!, expectedDetailVersion) }
                submit.startCoroutineUninterceptedOrReturn(frame)
            }
    }

    /**
     * Only a Rejected result changes state here, by surfacing its error. Accepted needs no
     * handling.
     */
    private suspend fun submitAndHandle(prompt: String, expectedDetailVersion: Long) {
        when (
            val accepted = commands.dispatchCommand(
                StartAgentRun(
                    requestId(),
                    prompt,
                    expectedDetailVersion,
                ),
            )
        ) {
            is Accepted -> Unit
            is Rejected -> handleEvent(accepted.error)
        }
    }

    /**
     * The binding of the picked model: WorkflowActionFunction kind 6 over the model feed and the
     * saved key (its choice by key, unless the feed has none or it speaks no agent protocol).
     */
    internal fun currentAgentModelBinding(): AgentModelBinding? = WorkflowActionFunction(
        0,
        app.agent4.ModelSelector(answerState, app.agent4.ModelSelector.SelectedModel(selectedModelFlow)),
        app.agent4.ModelSelector::class.java,
        "currentAgentModelBinding",
        "currentAgentModelBinding()Lagent/AgentModelBinding;",
        0,
        0,
        6,
    ).b() as AgentModelBinding?

    /**
     * Any running action and the edit target are kept. Only the selection and the transient
     * messages are cleared.
     */
    fun clearSelection() {
        savedStateHandle.set<String>("agent.workspace.selectedTaskId", null)
        selectedTask.value = null
        ephemeralState.update {
            it.copy(notice = null, error = null, confirming = false, pendingInput = null)
        }
    }

    // Only one action runs at a time; a new one is ignored while another is active.
    private fun runAction(action: WorkspaceAction, block: suspend () -> Unit) {
        // A second action is dropped silently, with no notice or error, while one is marked as
        // running.
        if (ephemeralState.value.action != null) {
            return
        }
        ephemeralState.update { it.copy(action = action, notice = null, error = null) }
        viewModelScope.launch {
            try {
                block()
            } finally {
                // Clears the action only if it is still this one, so a finishing block never wipes
                // an action that replaced it. The finally block also runs when the block throws or
                // the scope is cancelled.
                ephemeralState.update { if (it.action == action) it.copy(action = null) else it }
            }
        }
    }

    /**
     * A null afterRowId asks for the first page. The mode is read once here, so each page is
     * tagged with the mode it was queried in. Jobs pile up in taskJobs until reset clears them.
     */
    fun loadTasks(afterRowId: String?) {
        val metadataOnly = modelSelector.isMetadataOnly()
        val query = AgentTaskQuery(afterRowId, metadataOnly)
        val job = viewModelScope.launch {
            // A page that fails to load frees its cursor and shows the list's error (ModelListCollector's failure kind).
            val page = try {
                queries.loadTasks(query)
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                app.importer.ModelListCollector(afterRowId, this@AgentWorkspaceViewModel2, null).apply(null, e, null)
                return@launch
            }
            taskFeed.update { feed -> feed.withPage(afterRowId, metadataOnly, page) }
        }
        taskJobs.add(job)
    }

    /**
     * Cancels every load launched so far, so a page fetched in the old mode cannot land in the
     * fresh feed. Then it reloads from the first page.
     */
    fun reset(metadataOnly: Boolean) {
        val jobs = taskJobs
        for (job in jobs) {
            job.cancel(
                null,
            )
        }
        jobs.clear()
        seenTaskIds.clear()
        taskFeed.value = AgentTaskFeed(
            metadataOnly = metadataOnly,
        )
        loadTasks(
            null,
        )
    }

    /**
     * A retry restarts the list in whatever mode the selector reports, matching loadTasks.
     */
    private fun retryTasks() {
        reset(
            metadataOnly = modelSelector.isMetadataOnly(),
        )
    }

    /**
     * Unlike clearSelection, this also drops the edit target.
     */
    fun selectTask(taskId: String) {
        savedStateHandle["agent.workspace.selectedTaskId"] = taskId
        selectedTask.value = taskFeed.value.taskList.firstOrNull { task: AgentTask ->
            task.taskId == taskId
        }
        ephemeralState.update {
            it.copy(notice = null, error = null, confirming = false, editTarget = null, pendingInput = null)
        }
    }

    /**
     * A notice replaces any shown error.
     */
    private fun setNotice(notice: String?) {
        ephemeralState.update { it.copy(notice = notice, error = null) }
    }

    /** setNotice as the Java actions call it. */
    fun setNotice2(notice: String) = setNotice(notice)

    /** Runs a command block as the workspace's one running action (runAction), as the Java actions start them. */
    fun openDocument(mode: AgentMode, block: suspend () -> Any?) = runAction(mode) { block() }

    /** Leaves the task detail for the home list (clearSelection). */
    fun backToHome() = clearSelection()

    /**
     * Any retryability other than NEVER marks the error as retryable.
     */
    internal fun handleEvent(error: AgentError) {
        ephemeralState.update {
            it.copy(
                error = AgentWorkspaceErrorUi(
                    error.code,
                    error.message,
                    error.retryability != AgentRetryability.NEVER,
                ),
            )
        }
    }

    /**
     * Returns 0 when no index has been saved.
     */
    fun getDetailScrollIndex(): Int = savedStateHandle.get<Int>(
        "agent.workspace.detailScrollIndex",
    ) ?: 0

    fun getHomeScrollIndex(): Int = savedStateHandle.get<Int>(
        "agent.workspace.homeScrollIndex",
    ) ?: 0
}
