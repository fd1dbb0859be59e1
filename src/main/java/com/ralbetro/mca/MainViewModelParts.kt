package com.ralbetro.mca

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * The view model's parts as the Java readers reach them through a grouping field
 * (viewModel.controllers.x, viewModel.components.x, viewModel.dependencies.x, viewModel.runtime.x).
 * Each field is a part MainViewModel already builds (its features, see FeatureSet), matched by the
 * type the reader casts it to and the members it reads on it; a grouping holds only the names
 * whose part was found.
 */

/**
 * viewModel.controllers:
 * - imageModels / localImageModels: the local image model selector (ChatActionHandler2, TwoArgFunctionReference 13:
 *   features.downloads, the only LocalImageModelSelector);
 * - imageTools: the chat image tool gate (ChatActionHandler2 14: features.tools, the only ImageToolGate);
 * - downloads: the model download coordinator (features.models, McaChatCoordinator): TwoArgFunctionReference 23
 *   starts a download with launchGuarded("无法开始下载", EnqueueDownloadJob(1, downloads, request, null, flag)), the
 *   launch ModelActionDispatcher makes on the same coordinator as launchOperation("无法开始下载", DownloadLambda(1, ...));
 * - modelOperations: the model manager (features.agent): TwoArgFunctionReference 22 launches a model operation with
 *   launch(message, block), ModelManager.launchModelOperation (ServiceConfig.runOperation);
 * - agentRuns: the chat session coordinator (features.attachments), the role the readers cast to AgentRunService
 *   (see FeatureSet.assistants);
 * - sessionDrafts: the message pin toggle's holder (ChatActionHandler2 22) over the chat run coordinator
 *   (features.compression; see SessionDraftController);
 * - sessionActions / chatInput: the session feature (features.sessions, createChatContextRuntime's
 *   ChatImageCoordinator), by the parts each reader takes: its store (the session slice), its busy check
 *   (ConditionSupplier 0: busyGuard / busyCheck), its session write (CallbackDispatcher 1 over persistChatSessions:
 *   sessionsSink / persistCallback), its notice (statusReporter), selectChatSession (MainViewModel opens a session
 *   through this feature).
 * The last six are held untyped: the readers cast them to names (ManagedDownloads, ModelOperationLauncher,
 * AgentRunService, SessionActions, ChatInputController, SessionDraftController) not yet joined with these classes.
 */
class ViewModelControllers(
    @JvmField val imageModels: LocalImageModelSelector,
    @JvmField val localImageModels: LocalImageModelSelector,
    @JvmField val imageTools: ImageToolGate,
    @JvmField val downloads: Any?,
    @JvmField val modelOperations: Any?,
    @JvmField val agentRuns: Any?,
    @JvmField val sessionActions: Any?,
    @JvmField val chatInput: Any?,
    @JvmField val sessionDrafts: Any?,
    /** The text command handler ChatActionHandler2 kind 13 hands a command to (see TextCommandHandler). */
    @JvmField val textCommands: Any? = null,
    /** The background operations' panels TwoArgFunctionReference 6 opens / closes (BackgroundOpsController). */
    @JvmField val backgroundOps: Any? = null,
    /**
     * The content import preview's staging TwoArgFunctionReference 21 (stageContentImportPreview) hands a preview to:
     * a content.ContentImportStager over the import preview controller (features.sync, createRuntimeBridge).
     */
    @JvmField val contentImport: Any? = null,
    /**
     * The image prompt tools TwoArgFunctionReference 17 / 18 translate a prompt through (PromptTools: an ImageModelHost
     * over the local image model selector's store, translating with the view model's offline prompt translation).
     */
    @JvmField val promptTools: Any? = null,
)

/**
 * The view model's text commands (ChatActionHandler2 kind 13: c(command); no file builds that kind, so the
 * command's role is read from its sibling kind 15, handleInput): the command text goes into the chat input draft,
 * where the send takes it (and the /image command is recognised by the send).
 */
class TextCommandHandler(private val viewModel: MainViewModel) : de.k_2<String, Any?> {
    override fun invoke(p1: String): Any? {
        viewModel.handleInput(p1)
        return Unit
    }
}

/**
 * viewModel.sessionActions (ChatActionHandler 10): the session action of an assistant reply (chatui.SessionReplyAction,
 * beside RegenerateReply, both carrying the reply's ChatMessageIdentity). READING: the one session action of the tree
 * that takes a session id and a reply identity is the last turn's removal (AgentTaskController.run = removeLastTurn,
 * the same step CleanupAction 0 runs through suspendGate with no expected reply): the turn is removed only while the
 * given reply is still the last assistant message.
 */
class SessionReplyActions(private val viewModel: MainViewModel) {
    fun apply(sessionId: String?, value: Any?): Boolean =
        viewModel.suspendGate.run(sessionId, value as app.chat3.ChatMessageIdentity?)
}

/** viewModel.worldBooks (ImageActionHandler's world book import): controller is the AgentRunService role (features.attachments). */
class WorldBookParts(@JvmField val controller: Any?)

/**
 * viewModel.components: the model manager (ModelActionDispatcher 16/21-23, ChatActionHandler3 reads the same
 * object as features.agent) and the model download coordinator (ModelActionDispatcher: features.models,
 * the McaChatCoordinator).
 */
class ViewModelComponents(
    // Typed Any: ModelManager is internal (the Java readers cast it).
    @JvmField val modelManager: Any,
    @JvmField val chatCoordinator: McaChatCoordinator,
    /**
     * What ModelActionDispatcher 20 opens a URL with: a RuntimeService whose application is the context the browser is
     * started from and whose messenger shows a failure to the user (the view model's status line).
     */
    @JvmField val browserLauncher: Any? = null,
    /**
     * What ModelActionDispatcher 18 (a user preference applied as recommended params) works through: a
     * TuningCoordinator over the root MainUiState (an identity slice of the view model's store) whose params updates
     * apply the params as ModelActionDispatcher 17 applies user params (DownloadRequestCodec.applyParams).
     */
    @JvmField val tuningCoordinator: Any? = null,
)

/**
 * viewModel.dependencies (ChatActionLambda): the features its kinds work on, each by the members read -
 * imageToolGate (admission, modelRouter, stateStore ...: features.tools), chatCoordinator (scope,
 * dispatch: features.models), chatRunCoordinator (sessionStore, manualContextCompressionRequests:
 * features.compression), localImageModelSelector (secureStore, downloadClient, localImageLoraStore:
 * features.downloads), imageToolController (hasPendingTurn: features.providers, the
 * AssistantImageToolController) and promptBuilder (buildPromptContext: the local API server, as
 * ViewModelFunctionReference builds the prompt context through getServiceHost()).
 */
class ViewModelDependencies(
    @JvmField val imageToolGate: ImageToolGate,
    @JvmField val chatCoordinator: McaChatCoordinator,
    @JvmField val chatRunCoordinator: ChatRunCoordinator,
    @JvmField val localImageModelSelector: LocalImageModelSelector,
    @JvmField val imageToolController: AssistantImageToolController,
    @JvmField val promptBuilder: LocalApiServer,
    /** The model hub work (FeatureSet.runtime) ChatActionLambda 3 (hub search from the repo input) reads. */
    @JvmField val runtimeService: app.agent2.RuntimeService? = null,
    /**
     * The pending screen capture consent requests under the name MainContentLambda kind 0 reads
     * (SettingsSerializer.bindUpdates(dependencies.settingsStore.updates, MainActivityCallback's consent launcher)).
     */
    @JvmField val settingsStore: CaptureConsentRequests? = null,
)

/**
 * ViewModelDependencies.settingsStore: [updates] gives the id of each screen capture consent request while it waits
 * (status REQUESTED) on the capture consent flow MainActivityCallback's default kind locks and moves on to the system
 * dialog (the same CaptureConsentManager as platform.screen.projection.consentManager). The launcher checks the
 * status and id again under the manager's lock, so an id seen late is harmless.
 */
class CaptureConsentRequests(consentManager: app.importer.CaptureConsentManager) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val updates: kotlinx.coroutines.flow.Flow<Long> =
        (consentManager.state as kotlinx.coroutines.flow.StateFlow<app.console.ConsentState>)
            .filter { it.status == app.console.WriteResult.REQUESTED }
            .map { it.requestId }
}

/** viewModel.runtime: the chat generations (MainViewModelActionAdapter 5 / 9: runtime.generations.cancelActive()). */
class ViewModelRuntime(@JvmField val generations: ChatGenerations)

/**
 * The view model's running chat generation: cancelActive cancels it (MainViewModel.abortGeneration, the
 * job startGeneration keeps in the generation slots); nothing when none runs.
 */
class ChatGenerations(private val viewModel: MainViewModel) {
    /**
     * Returns the cancellation (MainViewModelActionAdapter 5 / 9, cancelGenerationJob -> UiGenerationCancellation):
     * the chat-run lease hub's release (AppContainer.sessionManager.current()), which cancels the job
     * abortGeneration cancels (the lease slot's owner is the job startGeneration keeps).
     */
    fun cancelActive(): UiGenerationCancellation {
        viewModel.abortGeneration()
        return viewModel.container.sessionManager.current()
    }
}

/**
 * The view model's chat session write under the port names the Java readers hand it as (chatPort:
 * ChatFunctionAdapter 5-8/10/12 through ReconciliationRunner.reconcile; knowledgeBindings: TwoArgFunctionReference 28
 * through KnowledgeBindings.persist, which binds a session to its knowledge bases). Both take (sessions, the
 * active session's (id, knowledge base ids), version), the shape of MainViewModel.persistChatSessions, which
 * does the write.
 */
class ChatSessionWritePort(private val viewModel: MainViewModel) {
    /** No sessions (SwitchTask 27, the chat run coordinator's session write, hands no arguments): the ones held now. */
    fun persist(sessions: List<*>?, pending: kotlin.Pair<*, *>?, version: Long?): kotlinx.coroutines.Job =
        viewModel.persistChatSessions(sessions ?: viewModel.uiStore.getSnapshot().chatSessions, pending, version)
}

/**
 * The persistent prefix cache cleanup under the name SchedulePrefixCacheClearReference calls
 * (schedulePersistentPrefixCacheClear(viewModel, epoch, cleared, failed): prefixCacheScheduler.scheduleClear): the
 * startup services' reportCacheCleanup, which runPostStartupWork calls with the same (epoch, cleared text, failed
 * text) when the cache is off.
 */
class PrefixCacheScheduler(private val services: ChatServices) {
    fun scheduleClear(epoch: Long, clearedMessage: String, failedMessage: String): kotlinx.coroutines.Job =
        services.reportCacheCleanup(epoch, clearedMessage, failedMessage)
}

/**
 * viewModel.chatRuntime (TwoArgFunctionReference's message edit): imageTools is the app container, whose
 * pendingAssistantImageToolTurns the edit checks.
 */
class ChatRuntimeParts(@JvmField val imageTools: app.chat4.AppContainer)

/**
 * The root UI state as the Java readers read viewModel.uiState: a state flow of the root MainUiState
 * (MainContentLambda collects it) that is also a UiStateStore over that flow, so current() gives the present
 * root state (ChatActionHandler reads lanRestEnabled, assistants, activeSessionId ... through it).
 */
class RootStateFlow(
    private val root: kotlinx.coroutines.flow.StateFlow<MainUiState>,
    /** The root store the flow is read from (ImageGenerationSupportKt.chatBus / settingsBus write the whole state through it). */
    @JvmField val store: MainStore? = null,
) :
    UiStateStore(root, null),
    kotlinx.coroutines.flow.StateFlow<MainUiState> by root,
    wc.UpdaterSource {
    /**
     * The settings operations slice's updater (app.importer.ImageActionHandler 27 releases a reservation through
     * wc.v_2.C(viewModel.uiState)): each update is dispatched on the log / settings operations slice, as
     * adapters.JobCompletion 27 dispatches the same update (wiring.logSlice over the root store).
     */
    override fun settingsOperationsUpdater(): wc.Updater = wc.Updater { update ->
        wiring.logSlice(store!!).dispatch(update)
        Unit
    }
}

/**
 * viewModel.uiModel(): the chat screen model's lazy parts (MainViewModel.chatScreenModel(), a LazyDependencies)
 * under the names PageContentComposable reads them by: entryRepository is its contextLazy (AppServiceFactory 1
 * builds the EntryRepository), toolPackageManager its scopeLazy (l1_2 29 builds the ToolPackageManager),
 * modelEngineState its engineLazy (ActionCallback 0 builds the ModelEngineState). Its six DependencyInitializer
 * lazies (0-5, in field order) are the other names the screen reads, in its reading order (agentService,
 * importStatus, workflowRegistry, skillImporter, mcpServerManager, scheduleRepository; see DependencyInitializer).
 */
class ScreenModelParts(model: LazyDependencies) {
    @JvmField val entryRepository: Any? = model.`contextLazy$delegate`
    @JvmField val toolPackageManager: Any? = model.`scopeLazy$delegate`
    @JvmField val modelEngineState: Any? = model.`engineLazy$delegate`
    @JvmField val agentService: Any? = model.`sessionStore$delegate`
    @JvmField val importStatus: Any? = model.`messageStore$delegate`
    @JvmField val workflowRegistry: Any? = model.`memoryStore$delegate`
    @JvmField val skillImporter: Any? = model.`settingsStore$delegate`
    @JvmField val mcpServerManager: Any? = model.`cacheStore$delegate`
    @JvmField val scheduleRepository: Any? = model.`stateStore$delegate`
}

/**
 * viewModel.services (MainScaffoldContent): chatAvailability is the chat image tool gate (features.tools), whose
 * checkAvailability() (the chat image tool's permission / availability state) is the only availability check in the
 * tree; the reader casts it to ChatAvailabilitySource, a name not yet joined with ImageToolGate.
 */
class ViewModelServices(@JvmField val chatAvailability: Any?)

/**
 * MainViewModel.platform: the platform services MainActivityCallback reads as platform.screen.projection.consentManager
 * (the screen capture consent launcher). One holder per step of that chain.
 */
class PlatformParts(@JvmField val screen: ScreenParts)

/** platform.screen: the screen services (see PlatformParts). */
class ScreenParts(@JvmField val projection: ProjectionParts)

/** platform.screen.projection: the media projection (screen capture) services; consentManager is the capture consent flow. */
class ProjectionParts(@JvmField val consentManager: app.importer.CaptureConsentManager)
