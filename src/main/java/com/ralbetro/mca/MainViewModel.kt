package com.ralbetro.mca

import adapters.ConsentStateHolder
import app.importer.KnowledgeBaseManager as DownloadPort
import app.importer.MaintenanceController
import com.ralbetro.mca.OrderedRegistry as AttachmentQueue
import adapters.JobCompletion
import adapters.LoadAssistantsTask
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.agent.admin.AgentRuntimeHolder as AttachmentPort
import com.ralbetro.mca.SessionHolder as ImageFeature
import app.model.ModelRepository as BotApiAuthorization
import branching.BranchPort
import workflow.McpRunCoordinator as CallbackBundle
import callbacks.CancellationRegistry
import localapi.LocalApiChatHandler
import callbacks.RegenerationCompletion
import consent.ConsentPhase
import consent.ConsentState
import consentui.ConsentResultCallback
import keyslots.parseKeySlot
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import localapi.LocalApiRegistry
import model.RequestContext as MediaCache
import app.inference.ChatMessage2 as ChatMessage
import com.ralbetro.mca.ChatSessionRecord as ChatSession
import com.ralbetro.mca.ConversationRollbackState
import com.ralbetro.mca.UiGenerationReservation as GenerationTicket
import com.ralbetro.mca.ChatSessionStore as ChatSessionService
import com.ralbetro.mca.ViewModelActionHandler as ViewModelTrigger
import com.ralbetro.mca.StateSupplier as ViewModelSupplier
import com.ralbetro.mca.MainViewModelFunctionRef as ViewModelEventHandler
import com.ralbetro.mca.ViewModelFunctionReference as ViewModelStateHandler
import com.ralbetro.mca.TwoArgFunctionReference as ViewModelConsumer
import com.ralbetro.mca.ChatActionHandler2 as ViewModelBinding
import com.ralbetro.mca.ChatFunctionAdapter as ViewModelQuery
import com.ralbetro.mca.MainViewModelActionAdapter
import com.ralbetro.mca.AppServiceFactory as ApplicationSupplier
import com.ralbetro.mca.LocalApiServer as ServiceHost
import com.ralbetro.mca.LocalChatEndpoints as ApiInstance
import com.ralbetro.mca.EventBus as StateSlice
import com.ralbetro.mca.MainUiState
import com.ralbetro.mca.AssistantDefaults as Assistant
import com.ralbetro.mca.FlowInvokeFunction as ViewModelNotifier
import com.ralbetro.mca.ChatControllerAction as ViewModelCallback
import com.ralbetro.mca.DelegatingFunction as ViewModelCheck
import com.ralbetro.mca.ForwardingSevenArgFunction as ViewModelGuard
import com.ralbetro.mca.BridgeInvoker as ViewModelSelector
import com.ralbetro.mca.GenerationProfileStore
import app.inference.GenerationParams
import app.inference.MessageRole
import app.inference.ContextCompressionResult
import model.applyRuntimeParams
import model.parseGenerationParams
import app.service.AppServiceHub as ServicePort
import providers.AuxProviderPort
import providers.AuxTask
import readers.StateReader
import app.chat3.ChatMessageIdentity as RegenerateTarget
import app.agent.AgentTaskController as StateBundle
import tasks.PortTask
import tasks.PrefixCacheTask
import app.bridge2.ChatTaskCoroutine as ViewModelIoTask
import com.ralbetro.mca.LocalApiHandler as ApiSettingsCommand
import com.ralbetro.mca.RuntimeStatusSupplier as ApiSettingsGetter
import com.ralbetro.mca.ActionDispatcher2 as ApiSettingsUpdater
import com.ralbetro.mca.ApiModelsTask as AuxProviderCall
import com.ralbetro.mca.ModelNotifier as AuxProviderLookup
import com.ralbetro.mca.StringPairCoroutine as AuxProviderFetch
import com.ralbetro.mca.AppEnvironmentProvider as EngineReader
import com.ralbetro.mca.ConfigStore as DeferredRefCallback
import com.ralbetro.mca.DiagnosticsExporter as ContextUsageTracker
import com.ralbetro.mca.CallbackContext as ImageGenerationPort
import com.ralbetro.mca.RetainedOwnerSync as SessionSyncTask
import com.ralbetro.mca.RefreshCoroutine as ViewModelSuspendTask
import com.ralbetro.mca.ViewModelStartupContext
import com.ralbetro.mca.ImageGenerationSupportKt.normalizeSessions
import com.ralbetro.mca.ProfileResolver.findSessionForAssistant
import com.ralbetro.mca.ChatBackend as ProviderKind
import com.ralbetro.mca.ChatBackend as InferenceMode
import com.ralbetro.mca.ImageLibraryGateway as ImageIndex
import com.ralbetro.mca.LocalTuningController as ApiSettingsFeature
import com.ralbetro.mca.ChatServices as StartupFeature
import com.ralbetro.mca.ChatImageCoordinator as SessionFeature
import com.ralbetro.mca.AppendAssistantRef as ViewModelToolBridge
import com.ralbetro.mca.SchedulePrefixCacheClearReference as ViewModelRunGate
import com.ralbetro.mca.StateUpdateLambda4 as RegenerateReducer
import com.ralbetro.mca.FailureStateTransform as FailureReducer
import com.ralbetro.mca.ErrorStateUpdater as SendFailureReducer
import com.ralbetro.mca.LocalDataOperation
import com.ralbetro.mca.LazyDependencies as ChatScreenModel
import com.ralbetro.mca.McaServiceHub as SlotRegistry
import com.ralbetro.mca.GenerationSession as GenerationAdmission
import vault.EmptySlot
import vault.EncryptedSlot
import app.apikey.ApiKeyCipher
import app.apikey.ApiKeyReadPlan as KeyResolution
import app.apikey.VaultIds
import app.apikey.VaultStatus as KeyStatus
import vault.MalformedSlot
import vault.PlaintextSlot
import vault.TruncatedSlot
import vault.UnknownSlot
import app.benchmark.BenchmarkRunner as VisionService
import app.chat4.AppContainer
import app.chat4.generationSession
import app.chat4.apiInstance
import app.chat4.assistantStore
import app.chat4.createAttachmentFlow
import app.chat4.runCoordinator
import app.chat4.runHub
import app.chat4.sessionPort
import app.chat4.apiBridge
import app.chat4.auxProviders
import app.chat4.catalog
import app.chat4.imageSettings
import wiring.ContainerAction
import app.chat4.AppComponentFactory as GenerationHub
import com.ralbetro.mca.ChatActionHandler3 as ViewModelResultHandler
import app.chat4.RunStateMapper as PanelReader
import wiring.PanelWriter
import app.chat4.ModelFactory as SliceReader
import app.chat4.SliceWriter
import app.chat4.ConversationStateProvider
import wiring.SupplierAdapter
import app.chat4.ServiceWiring.createModelTuningRuntime as createAgentFeature
import app.chat4.ServiceWiring.createLocalApiRuntime as createApiSettingsFeature
import app.chat4.ServiceWiring.createChatSessionCoordinator as createAttachmentFeature
import app.chat4.ServiceWiring.createModelScopeCoordinator as createAuxProviderPort
import app.chat4.ServiceWiring.createLocalAiRuntimeController as createChatFeature
import app.chat4.ServiceWiring.createChatRunCoordinator as createCompressionFeature
import app.chat4.ServiceWiring.createLocalImageModelSelector as createDownloadFeature
import app.chat4.ServiceWiring.createChatTurnCoordinator as createImageFeatures
import app.chat4.ServiceWiring.createChatModelServices as createMemoryFeature
import app.chat4.ServiceWiring.createMcaChatCoordinator as createModelFeature
import app.chat4.ServiceWiring.createAssistantImageCoordinator as createProviderFeature
import app.chat4.ServiceWiring.createImageLibraryController as createServiceFeature
import app.chat4.ServiceWiring.createChatContextRuntime as createSessionFeature
import app.chat4.ServiceWiring.createChatServices as createStartupFeature
import app.chat4.ServiceWiring.createRuntimeBridge as createSyncFeature
import app.chat4.ServiceWiring.createImageToolGate as createToolFeature
import wiring.imageStore
import wiring.logSlice
import java.io.File
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

class MainViewModel @JvmOverloads constructor(
    application: Application,
    val deferPostWork: Boolean = false,
    val debugMode: Boolean = false,
    startupContext: ViewModelStartupContext? = null,
) : androidx.lifecycle.a_2(application) {
    @JvmField
    @Volatile
    var activeRequest: RequestTiming? = null

    /**
     * The running chat request's metrics holder (WeightedLruCache in its snapshot form: capacity = the request id,
     * currentWeight = the start nanos, owner = the runtime stats once known, store = the cached snapshot), as the
     * cancel tap (ChatActionLambda 24) reads it through StateSupplier 18's owner and turns it into the stop's
     * ChatGenerationMetrics (WeightedLruCache.snapshot). Set with activeRequest by startGeneration.
     */
    @JvmField
    @Volatile
    var lastMetrics: WeightedLruCache? = null
    /** The exclusive (local data operation) job, under the name ImageActionHandler's releaseReservation reads and clears. */
    @JvmField
    var reservationJob: Job? = null
    var exclusiveJob: Job?
        get() = reservationJob
        set(value) { reservationJob = value }
    var backgroundJob: Job? = null

    /** The session id ViewModelActionHandler kind 7 sets and StateSupplier kind 9 hands on. */
    @JvmField
    var pendingSessionId: String? = null

    /** The watch job ViewModelActionHandler kind 9 sets; ChatControllerAction kind 3 cancels it, StateSupplier kind 10 hands it on. */
    @JvmField
    var watchJob: app.ui.compose.Awaitable? = null

    @Volatile
    var statusMessage: String? = null
    @JvmField
    val container: AppContainer
    val applicationPort: ServicePort
    @JvmField
    val dataStore: GenerationProfileStore
    @JvmField
    val fileStore: GenerationProfileStore
    val startupTag: String
    @JvmField
    val generationHub: GenerationHub
    val workbenchUseCases: Lazy<Any?>
    val botApiAuthorization: BotApiAuthorization
    @JvmField
    val updateManager: UpdateManager
    val updateState: UpdateState
    val apiKey: String
    val apiInstance: ApiInstance

    /** The local chat endpoints under the name the Java readers use (ChatActionHandler2 kind 24). */
    @JvmField
    val endpoints: ApiInstance
    val apiSwitches: ApiSwitches
    @JvmField
    val requestCounter: AtomicLong
    val sessionStore: ChatSessionService
    val attachmentQueue: AttachmentQueue
    val downloadPort: DownloadPort
    val modelFileAccess: com.google.android.play.core.assetpacks.internal.g
    val recoveryPort: ServicePort
    val applicationInfo: Lazy<Any?>
    val contextCompressionPreferences: SharedPreferences
    val visionService: VisionService
    val mediaCache: MediaCache
    val contextUsage: Lazy<Any?>
    val generationParams: GenerationParams
    val assistants: List<Assistant>
    val sessions: List<ChatSession>
    val selectedAssistantId: String
    val sessionList: List<ChatSession>
    val imageWorkStarted: AtomicBoolean
    val apiSettingsLock: Any
    @JvmField
    val store: StateStore
    val panelSlice: StateSlice
    val settingsSlice: StateSlice
    val overlaySlice: StateSlice
    val lazyPort: Lazy<Any?>
    val lazyConfig: Lazy<Any?>
    val screenModel: Lazy<Any?>
    val exclusiveLock: Any
    val imageQueue: com.google.android.play.core.assetpacks.i0_2
    val knowledgeRuntime: androidx.media3.common.util.h0_2

    /**
     * knowledgeRuntime under the name StateSupplier kind 4 hands on (generationHub.initialize's first local image
     * supplier; nothing reads it there yet). The image library's startup reconciliation over the knowledge bases.
     */
    @JvmField
    val knowledgeUpdater: androidx.media3.common.util.h0_2
    val attachmentPort: AttachmentPort
    val speechSlots: SlotRegistry
    val imageFeature: ImageFeature
    val imagePicker: com.google.android.play.core.assetpacks.i0_2
    val draftAttachments: AttachmentPort
    val generationFeatures: RuntimeDependencies
    /** The root UI state (see RootStateFlow); the Java readers read it as a field. */
    @JvmField
    val uiState: RootStateFlow
    val serviceHost: ServiceHost
    @JvmField
    val features: FeatureSet
    val imageRuntime: androidx.media3.common.util.h0_2

    /**
     * imageRuntime under the name StateSupplier kinds 8 / 12 hand on (createImageLibraryController's state task,
     * SwitchTask 26, and initialize's second local image supplier). JUDGEMENT: neither reader uses it yet; the image
     * runtime (store, session store, image asset directory, the image jobs) is the one view-model part over the
     * image history both need.
     */
    @JvmField
    val historyStore: androidx.media3.common.util.h0_2
    val callbackBundle: CallbackBundle
    val sessionSyncPort: SessionSyncPort
    val imageOwner: ServicePort
    val branchPort: BranchPort
    val imageGenerationPort: ImageGenerationPort
    val modelStatus: StateBundle

    /**
     * modelStatus (AppContainer.createSessionPersistence's AgentTaskController, kind 9: the store view, the
     * busy check rejectWhileConversationMutationInProgress, the showStatus sink, the pending image tool turns,
     * the session commit and a send flag) is the chat send gate: the names ChatActionLambda kind 22 /
     * CleanupAction (suspendGate: source, api, controller, chatClient, startIfIdle) and TwoArgFunctionReference
     * kind 24 (messageSender.sendPreparedMessage(viewModel, state, input)) read it by. Nothing else reads it.
     */
    @JvmField
    val suspendGate: StateBundle

    @JvmField
    val messageSender: StateBundle
    val auxProviderPort: AuxProviderPort
    val apiBridge: StateBundle
    internal val chatSendPort: ChatSendPort
    val characterImagePort: CharacterImagePort
    val lazyState: Lazy<Any?>

    /** The update checker under the name ChatActionHandler reads it by (the same object as updateManager). */
    @JvmField
    val updateChecker: UpdateManager

    /** The update checker under the name ChatControllerAction kind 1 refreshes it by (the same object as updateManager). */
    @JvmField
    val updateController: UpdateManager

    /** The image generation port under the name the Java readers use (ChatActionHandler2, ChatFunctionAdapter). */
    @JvmField
    val messageBuffer: ImageGenerationPort

    /**
     * The same image generation port as the ImageServices TwoArgFunctionReference reads (its image library
     * export is ChatActionHandler2's library backup on messageBuffer: same lock, sequence and notice).
     */
    @JvmField
    val imageServices: ImageServices

    /**
     * The cancellation port the cancel tap (ChatActionLambda 24) reads: the generation hub's stop coordinator
     * (createChatServices' chatStopGenerationPort, built over imageWorkStarted as its stop-in-progress flag).
     */
    @JvmField
    val presence: CancellationPort

    /** The persistent prefix cache switch (ChatActionHandler 3 enables it; the startup services hold the same setting). */
    @JvmField
    val prefixCache = PersistentPrefixCacheSwitch(application) { store.select(PanelReader(15), SliceWriter(3)) }

    /** The exclusive job's lock (ImageActionHandler releaseReservation; JobCompletion 27 takes the same one). */
    @JvmField
    val reservationLock: Any

    /** The session holder (ViewModelActionHandler, ChatActionHandler3, ChatActionLambda, FlowInvokeFunction). */
    @JvmField
    val reconciler: ImageFeature

    /**
     * The session holder under the name MainViewModelActionAdapter 1 (the web search toggle for the next turn) reads
     * it by: its storeRef is the web search coordinator's SkillManager, whose store is the WebSearchFields slice.
     */
    @JvmField
    val uiController: ImageFeature

    /** The request context StateSupplier 24 hands DiagnosticsExporter and its ResourceReleaseTask. */
    @JvmField
    val agentLogger: MediaCache

    /** The chat orchestrator's callback context (ChatActionLambda resets and reads it). */
    @JvmField
    val callbackContext: ImageGenerationPort

    /** The lazy DiagnosticsExporter (StateSupplier 24) ChatActionLambda and UriActionLambda export with. */
    @JvmField
    val lazyCatalog: Lazy<Any?>

    /** The lazy VideoRunService (StateSupplier 23) ChatFunctionAdapter generates video ids with. */
    @JvmField
    val lazyIdGen: Lazy<Any?>

    /** The knowledge document import's coordinator ImageActionHandler imports files through. */
    @JvmField
    val knowledgeImporter: androidx.media3.common.util.h0_2

    /** The preset list store (GenerationProfileStore built from the McaApplication; AgentSuspendTask, ChatTaskCoroutine). */
    @JvmField
    val presetStore: GenerationProfileStore

    /** The per-model generation profile store (GenerationProfileStore built from a Context; AgentSuspendTask). */
    @JvmField
    val modelGenerationProfileStore: GenerationProfileStore

    /**
     * The i0_2 over the engine, the chat runs and StateSupplier 27 (the persistent prefix cache work)
     * and 28 (abortGeneration): ChatControllerAction 4/5 clear and switch the prefix cache through it.
     */
    @JvmField
    val prefixCacheController: com.google.android.play.core.assetpacks.i0_2

    /** The lazy OfflinePromptTranslator (AppServiceFactory 0) StateSupplier 3, 17 and 22 hand on. */
    @JvmField
    val lazyUserPrefs: Lazy<Any?>

    /** The root UI state store (ChatActionHandler3, TwoArgFunctionReference read its snapshot). */
    @JvmField
    val uiStore: StateStore

    /**
     * The settings slice (reader 16 / writer 4: the ContextTrace of local tools, rich blocks and the
     * status line) under the names ChatActionHandler (FlagUpdate 13, local tools) and
     * ViewModelActionHandler (StateTransform 14, rich blocks) write it by.
     */
    @JvmField
    val stateBus: StateSlice

    @JvmField
    val errorStateHolder: StateSlice

    /**
     * The generation preset slice (reader 24 / writer 12: GenerationPresetFields) the preset code writes
     * with presetStore: ChatTaskCoroutine and AgentSuspendTask read it as uiStateWriter,
     * MainViewModelActionReference as stateHolder (its own check names it uiStateWriter).
     */
    @JvmField
    val uiStateWriter: StateSlice

    @JvmField
    val stateHolder: StateSlice

    /** The root store under the name ChatActionHandler3 reads its state flow by (uiStateFlow.flow: MainStore.flow). */
    @JvmField
    val uiStateFlow: StateStore

    /** The root store as the ConversationStateHolder ResourceReleaseTask 2 derives a slice from (MainStore implements it). */
    @JvmField
    val conversationState: ConversationStateHolder

    /**
     * The chat image request port (MainViewModelPorts.chatImageRequestPort = runHub, the image owner): ChatControllerAction 9
     * and StateSupplier 21 hand it on as telemetry; SwitchTask 29 reads it as state (ChatControllerAction 9's body inlined)
     * and AssistantImageToolController casts that to the AppServiceHub it names chatImageRequestPort.
     */
    @JvmField
    val telemetry: ServicePort

    @JvmField
    val state: ServicePort

    /** The per-model generation profile store under the name ChatActionHandler reads (its check names it modelGenerationProfileStore). */
    @JvmField
    val profileStore: GenerationProfileStore

    /**
     * The chat context composer (the view model's only internal.g, over MaintenanceController kind 5): MainViewModel
     * hands it to the chat turn and assistant image factories as their chatContextComposer, and CoroutineWorker2 3/4
     * compose a request with it as requestBuilder (f(messages, params, request key, model id, tool ids, tools on)).
     */
    @JvmField
    val requestBuilder: com.google.android.play.core.assetpacks.internal.g

    /**
     * The local API's video runs (lazy StateSupplier 23: the VideoRunService, which generates and cancels a video by
     * its local API request id): TwoArgFunctionReference 27, which createChatServices hands the local API, stops a video
     * through it as localApiVideo (its stopVideo is VideoRunService.cancel).
     */
    @JvmField
    val localApiVideo: Lazy<Any?>

    init {
        // The default null only exists so the @JvmOverloads constructors compile. Construction
        // without a startup context always throws.
        if (startupContext == null) {
            throw IllegalArgumentException("MainViewModel requires precomputed startup context")
        }
        container = startupContext.appContainer
        applicationPort = ServicePort(application, 18)
        dataStore = container.generationProfileStore
        modelGenerationProfileStore = dataStore
        profileStore = dataStore
        fileStore = container.generationProfileStoreAlt
        presetStore = fileStore
        startupTag = startupContext.startupTag
        generationHub = startupContext.services.assembly
        workbenchUseCases = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelSupplier(this, 0))
        botApiAuthorization = container.modelRepository
        val updatePreferencesSupplier = ViewModelSupplier(this, 2)
        val updatePort = ServicePort(8, container.application, SupplierAdapter(updatePreferencesSupplier, 2))
        updateManager = UpdateManager(updatePort, viewModelScope)
        updateChecker = updateManager
        updateController = updateManager
        val appVersion = updateManager.appVersion
        var state = UpdateState(
            currentVersion = appVersion.versionName,
            currentBuild = appVersion.versionCode,
            autoCheckEnabled = updateManager.preferences.getBoolean("auto_check_enabled", true),
            lastCheckedAt = updateManager.preferences.getLong("last_checked_at", 0L),
        )
        val cachedRelease = updateManager.preferences.getString("release_json", null)?.takeIf { !it.isBlank() }
        if (cachedRelease != null) {
            val baseState = state
            // Any failure while parsing or applying the cached release is turned into an ERROR
            // state. That state keeps the version and check settings read above.
            state = runCatching {
                val parsed = updateManager.applyRelease(ReleaseInfoParser.parse(cachedRelease), baseState.channel)
                updateManager.latestRelease = parsed.release
                val release = parsed.release
                val verifiedAsset = updateManager.preferences.getString("verified_asset", null)
                // A verified download is remembered as "<tag>|<asset name>".
                val assetKey = if (release != null) {
                    release.version.tag + "|" + (release.asset?.name ?: "")
                } else {
                    null
                }
                // A remembered checksum is restored only for a release without a block reason
                // whose "<tag>|<asset name>" key matches the stored one exactly. A release with no
                // asset yields "<tag>|", with an empty asset name.
                if (release?.blockReason == null && assetKey != null && verifiedAsset == assetKey) {
                    parsed.state.copy(verifiedSha256 = updateManager.preferences.getString("verified_sha256", null))
                } else {
                    parsed.state
                }
            }.getOrElse { error ->
                baseState.copy(
                    status = UpdateStatus.ERROR,
                    message = "\u8bfb\u53d6\u7f13\u5b58\u7684\u66f4\u65b0\u4fe1\u606f\u5931\u8d25\uff1a" + (error.message ?: ""),
                )
            }
        }
        updateState = state

        val sharedPreferences = application.getSharedPreferences("mca_api", Context.MODE_PRIVATE)
        val storedKey = sharedPreferences.getString("api_key", null)
        val cipher = ApiKeyCipher.lazyInstance.value as ApiKeyCipher
        // Each slot shape maps to a status, an in-memory key, an optional value to write back, and
        // a user-facing note. Only the plaintext-to-encrypted migration produces a value to write
        // back.
        val resolution = when (val slot = parseKeySlot(storedKey)) {
            EmptySlot -> KeyResolution(KeyStatus.ABSENT, null, null, null)
            is PlaintextSlot -> {
                val encrypted = runCatching { cipher.encrypt(slot.value) }.getOrNull()
                if (encrypted == null) {
                    KeyResolution(
                        KeyStatus.PLAINTEXT_KEPT_VAULT_UNAVAILABLE, slot.value, null,
                        "\u7cfb\u7edf\u5bc6\u94a5\u5e93\u4e0d\u53ef\u7528\uff1b\u65e7\u660e\u6587\u5bc6\u94a5\u4ecd\u53ef\u4f7f\u7528\uff0c\u672a\u505a\u4efb\u4f55\u6539\u5199\u3002",
                    )
                } else {
                    KeyResolution(
                        KeyStatus.MIGRATED_FROM_PLAINTEXT, slot.value, encrypted,
                        "\u65e7\u660e\u6587\u5bc6\u94a5\u5df2\u52a0\u5bc6\uff0c\u660e\u6587\u69fd\u4f4d\u968f\u540e\u88ab\u8986\u76d6\u3002",
                    )
                }
            }
            is EncryptedSlot -> {
                val decrypted = runCatching { cipher.decrypt(storedKey!!) }.getOrNull()
                if (decrypted != null && !decrypted.isBlank()) {
                    KeyResolution(KeyStatus.ENCRYPTED, decrypted, null, null)
                } else {
                    KeyResolution(
                        KeyStatus.UNDECRYPTABLE_KEPT, null, null,
                        "\u5bc6\u6587\u65e0\u6cd5\u89e3\u5bc6\uff08\u5bc6\u94a5\u5e93\u4e22\u5931\u6216\u6570\u636e\u635f\u574f\uff09\uff1b\u5df2\u4fdd\u7559\u539f\u503c\uff0c\u672a\u6e05\u7a7a\u3001\u672a\u6539\u5199\u3002",
                    )
                }
            }
            // Damaged or unrecognised slots are treated like undecryptable ones. No key is
            // returned and nothing is written, so the stored value is kept as it is.
            TruncatedSlot, MalformedSlot, UnknownSlot -> KeyResolution(
                KeyStatus.UNDECRYPTABLE_KEPT, null, null,
                "\u5bc6\u94a5\u69fd\u4f4d\u683c\u5f0f\u635f\u574f\uff1b\u5df2\u4fdd\u7559\u539f\u503c\uff0c\u672a\u6e05\u7a7a\u3001\u672a\u6539\u5199\u3002",
            )
        }
        val storedValue = resolution.write
        if (storedValue != null) {
            // A write happens only when there is a value to store. For a migrated plaintext key,
            // this replaces the plaintext slot with the encrypted form.
            sharedPreferences.edit().putString("api_key", storedValue).apply()
        }
        // A blank resolved key counts as no key, which leads to either the fallback key or a
        // freshly generated one.
        var key = resolution.value?.takeIf { !it.isBlank() }
        if (key == null) {
            // When the stored slot exists but cannot be read, a fixed fallback key is used instead
            // of generating a new one. Generating one would overwrite the stored slot.
            if (resolution.status == KeyStatus.UNDECRYPTABLE_KEPT) {
                key = VaultIds.unavailableId
            } else {
                val uuid = UUID.randomUUID().toString()
                // A UUID without dashes is 32 hex characters. Taking 24 gives keys like "mca-"
                // followed by 24 hex characters, 28 characters in all.
                val newKey = "mca-" + uuid.replace("-", "").take(24)
                require(!newKey.isBlank()) { "vault: a new API key must not be blank" }
                val encrypted = runCatching { cipher.encrypt(newKey) }.getOrNull()
                val created = if (encrypted == null) {
                    KeyResolution(
                        KeyStatus.PLAINTEXT_KEPT_VAULT_UNAVAILABLE, newKey, null,
                        "\u7cfb\u7edf\u5bc6\u94a5\u5e93\u4e0d\u53ef\u7528\uff1b\u65b0\u5bc6\u94a5\u4ee5\u660e\u6587\u4fdd\u5b58\uff08\u4e0b\u6b21\u53ef\u52a0\u5bc6\u65f6\u81ea\u52a8\u8fc1\u79fb\uff09\u3002",
                    )
                } else {
                    KeyResolution(KeyStatus.MIGRATED_FROM_PLAINTEXT, newKey, encrypted, null)
                }
                // When the vault cannot encrypt, the new key is stored in plaintext. The plaintext
                // branch above will then migrate it on a later start once encryption succeeds.
                sharedPreferences.edit().putString("api_key", created.write ?: newKey).apply()
                key = created.value ?: newKey
            }
        }
        apiKey = key
        apiInstance = container.apiInstance
        endpoints = apiInstance
        val apiPreferences = application.getSharedPreferences("mca_api", Context.MODE_PRIVATE)
        val apiEnabled = apiPreferences.getBoolean("api_enabled", false)
        // The REST flag only counts when the API itself is enabled. saveApiSwitches stores it
        // under the same rule.
        apiSwitches = ApiSwitches(apiEnabled, apiEnabled && apiPreferences.getBoolean("rest_enabled", false))
        requestCounter = AtomicLong(0L)
        sessionStore = container.chatSessionStore
        attachmentQueue = AttachmentQueue()
        downloadPort = DownloadPort(container.mcaServiceHub, container.appServiceHub)
        modelFileAccess = com.google.android.play.core.assetpacks.internal.g(
            MaintenanceController(container.mcaServiceHub, container.appServiceHub), 5,
        )
        requestBuilder = modelFileAccess
        val recoverySupplier = ViewModelSupplier(this, 7)
        recoveryPort = ServicePort(recoverySupplier, sessionStore)
        applicationInfo = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ApplicationSupplier(application, 0))
        lazyUserPrefs = applicationInfo
        contextCompressionPreferences = application.getSharedPreferences("mca_context_compression_v1", Context.MODE_PRIVATE)
        visionService = generationHub.visionService
        mediaCache = MediaCache(application)
        agentLogger = mediaCache
        contextUsage = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelSupplier(this, 24))
        lazyCatalog = contextUsage

        val paramsPreferences = application.getSharedPreferences("mca_generation_params", Context.MODE_PRIVATE)
        val paramsJson = paramsPreferences.getString("params_json", null)
        val runtimeParamsJson = paramsPreferences.getString("runtime_params_json", null)
        // The parameters are layered in this order: defaults, then the stored params JSON merged
        // with its preset id, then runtime params applied last so they override both.
        val storedParams = if (paramsJson != null) parseGenerationParams(paramsJson) else GenerationParams()
        val mergedParams = mergeParams(
            paramsJson ?: encodeParams(GenerationParams()),
            GenerationParams(),
            storedParams.presetId,
        )
        generationParams = if (runtimeParamsJson != null) applyRuntimeParams(runtimeParamsJson, mergedParams) else mergedParams

        val assistantStore = container.assistantStore
        // Assistants and sessions are loaded by blocking the constructing thread on IO, because
        // the selection and session merge below need both lists.
        assistants = runBlocking(Dispatchers.IO, LoadAssistantsTask(generationParams, assistantStore)) as List<Assistant>
        sessions = runBlocking(Dispatchers.IO, LoadSessionsTask(sessionStore, 0)) as List<ChatSession>

        // Keep the stored selection if it still exists, else prefer "default", else the first assistant.
        var selectedId = (assistantStore.preferences as SharedPreferences).getString("selected_assistant_id", null)
        if (selectedId != null && assistants.none { it.id == selectedId }) {
            selectedId = null
        }
        // The final fallback is the id "default" even when no assistant is loaded. In that case
        // there is no selected assistant and no session is created for it.
        if (selectedId == null) {
            selectedId = if (assistants.any { it.id == "default" }) "default" else null
            if (selectedId == null) {
                selectedId = assistants.firstOrNull()?.id ?: "default"
            }
        }
        selectedAssistantId = selectedId

        val merged = mergeSessionsWithAssistants(normalizeSessions(sessions), assistants)
        val selected = assistants.firstOrNull { it.id == selectedAssistantId }
        // If the selected assistant has no session yet, a new one is put at the front of the
        // merged list.
        val initialSessions = if (selected != null && findSessionForAssistant(selected.id, merged) == null) {
            listOf(createSession(selected, null, null)) + merged
        } else {
            merged
        }
        // Sessions are written back only when normalising or merging changed them. A failed write
        // is ignored, and the in-memory list is still used.
        if (initialSessions != sessions) {
            runCatching {
                runBlocking(Dispatchers.IO, PortTask(sessionStore, initialSessions, 12))
            }
        }
        sessionList = initialSessions

        val initial = createInitialAppState(
            application,
            container.preferenceStore,
            container.toolRegistry,
            container.webSearchKeyStore,
            container.preferenceStoreSecondary,
            @Suppress("UNCHECKED_CAST") (ViewModelBinding(generationHub) as (app.inference.BackendKind) -> Boolean),
            botApiAuthorization,
            mediaCache,
            container.requestContext,
            container.qnnRuntimeProbe,
            sessionStore,
            container.mcaServiceHub,
            container.appServiceHub,
            container.statusReporter,
            container.mcaServiceHubSecondary,
            container.telemetry,
            container.selectionPrefs,
            dataStore,
            container.generationProfileStoreAlt,
            contextCompressionPreferences,
            apiKey,
            localIpAddress(),
            @Suppress("UNCHECKED_CAST") (ViewModelBinding(this, 24) as (String) -> String),
            debugMode,
            updateState,
            generationParams,
            assistants,
            selectedAssistantId,
            ArrayList(sessionList),
        )
        container.chatSessionPersistenceState = StateBundle(items = ArrayList(sessionList))
        imageWorkStarted = AtomicBoolean(false)
        apiSettingsLock = Any()
        store = StateStore(initial.state)
        uiStore = store
        uiStateFlow = store
        conversationState = store
        panelSlice = store.slice(PanelReader(24), SliceWriter(12))
        uiStateWriter = panelSlice
        stateHolder = panelSlice
        settingsSlice = store.slice(PanelReader(16), SliceWriter(4))
        stateBus = settingsSlice
        errorStateHolder = settingsSlice
        overlaySlice = store.slice(PanelReader(15), SliceWriter(3))
        lazyPort = lazy(ViewModelSupplier(this, 25))
        lazyConfig = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelSupplier(this, 26))
        screenModel = lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            androidx.compose.foundation.lazy.layout.l1_2(28, application, this),
        )
        exclusiveLock = Any()
        reservationLock = exclusiveLock
        val draftSlice = store.slice(SliceReader(16), PanelWriter(4))
        container.draftPort = DraftPort(
            viewModelScope,
            ContainerAction(container, 18),
            ConversationStateProvider(store, 2),
            ConversationStateProvider(store, 3),
            SliceAction(draftSlice, 2),
        )
        imageQueue = com.google.android.play.core.assetpacks.i0_2(
            viewModelScope,
            store.slice(PanelReader(14), SliceWriter(2)),
            container.catalog,
            container.imageSettings,
            container.assistantStore,
            container.chatSessionStore,
            ViewModelBinding(this, 25),
        )
        knowledgeRuntime = androidx.media3.common.util.h0_2(
            viewModelScope,
            store.slice(SliceReader(26), PanelWriter(20)),
            container.chatSessionStore,
            recoveryPort,
            container.imageAssetDirectory,
            container.imagePresets,
            container.imageHistory,
            container.imageQuota,
            container.appServiceHub,
            initial.knowledgeBases,
        )
        knowledgeImporter = KnowledgeImporter(this)
        knowledgeUpdater = knowledgeRuntime
        attachmentPort = container.createStreamer(store)
        speechSlots = SlotRegistry(store, container.speechInput, container.speechOutput)
        imageFeature = container.createTurnProcessor(store, attachmentPort, appScope)
        reconciler = imageFeature
        uiController = imageFeature
        imagePicker = generationHub.createPendingChatRetry(
            store,
            container.mcaServiceHubTertiary,
            ViewModelSupplier(this, 27),
            ViewModelSupplier(this, 28),
        )
        prefixCacheController = imagePicker
        draftAttachments = generationHub.createAttachmentFlow(store)
        generationFeatures = generationHub.createGenerationFeatures(store)
        generationHub.fileStoreProvider().installRuntimeLease(ViewModelSuspendTask(this, 2))
        generationHub.initialize(
            store,
            ViewModelSupplier(this, 4),
            ViewModelSupplier(this, 12),
            ViewModelSupplier(this, 21),
            ViewModelSupplier(this, 29),
            ViewModelTrigger(this, 13),
        )
        viewModelScope.launch(Dispatchers.Main, block = ViewModelLaunchTask(this, 0))
        uiState = RootStateFlow(store.state() as StateFlow<MainUiState>, store)
        serviceHost = ServiceHost(
            application,
            appScope,
            store.slice(PanelReader(9), SliceWriter(1)),
            apiInstance,
            apiKey,
            ViewModelStateHandler(this, 8),
            ViewModelConsumer(this, 26),
            ViewModelStateHandler(this, 9),
            MainViewModelActionAdapter(this, 18),
            ViewModelCallback(this, 3),
        )

        // Features created later are handed to earlier callbacks through these references.
        val memoryRef = Ref.ObjectRef<Any?>()
        // Each reference is filled right after its feature is built. Features created before that
        // point only hold the reference.
        val agentRef = Ref.ObjectRef<Any?>()
        val apiSettingsRef = Ref.ObjectRef<Any?>()
        val modelFeature = createModelFeature(
            store, appScope, getApplication(), container, ArrayList(sessionList), applicationPort,
            ViewModelEventHandler(this, 26), ViewModelEventHandler(this, 27), ViewModelEventHandler(this, 28),
            ViewModelEventHandler(this, 29), ViewModelStateHandler(this, 0), DeferredRefCallback(agentRef, 5),
        )
        val downloadFeature = createDownloadFeature(
            store, appScope, getApplication(), container, ViewModelCallback(this, 8),
            ViewModelEventHandler(this, 21), ViewModelEventHandler(this, 22), ViewModelEventHandler(this, 23),
            ViewModelConsumer(this, 22), ViewModelEventHandler(this, 24), ViewModelEventHandler(this, 25),
            ViewModelCheck(this, 2),
        )
        val providerFeature = createProviderFeature(
            store, container, modelFileAccess, ViewModelCallback(this, 9), ViewModelSupplier(this, 1),
            ViewModelEventHandler(this, 4), ViewModelQuery(this, 5), ViewModelConsumer(this, 19),
            ViewModelEventHandler(this, 5), ViewModelEventHandler(this, 6), MainViewModelActionAdapter(this, 6),
            ViewModelGuard(this, 0),
        )
        val toolFeature = createToolFeature(
            store, appScope, container, ViewModelSupplier(this, 3), ViewModelStateHandler(this, 4),
            ViewModelSelector(this), ViewModelConsumer(this, 24), ViewModelStateHandler(this, 5), providerFeature,
        )
        // Reading contextUsage here forces its lazy initialisation during construction.
        val chatFeature = createChatFeature(
            store, appScope, container, generationHub.engineProvider(), generationFeatures, mediaCache,
            visionService, contextUsage.value as ContextUsageTracker, apiInstance, botApiAuthorization,
            ViewModelBinding(this, 29), ViewModelEventHandler(this, 0), ViewModelEventHandler(this, 1),
            ViewModelEventHandler(this, 2), ViewModelNotifier(this, 1), ViewModelEventHandler(this, 3),
            MainViewModelActionAdapter(this, 5), DeferredRefCallback(memoryRef, 0), DeferredRefCallback(agentRef, 1),
            DeferredRefCallback(apiSettingsRef, 2),
        )
        val agentFeature = createAgentFeature(
            store, appScope, container, generationHub.engineProvider(), generationFeatures, startupTag,
            ViewModelEventHandler(this, 15), ViewModelQuery(this, 8), ViewModelNotifier(this, 2),
            ViewModelEventHandler(this, 16), MainViewModelActionAdapter(this, 9), MainViewModelActionAdapter(this, 10),
            ViewModelQuery(this, 9), MainViewModelActionAdapter(this, 11), DeferredRefCallback(memoryRef, 3), toolFeature,
        )
        agentRef.element = agentFeature
        val apiSettingsFeature = createApiSettingsFeature(
            store, appScope, getApplication(), container, generationHub.engineProvider(), generationFeatures,
            apiSettingsLock, chatFeature,
        )
        apiSettingsRef.element = apiSettingsFeature
        val auxProviders = createAuxProviderPort(
            container, appScope, store, botApiAuthorization, MainViewModelActionAdapter(this, 15),
            ViewModelStateHandler(this, 1), ViewModelStateHandler(this, 2), ViewModelStateHandler(this, 3),
            ViewModelConsumer(this, 23),
        )
        val attachmentFeature = createAttachmentFeature(
            store, appScope, getApplication(), container, generationHub.engineProvider(), attachmentQueue,
            downloadPort, imageQueue, ViewModelEventHandler(this, 7), ViewModelEventHandler(this, 8),
            ViewModelQuery(this, 6), MainViewModelActionAdapter(this, 7), ViewModelEventHandler(this, 9),
            ViewModelConsumer(this, 20), MainViewModelActionAdapter(this, 8), ViewModelConsumer(this, 21), toolFeature,
            chatFeature, agentFeature,
        )
        // The container's runtime readiness gate, which the assistant save refreshes after rebuilding the active
        // conversation's assistant snapshot (the factory does not hand it to the session coordinator).
        attachmentFeature.snapshotRefresher = container.notifier
        val engine = generationHub.engineProvider()
        val compressionPreferences = contextCompressionPreferences
        val compressionFeature = createCompressionFeature(
            store, container, engine, compressionPreferences, ViewModelEventHandler(this, 20),
            ViewModelQuery(this, 12), MainViewModelActionAdapter(this, 13),
        )
        val memoryFeature = createMemoryFeature(container, store, ViewModelSupplier(this, 5), ViewModelSupplier(this, 6))
        memoryRef.element = memoryFeature
        val syncFeature = createSyncFeature(container, store, appScope, attachmentFeature, ViewModelEventHandler(this, 19))
        val startupFeature = createStartupFeature(
            store, appScope, container, generationHub.engineProvider(), knowledgeRuntime, startupHooks(this),
            applicationPort, debugMode, MainViewModelActionAdapter(this, 14), ViewModelRunGate(this),
            DeferredRefCallback(memoryRef, 4), modelFeature, toolFeature, agentFeature, syncFeature,
        )
        val sessionFeature = createSessionFeature(
            store, appScope, container, ViewModelEventHandler(this, 17), ViewModelEventHandler(this, 18),
            ViewModelQuery(this, 10), ViewModelQuery(this, 11), MainViewModelActionAdapter(this, 12), providerFeature,
            toolFeature,
        )
        val serviceFeature = createServiceFeature(
            store, appScope, container, knowledgeRuntime, speechSlots, draftAttachments,
            ViewModelSupplier(this, 8), ViewModelEventHandler(this, 13), ViewModelEventHandler(this, 14), toolFeature,
        )
        val imageFeatures = createImageFeatures(
            store, container, generationHub.engineProvider(), modelFileAccess, draftAttachments, attachmentPort,
            imageFeature, ViewModelSupplier(this, 9), ViewModelTrigger(this, 7), ViewModelSupplier(this, 10),
            ViewModelQuery(this, 7), ViewModelToolBridge(this), ViewModelEventHandler(this, 10),
            ViewModelEventHandler(this, 11), providerFeature, attachmentFeature, compressionFeature,
            ViewModelEventHandler(this, 12),
        )
        features = FeatureSet(
            modelFeature, downloadFeature, providerFeature, toolFeature, chatFeature, agentFeature,
            apiSettingsFeature, auxProviders, attachmentFeature, compressionFeature, memoryFeature, syncFeature,
            startupFeature, sessionFeature, serviceFeature, imageFeatures, serviceHost, ManagedChatCatalog(store),
        )
        imageRuntime = androidx.media3.common.util.h0_2(
            application,
            imageStore(store),
            viewModelScope,
            container.appServiceHub,
            sessionStore,
            container.imageAssetDirectory,
            container.selectedProducts.statusFlow(),
            ViewModelLaunchTask(this, 1),
            ViewModelSupplier(this, 11),
            ViewModelTrigger(this, 8),
        )
        // The runtime's registry of cancelled image jobs (cancelImageGeneration marks them there).
        imageRuntime.Z = callbacks.CancellationRegistry()
        historyStore = imageRuntime
        callbackBundle = generationHub.createChatRunner(
            store, container.mcaServiceHubTertiary, serviceHost, toolFeature, providerFeature,
            ViewModelSupplier(this, 13), requestCounter, ViewModelSupplier(this, 14), ViewModelTrigger(this, 9),
        )
        MutableSharedFlow<Any?>(extraBufferCapacity = 64)
        // This throws if the generation hub has no image owner at this point.
        val imagePorts = generationHub.createChatServices(
            store, requireImageOwner(), ViewModelSupplier(this, 15), ViewModelSupplier(this, 16), visionService,
            ViewModelCheck(this, 3), ViewModelQuery(this, 13), ViewModelQuery(this, 14), ViewModelConsumer(this, 27),
            ViewModelStateHandler(this, 11), modelFileAccess, ViewModelStateHandler(this, 12),
            ViewModelStateHandler(this, 13), ViewModelSupplier(this, 17), ViewModelSuspendTask(this, 3),
            ViewModelStateHandler(this, 10), MainViewModelActionAdapter(this, 19), imageWorkStarted,
            ViewModelSupplier(this, 18), ViewModelSupplier(this, 19), ViewModelSupplier(this, 20),
            ViewModelResultHandler(this, 5),
        )
        sessionSyncPort = imagePorts.runCoordinator
        imageOwner = imagePorts.runHub
        telemetry = imageOwner
        this.state = imageOwner
        val uploadQueue = imagePorts.sessionPort
        branchPort = imagePorts.branches()
        presence = imagePorts.chatStopGenerationPort
        imageGenerationPort = generationHub.createChatOrchestrator(
            store, container.primaryCacheMap, container.secondaryCacheMap, container.backupStore, sessionStore,
            requireImageOwner(), knowledgeRuntime, uploadQueue, ViewModelBinding(this, 26),
            ViewModelSupplier(this, 22), container.primaryCache, ViewModelBinding(this, 27),
        )
        callbackContext = imageGenerationPort
        messageBuffer = imageGenerationPort
        messageBuffer.skillManager = imageFeature.modelLoader
        imageServices = imageGenerationPort
        // The image upscaler TwoArgFunctionReference 16 starts upscale runs on (MainChatAction 18 cancels them): the
        // upscale slice the library repository holds, the view model's image lease (MainViewModelFunctionRef 24's parts),
        // the installed upscalers and the local image worker, asset folder and library rows the run works with.
        imageServices.upscaler = ImageUpscaler(UpscaleDeps(container.application,
            (imageGenerationPort.imageLibraryRepository as ImageLibraryRepository).libraryState as UiStore, ViewModelTrigger(this, 14),
            container.imageLeaseCoordinator, container.imageLeaseTracker, InstalledUpscaleModels(container.imageUpscaler),
            container.imageWorkerClient, container.imageAssetDirectory, container.chatSessionStore))
        val onModelStatus = MainViewModelActionAdapter(this, 4)
        val modelStatusBinding = ViewModelBinding(this, 28)
        val modelCache = container.pendingAssistantImageToolTurns
        val modelStatusNotifier = ViewModelNotifier(this, 3)
        modelStatus = AppContainer.createSessionPersistence(store, onModelStatus, modelStatusBinding, modelCache, modelStatusNotifier)
        suspendGate = modelStatus
        messageSender = modelStatus
        auxProviderPort = imagePorts.auxProviders()
        apiBridge = imagePorts.apiBridge()
        chatSendPort = imagePorts.chatSend()
        // The image prompt bridge asks its port whether the chat image model takes a negative prompt.
        chatSendPort.negativePromptSupport = NegativePromptSupport { chatImageNegativePromptSupported(it) }
        characterImagePort = imagePorts.characterImages()
        lazyState = lazy(ViewModelSupplier(this, 23))
        lazyIdGen = lazyState
        localApiVideo = lazyState
        // With deferPostWork set, post-startup work runs only if runPostStartupWork is called
        // later.
        if (!deferPostWork) {
            runPostStartupWork()
        }
    }

    /**
     * This returns false when no image job is active. It returns true after cancelling the active
     * job with the given reason.
     */
    fun cancelImageGeneration(reason: String): Boolean {
        val runtime = imageRuntime
        synchronized(runtime.r0) {
            val active = runtime.s0 as ImageJob? ?: admittedImageJob(this) ?: return false
            // The job is registered as cancelled and remembered only on the first cancel. A
            // repeated cancel of the same job just calls cancel again.
            if (runtime.t0 as ImageJob? !== active) {
                (runtime.Z as CancellationRegistry).markCancelled(active.id)
                runtime.t0 = active
            }
            active.job.cancel(CancellationException(reason))
            return true
        }
    }

    /**
     * Writes the sessions a send or a session command changed, with the active session's knowledge
     * bases (pending = its id and their ids), off the main thread: the write ChatFunctionAdapter names
     * persistChatSessions and the chat send runs as ConversationPersistence.saveMessages.
     */
    fun persistChatSessions(sessions: List<*>, pending: kotlin.Pair<*, *>?, version: Long?): Job =
        viewModelScope.launch { ConversationPersistence.saveMessages(container.chatSessionStore, sessions, pending, version) }

    /**
     * The sessions are snapshotted, including a copy of each message list, before the IO job is
     * launched. Later edits to the caller's lists do not change what gets written.
     */
    fun syncSessions(
        sessions: List<ChatSession>,
        rollback: ConversationRollbackState,
        keepEngine: Boolean = false,
        onSuccess: (() -> Any?)? = null,
        onFailure: (() -> Any?)? = null,
    ): Job {
        val port = sessionSyncPort
        val admission = port.admission
        port.store.source.flow()
        val engine = port.engineRef
        val sessionStore = port.chatSessionStore
        val tracker = port.ownerIndex
        val mutex = tracker.secondary as Mutex
        val lock = tracker.quaternary!!
        @Suppress("UNCHECKED_CAST")
        val pendingWrites = tracker.quinary as LinkedHashMap<String, Set<String>>
        val copies = sessions.mapTo(ArrayList()) { ChatSession.copy(it, null, it.messages.toList(), false, 0L, null, null, null, null, null, null, 16314) }
        val rollbackIds = LinkedHashSet<String>()
        for (session in rollback.chatSessions as List<ChatSession>) {
            rollbackIds.add(session.id)
        }
        val currentIds = HashSet<String>()
        for (session in copies) {
            currentIds.add(session.id)
        }
        // The removed ids are those present in the rollback but absent from the new list. For
        // example, a rollback of {a, b, c} and new sessions {a, c} give {b}.
        val removedIds = rollbackIds - currentIds
        // Unless keepEngine is set, the engine is marked for reload. The epoch bump also
        // invalidates any awaitEngineReady result still in flight.
        if (!keepEngine) {
            admission.reloadPending = true
        }
        val epoch = admission.reloadEpoch.incrementAndGet()
        (tracker.tertiary as AtomicLong).incrementAndGet()
        val job = port.scope.launch(
            Dispatchers.IO,
            block = {
                SessionSyncTask(
                    mutex, copies, lock, removedIds, engine, pendingWrites, sessionStore, port, keepEngine, epoch,
                    onSuccess, onFailure, sessions, rollback,
                ).run()
            },
        )
        // The same job is stored as both the sync job and the reload job. That way
        // awaitEngineReady waits on it, and reloadEngine can tell it apart from a standalone
        // reload.
        admission.syncJob = job
        admission.reloadJob = job
        return job
    }

    /**
     * A consent request still waiting on the user is resolved as cancelled before the host goes
     * away. Exceptions thrown by the result callback are ignored so the state is still failed.
     */
    override fun onCleared() {
        container.selectedProducts.watchdogJob?.cancel()
        serviceHost.cancelController()
        val consentFlow = generationHub.consentFeature.consentFlow
        val consentState = consentFlow.state as ConsentStateHolder
        // Only the AWAITING_USER phase needs resolving. In any other phase there is no outstanding
        // user prompt.
        if (((consentState.status as StateFlow<*>).value as ConsentState).phase != ConsentPhase.AWAITING_USER) {
            return
        }
        runCatching {
            (consentFlow.onResult as ConsentResultCallback).invoke(0, null)
        }
        consentState.fail("the host activity was destroyed before the consent result")
    }

    /**
     * This returns the first non-loopback IPv4 address. If enumeration fails or finds nothing, a
     * fixed placeholder label is described instead.
     */
    fun localIpAddress(): String {
        val hostAddress = runCatching {
            val networkInterfaces = NetworkInterface.getNetworkInterfaces()
            networkInterfaces.iterator().asSequence()
                .filter(McaStepFunction(13) as (NetworkInterface) -> Boolean)
                .flatMap(McaStepFunction(14) as (NetworkInterface) -> Sequence<java.net.InetAddress>)
                .filterIsInstance<Inet4Address>()
                .firstOrNull { address ->
                    !address.isLoopbackAddress && !(address.hostAddress ?: "").startsWith("127.")
                }
                ?.hostAddress
        }.getOrNull()
        return ApiInstance.buildBaseUrl(hostAddress ?: "本机局域网IP")
    }

    /** localIpAddress under the name the Java function references call (MainViewModelActionAdapter kind 18). */
    fun currentOpenApiAddress(): String = localIpAddress()

    /**
     * Ids are normalised, filtered and deduplicated first. An empty result launches no delete job.
     */
    fun deleteImages(imageIds: List<String>) {
        val queue = imageGenerationPort.libraryRetryPort as com.google.android.play.core.assetpacks.i0_2
        val flow = (queue.a_3 as StateSlice).state.stateFlow()
        val mutex = queue.o0 as Mutex
        val imageIndex = queue.Y as ImageIndex
        val sessionStore = queue.Z as ChatSessionService
        val pendingImages = (queue.X as GenerationAdmission).pendingImages
        val directory = queue.p0 as File
        val ids = imageIds.asSequence().map(ImageIdTransform(6)).filter(ImageIdFilter).distinct().toSet()
        if (ids.isEmpty()) {
            return
        }
        val scope = queue.s as CoroutineScope
        scope.launch(
            Dispatchers.IO,
            block = ImageDeleteTask(queue, mutex, imageIndex, ids, flow, directory, pendingImages, sessionStore),
        )
    }

    /**
     * This waits for any pending session sync and engine reload, then prepares the engine only if
     * a reload is still marked pending. It returns whether that preparation succeeded, or true
     * when none was needed.
     */
    suspend fun awaitEngineReady(): Boolean {
        val container = container
        container.selectedProducts.syncJob?.join()
        container.selectedProducts.reloadJob?.join()
        if (!container.selectedProducts.reloadPending) {
            return true
        }
        // The epoch guards against a newer reload. If syncSessions or reloadEngine bumps it from 5
        // to 6 while prepareEngine runs, the pending flag stays set and this call's error is not
        // reported, because a newer request now owns that state.
        val epoch = container.selectedProducts.reloadEpoch.get()
        val result = generationHub.startEngine()
        if (result.isSuccess) {
            if (container.selectedProducts.reloadEpoch.get() == epoch) {
                container.selectedProducts.reloadPending = false
            }
        }
        val error = result.exceptionOrNull()
        if (error != null && container.selectedProducts.reloadEpoch.get() == epoch) {
            store.slice(SliceReader(3), SliceWriter(22)).dispatch(FailureReducer(error, 23))
        }
        return result.isSuccess
    }

    /** Shows a status line to the user (the Java readers' showStatus). */
    fun showStatus(message: String) {
        store.showStatus(message)
    }

    /** The application, as the Java readers call it. */
    fun application(): Application = getApplication()

    fun chatScreenModel(): ChatScreenModel {
        return screenModel.value as ChatScreenModel
    }

    fun requireImageOwner(): ServicePort {
        return generationHub.liveSession ?: throw IllegalStateException("Image generation owner is not initialized")
    }

    /**
     * At most one exclusive job runs at a time. This returns null when one is still active or when
     * start produces no job.
     */
    @JvmName("runLocalDataOperation")
    fun launchExclusive(task: LocalDataOperation, start: () -> Job?): Job? {
        synchronized(exclusiveLock) {
            val current = exclusiveJob
            if (current == null || !current.isActive) {
                logSlice(store).dispatch(TaskLogMessage(task, 0))
                // start runs while holding exclusiveLock, so a concurrent launchExclusive waits
                // until it returns.
                val job = start()
                if (job == null) {
                    exclusiveJob = null
                    logSlice(store).dispatch(TaskLogMessage(task, 1))
                    return null
                }
                exclusiveJob = job
                job.invokeOnCompletion(JobCompletion(this, task, job, 27))
                return job
            }
        }
        return null
    }

    fun reloadEngine() {
        val admission = container.selectedProducts
        val hub = generationHub
        val scope = hub.scope
        val engine = hub.engine
        // The pending flag and the new epoch are set before launching. An awaitEngineReady that
        // started earlier then sees a changed epoch and does not clear the flag.
        admission.reloadPending = true
        val epoch = admission.reloadEpoch.incrementAndGet()
        val previous = admission.reloadJob
        // A reload job that is also the current sync job is left running. Only a standalone
        // earlier reload is cancelled before the new one replaces it.
        if (previous != null && previous !== admission.syncJob) {
            previous.cancel()
        }
        admission.reloadJob = scope.launch(Dispatchers.IO, block = EngineReloadTask(engine, admission, epoch, store))
    }

    /**
     * This returns false without changing anything when generation is busy, the session feature is
     * locked, a character image request is pending, a reply is being generated, or no assistant
     * can be resolved.
     */
    fun startNewChat(assistant: Assistant?, useAssistantModel: Boolean): Boolean {
        if (!isGenerationBusy()) {
            val sessionFeature = features.sessions as SessionFeature
            val slice = sessionFeature.store
            val isLocked = sessionFeature.isLocked
            if (!(isLocked() as Boolean)) {
                val showMessage = sessionFeature.showMessage
                val resetDraft = sessionFeature.resetDraft
                val cancelImageRequests = sessionFeature.cancelImageRequests
                val cancelAudio = sessionFeature.cancelAudio
                val onNewChat = sessionFeature.onNewChat
                val onSessionOpened = sessionFeature.onSessionOpened
                val source = slice.source
                val value = source.flow().value as MainUiState
                if (!(isLocked() as Boolean)) {
                    val sessionId = value.activeChatSessionId
                    if (hasPendingCharacterImage(source.current(), sessionId)) {
                        showMessage("\u89d2\u8272\u56fe\u7247\u8bf7\u6c42\u5c1a\u672a\u5b8c\u6210\uff0c\u8bf7\u5148\u786e\u8ba4\u3001\u53d6\u6d88\u6216\u7b49\u5f85\u4efb\u52a1\u7ed3\u675f\u3002")
                        return false
                    }
                    if (value.isGenerating) {
                        showMessage("\u8bf7\u5148\u505c\u6b62\u5f53\u524d\u751f\u6210\uff0c\u518d\u65b0\u5efa\u5bf9\u8bdd")
                        return false
                    }
                    resetDraft()
                    cancelImageRequests()
                    cancelAudio()
                    // The assistant's own provider only applies when it also names a model.
                    val override = assistant
                        ?.takeIf { useAssistantModel && it.defaultModelId != null && !it.defaultModelId.isBlank() }
                        ?.defaultModelMode
                        ?.let { normalizeProviderOverride(it) }
                    val target = assistant ?: currentAssistant(value) ?: return false
                    // The override "follow_current" keeps the default provider and the current
                    // model. Any other override uses that provider with the assistant's own model
                    // name.
                    val providerId = if (override != null) {
                        (if (override != "follow_current") override else null) ?: defaultProviderId(value.selectedChatBackend)
                    } else {
                        defaultProviderId(value.selectedChatBackend)
                    }
                    val session = createSession(
                        target,
                        providerId,
                        if (override != null && override != "follow_current") target.defaultModelId else currentModelName(value),
                    )
                    onSessionOpened((slice.reduce(SessionReducers(10, session, target)) as SessionReduceResult).sessionId)
                    onNewChat()
                    return true
                }
            }
        }
        return false
    }

    /**
     * apiSwitches is read only during init, so saved values take effect from the next view model.
     */
    fun saveApiSwitches(enabled: Boolean, restEnabled: Boolean) {
        getApplication<Application>().getSharedPreferences("mca_api", Context.MODE_PRIVATE).edit()
            .putBoolean("api_enabled", enabled)
            .putBoolean("rest_enabled", enabled && restEnabled)
            .apply()
    }

    /**
     * Only the last assistant reply can be regenerated, and only if a user message comes before
     * it. A target that resolves to any other index is ignored.
     */
    @JvmName("regenerate")
    fun regenerateLastReply(target: RegenerateTarget?) {
        val application = getApplication<Application>()
        val slice = store.slice(SliceReader(15), PanelWriter(9))
        val onFinished = ViewModelTrigger(this, 10)
        val onResult = ViewModelResultHandler(this, 6)
        // The slice (SliceReader 15) gives the conversation fields with the whole state they were read from.
        val state = slice.state.current<FieldsMessage>().snapshot
        if (!isGenerationBusy()) {
            val canChat = canChat(state)
            val sessionId = state.activeChatSessionId
            val messages = state.messages as List<ChatMessage>
            if (canChat && !state.isGenerating) {
                val assistantIndex = messages.indexOfLast { it.role == MessageRole.ASSISTANT }
                if (assistantIndex < 0) {
                    return
                }
                if (target != null) {
                    val index = target.findMessageIndex(sessionId, messages)
                    if (index == null || index != assistantIndex) {
                        return
                    }
                }
                val history = messages.take(assistantIndex)
                val userIndex = history.indexOfLast { it.role == MessageRole.USER }
                if (userIndex < 0) {
                    return
                }
                // The rollback snapshot is taken from the state before the reducer rewrites the
                // session list.
                val rollback = rollbackSnapshot(state)
                prepareRegeneration(this)
                // Everything from the last assistant reply onward is replaced by one empty
                // assistant message. [U1, A1, U2, A2] becomes [U1, A1, U2, A("")], and [U1, A1,
                // U2] becomes [U1, A("")].
                val requestMessages = messages.take(assistantIndex) + ChatMessage(MessageRole.ASSISTANT, "", 0L, null, null, null, null, null, false, null, null, 16332)
                val ticket = claimTicket() ?: return
                val lease = GenerationServiceController.start(application, "chat", null)
                // A state with no session id gets a new random id for the regenerated session.
                val id = sessionId ?: UUID.randomUUID().toString()
                val currentTimeMillis = System.currentTimeMillis()
                val updatedSessions = slice.updateAndGet(RegenerateReducer(currentTimeMillis, id, ArrayList(requestMessages))) as List<ChatSession>
                val onSuccess = androidx.compose.runtime.g0_2(onResult, requestMessages, ticket, 3)
                val onFailure = androidx.compose.foundation.lazy.layout.l1_2(13, onFinished, ticket)
                // The ticket and foreground lease are handed to the completion handler, which runs
                // whether the sync succeeds or fails.
                syncSessions(updatedSessions, rollback, onSuccess = onSuccess, onFailure = onFailure)
                    .invokeOnCompletion(RegenerationCompletion(onFinished, ticket, application, lease, 7))
            }
        }
    }

    /**
     * A rejection applies only to the current request id while it is REQUESTED or AWAITING_USER.
     * Stale or finished requests are ignored and their callback is not invoked.
     */
    fun rejectConsent(requestId: Long, reason: String) {
        val consentFlow = generationHub.consentFeature.consentFlow
        val consentState = consentFlow.state as ConsentStateHolder
        synchronized(consentState.lock) {
            val mutableStatus = consentState.mutableStatus as MutableStateFlow<ConsentState>
            val value = mutableStatus.value
            if (value.requestId != requestId) {
                return
            }
            val phase = value.phase
            if (phase != ConsentPhase.REQUESTED && phase != ConsentPhase.AWAITING_USER) {
                return
            }
            // The state is changed under the lock. The result callback is invoked after the lock
            // is released.
            mutableStatus.value = value.copy(phase = ConsentPhase.REJECTED, message = reason, result = null)
        }
        (consentFlow.onResult as ConsentResultCallback).invoke(0, null)
    }

    /**
     * Whether session commands are locked now (the session feature's isLocked: a reply, a session sync or
     * an engine reload is running); ChatActionLambda 13/21 and ChatControllerAction 6 ask it first.
     */
    fun isSessionLocked(): Boolean = (features.sessions as SessionFeature).isLocked() as Boolean

    /**
     * Refuses a conversation change while the last one is still being written (the session sync job
     * runs), with ImageBundleSupport.blockWhileSaving's notice; the Java function references call it
     * (MainViewModelActionAdapter 16/17/19/20).
     */
    fun rejectWhileConversationMutationInProgress(): Boolean = rejectWhileSaving(this)

    /** startNewChat under the name the Java function references call (TwoArgFunctionReference kind 20). */
    fun newChatForAssistant(assistant: Assistant?, useAssistantModel: Boolean): Boolean = startNewChat(assistant, useAssistantModel)

    /**
     * startNewChat under the name ChatActionHandler calls when an assistant is picked: a session keeps the
     * character it was started with, so taking another assistant starts a new chat with it.
     */
    fun activateAssistant(assistant: Assistant?, useAssistantModel: Boolean): Boolean = startNewChat(assistant, useAssistantModel)

    /** saveApiSwitches under the name TwoArgFunctionReference kind 26 calls. */
    fun persistApiPreferences(enabled: Boolean, restEnabled: Boolean) = saveApiSwitches(enabled, restEnabled)

    /** showStatus under the name the Java actions call with a notice (ChatControllerAction, ChatActionLambda, ViewModelActionHandler). */
    fun dispatchAction(message: String) = showStatus(message)

    /** regenerateLastReply under the name ChatActionLambda kind 18 calls. */
    fun retryLastAssistant(target: RegenerateTarget?) = regenerateLastReply(target)

    /**
     * Cancels the running chat generation's job, if any (StateSupplier kinds 11/28): the job startGeneration
     * put in the generation slots; its completion handler releases the rest.
     */
    fun abortGeneration() {
        ((container.mcaServiceHubTertiary.tertiary as AtomicReference<*>).get() as Job?)?.cancel()
    }

    fun isGenerationBusy(): Boolean {
        val admission = container.selectedProducts
        return isGenerationBlocked(store, admission)
    }

    /**
     * Each claim takes a fresh id from the gate counter, records it as pending and clears the
     * active generation. Any newer claim therefore makes older unaccepted tickets fail the check
     * in startGeneration.
     */
    /** claimTicket under the name the Java function references call (MainViewModelActionAdapter kinds 6/21, TwoArgFunctionReference). */
    fun reserveUiGenerationStart(): GenerationTicket? = claimTicket()

    fun claimTicket(): GenerationTicket? {
        val gate = container.mcaServiceHubTertiary.secondary as com.google.android.gms.common.api.internal.e_2
        val ticket = synchronized(gate.X) {
            // While the gate's flag is false, no ticket is issued and the caller gets null.
            if (!gate.a) {
                null
            } else {
                val active = gate.Z as LeaseSlot?
                val previousJob = active?.owner
                val id = (gate.s_3 as AtomicLong).incrementAndGet()
                gate.Z = null
                gate.Y = id
                GenerationTicket(id, previousJob)
            }
        }
        // The job superseded by this claim is cancelled after the gate lock is released, not while
        // holding it.
        if (ticket != null) {
            (ticket.supersededOwner as? Job)?.cancel()
            return ticket
        }
        return null
    }

    /**
     * Set when the loaded model's conversation context no longer matches the chat (MainViewModelActionAdapter
     * kinds 7/12/13 mark it: a new chat, another session); ensureLocalConversationContextInvalidated resets it.
     */
    private val localConversationContextInvalid = java.util.concurrent.atomic.AtomicBoolean(false)

    fun markLocalConversationContextInvalid() {
        localConversationContextInvalid.set(true)
    }

    /**
     * Resets the loaded model's conversation context when it was marked invalid (RuntimeManager.restoreSession,
     * on the engine's lane; MainViewModelFunctionRef kind 11). A failed reset keeps the mark for the next try.
     */
    suspend fun ensureLocalConversationContextInvalidated() {
        if (!localConversationContextInvalid.getAndSet(false)) {
            return
        }
        val engine = generationHub.engine
        try {
            kotlinx.coroutines.withContext(engine.dispatcher) { engine.restoreSession() }
        } catch (e: Throwable) {
            localConversationContextInvalid.set(true)
            throw e
        }
    }

    /** openSession under the name the Java function references call (MainViewModelFunctionRef kind 9). */
    fun selectChatSession(sessionId: String) {
        openSession(sessionId)
    }

    fun openSession(sessionId: String) {
        clearImageSelection(this, null)
        (features.sessions as SessionFeature).openSession(sessionId)
    }

    /**
     * The prompt is trimmed before sending, while visibleUserText is kept as given for display and
     * failure reporting.
     */
    fun sendMessage(maxTokens: Int?, visibleUserText: String, prompt: String, keepDraft: Boolean) {
        val port = chatSendPort
        val trimmed = prompt.trim()
        val slice = port.store
        val value = slice.source.flow().value as MainUiState
        if (!canChat(value)) {
            port.showMessage("\u6b64\u4f1a\u8bdd\u4ec5\u4f9b\u67e5\u770b\uff0c\u8bf7\u5148\u521b\u5efa\u89d2\u8272\u5206\u652f\u3002")
            return
        }
        // A null maxTokens keeps the resolved config's own limit.
        val configResult = runCatching {
            val base = port.resolveConfig(value) as InferenceConfig
            base.copy(maxTokens = maxTokens ?: base.maxTokens)
        }
        val error = configResult.exceptionOrNull()
        if (error == null) {
            val config = configResult.getOrThrow()
            val modelId = config.modelId
            val startedAt = (port.clock() as Number).toLong()
            port.onSend()
            slice.dispatch(ChatReducers(20))
            val providerKind = value.selectedChatBackend
            // A cloud model is passed only for the CLOUD provider kind and only when it resolves
            // to a usable one.
            val cloudModel = if (providerKind == ProviderKind.CLOUD) {
                activeCloudModel(value)?.let { resolveCloudModel(it) }?.takeIf { it.isUsable() }
            } else {
                null
            }
            val params = value.params
            val modelLabel = when (value.selectedChatBackend) {
                InferenceMode.LOCAL -> selectedLocalModel(value)?.let { localModelLabel(it) }
                InferenceMode.CLOUD -> selectedCloudModel(value)?.let { cloudModelLabel(it) }
            }
            // A character branch takes precedence. Its assistant falls back to the current
            // assistant when the branch's assistant id is not in the list.
            val branch = characterBranch(value) ?: currentAssistant(value)?.let { branchFor(it) }
            val assistant = if (branch != null) {
                (value.assistants as List<Assistant>).firstOrNull { it.id == branch.assistantId } ?: currentAssistant(value)
            } else {
                currentAssistant(value)
            }
            val displayName = if (branch != null) branch.name else assistant?.name
            val avatarUri = if (branch != null) branch.avatarUri else assistant?.avatar
            val messages = value.messages
            val job = port.runtime.scope.launch(
                block = SendMessageTask(
                    port, trimmed, modelId, visibleUserText, messages, params, branch, value, assistant, startedAt,
                    providerKind, modelLabel, keepDraft, displayName, avatarUri, cloudModel, maxTokens, config,
                ),
            )
            port.trackJob(job)
        } else {
            // When the config cannot be resolved, only a failure is dispatched. No job is launched
            // and onSend is not called.
            slice.dispatch(SendFailureReducer(1, visibleUserText, error))
        }
    }

    /**
     * Starts the chat image of [sourceText] for the user's [visibleUserText] through the image prompt
     * bridge (BridgeInvoker kind 2; see MainViewModelImagePrompt.kt). [requestedCount] may be null.
     */
    fun sendChatImageRequestWithPromptBridge(requestedCount: Int?, visibleUserText: String, sourceText: String, cloudConfirmed: Boolean) {
        startChatImagePromptBridge(this, requestedCount, visibleUserText, sourceText, cloudConfirmed)
    }

    /**
     * The chat input's text handed to the view model (ChatActionHandler2 kind 15, a bound reference no file builds):
     * it becomes the draft in the chat request slice, the slice sendMessage clears after a send (mask 60 keeps the
     * quote, both image drafts and the status).
     */
    fun handleInput(input: String) {
        val setInput: (Any?) -> Any? = { part -> ChatRequestOptions.copy(part as ChatRequestOptions, input, null, null, null, null, 60) }
        chatSendPort.store.dispatch(setInput)
    }

    fun submitEvent(event: String) {
        store.submit(event)
    }

    fun runPostStartupWork() {
        val startup = features.startup as StartupFeature
        PerfLog.event(2, null, "post-work-begin", Thread.currentThread().name)
        startup.onWorkBegin()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        (startup.imageLibraryStartupReconciliation.submitJob as Job).start()
        PerfLog.since(elapsedRealtime, "image-reconcile-submit", Thread.currentThread().name)
        startup.onReconcileSubmitted()
        val models = startup.chatCoordinator
        models.runTask(AuxTask(models, 3))
        startup.appStorage.launch(block = StartupTask(startup, 0))
        // The prefix cache flag follows the persisted setting. When it is off, the cleanup epoch
        // is bumped and a cleanup result is reported instead of loading the cache.
        val persistentPrefixCache = startup.store.source.current().persistentPrefixCacheEnabled
        startup.prefixCache.enabled = persistentPrefixCache
        if (persistentPrefixCache) {
            startup.appStorage.launch(Dispatchers.IO, block = PrefixCacheTask(startup, 13))
        } else {
            val epoch = startup.persistentPrefixCacheOperationSequence.incrementAndGet()
            startup.reportCacheCleanup(
                epoch,
                "\u5df2\u4fdd\u6301\u5173\u95ed\u6301\u4e45\u5316\u524d\u7f00\u7f13\u5b58\uff0c\u5e76\u6e05\u7a7a\u672c\u673a\u7f13\u5b58",
                "\u6301\u4e45\u5316\u524d\u7f00\u7f13\u5b58\u5df2\u5173\u95ed\uff1b\u65e7\u7f13\u5b58\u6e05\u7406\u672a\u5b8c\u6210\uff0c\u53ef\u7a0d\u540e\u91cd\u8bd5",
            )
        }
        // A failed delete of the preview directory is ignored.
        runCatching {
            File(startup.application.cacheDir, "local_image_ui_previews").deleteRecursively()
        }
        startup.appStorage.launch(Dispatchers.IO, block = StartupTask(startup, 1))
        startup.runRecovery("\u6062\u590d\u8fd0\u884c\u8bb0\u5f55\u5931\u8d25", StartupTask(startup, 2))
        startup.appStorage.launch(block = StartupRestoreTask(startup, 1))
        startup.appStorage.launch(Dispatchers.IO, block = StartupCleanupTask(startup))
        viewModelScope.launch(block = ViewModelStartupTask(this, 0))
        val host = serviceHost
        // The process-wide active instance is swapped under ServiceHost.lock.
        synchronized(ServiceHost.STATE_LOCK) {
            ServiceHost.currentOwner = host.runtimeOwner as ApiInstance
        }
        viewModelScope.launch(Dispatchers.IO, block = dh.c0_2.block<Any?>(ViewModelIoTask(this, null, 25)) as suspend CoroutineScope.() -> Unit)

        // Register this view model as the owner of the local API; a replaced owner is notified.
        val token = apiInstance
        val replacedCallback = ViewModelCallback(this, 1)
        val onReplaced: () -> Unit = { replacedCallback.b() }
        // Ownership of the local API is switched atomically. The same instance registering again
        // only replaces its callback, while a different instance takes over and the previous
        // owner's callback is returned for notification.
        val previous: (() -> Unit)? = synchronized(LocalApiRegistry.lock) {
            if (LocalApiRegistry.owner === token) {
                LocalApiRegistry.onReplaced = onReplaced
                null
            } else {
                val replaced = LocalApiRegistry.onReplaced
                LocalApiRegistry.owner = token
                LocalApiRegistry.onReplaced = onReplaced
                replaced
            }
        }
        // The replaced owner is notified outside the registry lock. Exceptions from that callback
        // are ignored.
        if (previous != null) {
            runCatching { previous.invoke() }
        }

        val apiPort = apiBridge
        val engine = apiPort.engine
        val slots = apiPort.ref as SlotRegistry
        (apiPort.state as StateSlice).state.stateFlow()
        LocalApiRegistry.engineReader = EngineReader(engine, 0)
        LocalApiRegistry.chatHandler = LocalApiChatHandler(engine, apiPort, slots, 2)
        LocalApiRegistry.auxTask = AuxTask(apiPort, 2)
        LocalApiRegistry.portTask = PortTask(apiPort, 10)
        LocalApiRegistry.stateReader = StateReader(apiPort, 9)
        val auxProviders = auxProviderPort
        val apiSettings = features.apiSettings as ApiSettingsFeature
        val settingsBundle = CallbackBundle(
            ApiSettingsGetter(apiSettings, 1), ApiSettingsUpdater(apiSettings, 5), ApiSettingsGetter(apiSettings, 2),
            ApiSettingsGetter(apiSettings, 0), ApiSettingsUpdater(apiSettings, 0), ApiSettingsCommand(apiSettings, 0),
            ApiSettingsCommand(apiSettings, 1), ApiSettingsCommand(apiSettings, 2), ApiSettingsCommand(apiSettings, 3),
            ApiSettingsCommand(apiSettings, 4), ApiSettingsUpdater(apiSettings, 4), ApiSettingsCommand(apiSettings, 6),
        )
        LocalApiRegistry.providerList = AuxProviderCall(auxProviders, 0)
        LocalApiRegistry.providerDetails = AuxProviderCall(auxProviders, 1)
        LocalApiRegistry.providerSave = AuxProviderCall(auxProviders, 2)
        LocalApiRegistry.providerDelete = AuxProviderCall(auxProviders, 3)
        LocalApiRegistry.providerModels = AuxProviderCall(auxProviders, 4)
        LocalApiRegistry.providerSelect = AuxProviderCall(auxProviders, 5)
        LocalApiRegistry.providerLookup = AuxProviderLookup(auxProviders, 0)
        LocalApiRegistry.providerFetch = AuxProviderFetch(auxProviders, 0)
        LocalApiRegistry.providerRefresh = DeferredFetchCoroutine(auxProviders, null, 1)
        LocalApiRegistry.providerSync = DeferredFetchCoroutine(auxProviders, null, 0)
        LocalApiRegistry.providerImport = PortTask(auxProviders, 17)
        LocalApiRegistry.apiSettings = settingsBundle
        LocalApiRegistry.imageGeneration = messageBuffer.runCoordinator
        // The local API's video runs (POST /v1/videos/generations): the view model's VideoRunService, by request id.
        val videoRuns = localApiVideo
        app.video.VideoGenerationJob.runtime = { requestId, request -> (videoRuns.value as app.importer.VideoRunService).generate(requestId, request.rawBody) }
        // Routes are built only after every handler above has been registered.
        LocalApiRegistry.routes = LocalApiRegistry.buildRoutes()
        val switches = apiSwitches
        // The local API is restarted only when it was enabled at construction, with the REST flag
        // as stored then.
        if (switches.apiEnabled) {
            startLocalApi(this, true, switches.restEnabled, "\u672c\u673a API \u81ea\u52a8\u6062\u590d\u5931\u8d25")
        }
        viewModelScope.launch(block = ViewModelStartupTask(this, 1))
    }

    fun startGeneration(
        requestMessages: List<ChatMessage>,
        ticket: GenerationTicket?,
        toolExchanges: List<Any?> = emptyList(),
        params: GenerationParams? = null,
        persistResult: Boolean = true,
        sessionId: String? = null,
        requestTag: String? = null,
        prepared: ContextCompressionResult? = null,
    ): Boolean {
        // A caller that already holds a ticket (regeneration does) passes it in, so no second
        // claim is made. With no ticket and a failed claim, nothing starts.
        val claimed = ticket ?: claimTicket() ?: return false
        val requestId = claimed.runId
        val nanoTime = System.nanoTime()
        val timing = RequestTiming()
        timing.requestId = requestId
        timing.startNanos = nanoTime
        // The job is created lazily, so no generation code runs before the gate accepts it. A
        // rejected job is cancelled without ever having started.
        val job = GenerationScope.launch(
            start = CoroutineStart.LAZY,
            block = ChatGenerationTask(
                this, requestMessages, claimed, timing, toolExchanges, params, persistResult, sessionId, requestTag,
                prepared,
            ),
        )
        val slots = container.mcaServiceHubTertiary
        val gate = slots.secondary as com.google.android.gms.common.api.internal.e_2
        // The job only becomes active if the ticket is still the latest one issued by the gate.
        val accepted = synchronized(gate.X) {
            // The job is accepted only while this ticket is both the gate's pending id and the
            // gate counter's current value. For example, if ticket 7 is claimed and another caller
            // claims 8 before this point, the counter reads 8, so ticket 7 is rejected.
            val pending = gate.Y as Long?
            if (pending != null && pending == claimed.runId) {
                if ((gate.s_3 as AtomicLong).get() == claimed.runId) {
                    gate.Y = null
                    gate.Z = LeaseSlot(claimed.runId, job, LeaseMode.RESERVED)
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }
        // On rejection the job is cancelled and the claimed ticket is released. The caller gets
        // false and no lease is taken.
        if (!accepted) {
            job.cancel()
            container.mcaServiceHubTertiary.cancelReservation(LeaseReservation(claimed.runId))
            return false
        }
        val lease = GenerationServiceController.start(getApplication(), "chat", null)
        (container.mcaServiceHubTertiary.tertiary as AtomicReference<Any?>).set(job)
        activeRequest = timing
        lastMetrics = WeightedLruCache().also {
            it.capacity = requestId
            it.currentWeight = nanoTime
        }
        job.invokeOnCompletion(GenerationCompletion(this, requestId, job, lease))
        // The lease, the current-job slot, activeRequest and the completion handler are all in
        // place before the job starts. A job that finishes at once still goes through
        // GenerationCompletion.
        job.start()
        return true
    }

    // Names the Java callers read (each the view model part of that role, built above)

    /** The reply session actions ChatActionHandler 10 applies a SessionReplyAction with (see SessionReplyActions). */
    @JvmField
    val sessionActions: SessionReplyActions = SessionReplyActions(this)

    /**
     * The DSH browser-host page's config (PageContentComposable variant 0 hands its value to AppUtils.renderBrowserHost,
     * a bodyless page): HostConfig has no members, so a synchronized lazy of one (an nd.LazyHolder, as the reader casts).
     */
    @JvmField
    val hostConfig: nd.LazyHolder<Any?> = nd.p_2.of { HostConfig() }

    /**
     * ChatActionHandler's first check before a message or session is deleted; its deleteMessage runs
     * the same check again (rejectWhileConversationMutationInProgress) against the newest state.
     */
    fun isMutationBlocked(): Boolean = rejectWhileConversationMutationInProgress()

    /**
     * The conversation mutation gate ChatActionHandler 18 runs an action through: the session sync's lock (the chat
     * run coordinator's persistence state lock, the one syncSessions takes) and the mutation in progress, the
     * session sync job while active (what rejectWhileConversationMutationInProgress checks).
     */
    @JvmField
    val mutationGate: ConversationMutationGate = ConversationMutationGate(
        sessionSyncPort.ownerIndex.quaternary ?: Any(),
        pending.MutationRef { container.selectedProducts.syncJob?.takeIf { it.isActive } },
    )

    /** The controllers the Java readers reach as controllers.x (see ViewModelControllers). */
    @JvmField
    val controllers: ViewModelControllers = ViewModelControllers(
        features.downloads as LocalImageModelSelector,
        features.downloads as LocalImageModelSelector,
        features.tools as ImageToolGate,
        features.models,
        features.agent,
        features.attachments,
        features.sessions,
        features.sessions,
        (features.compression as ChatRunCoordinator).let { object : SessionDraftController(it.sessionStore, null, null, it.pendingLoad, it.pendingSave) {} },
        TextCommandHandler(this),
        BackgroundOpsController(),
        content.ContentImportStager(features.sync as app.agent.AgentTaskController),
        PromptTools(
            imagemodel.ImageModelHost((features.downloads as LocalImageModelSelector).store) { request ->
                // The offline prompt translation the image prompt bridge uses (ChatRequestHandler.translateOffline).
                chatSendPort.translateOffline(request)
            },
        ),
    )

    /** The services MainScaffoldContent reaches as services (see ViewModelServices). */
    @JvmField
    val services: ViewModelServices = ViewModelServices(features.tools)

    /** The world book parts ImageActionHandler reaches as worldBooks (see WorldBookParts). */
    @JvmField
    val worldBooks: WorldBookParts = WorldBookParts(features.attachments)

    /** The components the Java readers reach as components.x (see ViewModelComponents). */
    @JvmField
    val components: ViewModelComponents = ViewModelComponents(
        features.agent as ModelManager,
        features.models as McaChatCoordinator,
        app.agent2.RuntimeService(null, null, null, null, null, UserMessenger { message -> showStatus(message) }, null, null, getApplication()),
        TuningCoordinator(
            app.chat4.runtimeSlice(store),
            de.k_2.of<Any?, Any?> { params -> DownloadRequestCodec.applyParams(this, params as GenerationParams); Unit },
        ),
    )

    /** The features ChatActionLambda reaches as dependencies.x (see ViewModelDependencies). */
    @JvmField
    val dependencies: ViewModelDependencies = ViewModelDependencies(
        features.tools as ImageToolGate,
        features.models as McaChatCoordinator,
        features.compression as ChatRunCoordinator,
        features.downloads as LocalImageModelSelector,
        features.providers as AssistantImageToolController,
        serviceHost,
        features.runtime,
        CaptureConsentRequests(generationHub.runtimeAssembly.screenCaptureBridge),
    )

    /** The chat generations MainViewModelActionAdapter 5 / 9 cancel (runtime.generations.cancelActive()). */
    @JvmField
    val runtime: ViewModelRuntime = ViewModelRuntime(ChatGenerations(this))

    /**
     * The chat buffers ChatActionHandler3 kind 4 reads: its cloudSettingsController (cast to routing.EventRouter) admits
     * the chat's local image job, so it is the image owner.
     */
    @JvmField
    val chatBuffers: ChatBuffers = ChatBuffers(requireImageOwner())

    /**
     * The image generation owner (StateSupplier 1's requireImageOwner) under the name SwitchTask 28 calls it by (StateSupplier
     * 1's body inlined): AssistantImageToolController's image job port.
     */
    fun getProgress(): ServicePort = requireImageOwner()

    /** The features under the getter ChatActionHandler3 calls. */
    fun getFeatures(): FeatureSet = features

    /** The application under the names MultiCaseLambda (getApplication2) and ViewModelActionHandler (getContext) call. */
    fun getApplication2(): Application = getApplication()
    fun getContext(): Application = getApplication()

    /**
     * Records the local API / LAN REST switches (ChatActionHandler 0/1, before LocalServerSupport.applyServerState starts or
     * stops the server): saveApiSwitches, which stores REST only with the API on.
     */
    fun setLocalServers(apiEnabled: Boolean, restEnabled: Boolean) = saveApiSwitches(apiEnabled, restEnabled)

    /**
     * Fails the screen capture consent request [requestId] with [reason] (MainActivityCallback, when no capture
     * intent can be made or the consent dialog cannot be shown): rejectConsent, the only refusal of the consent
     * request, which touches only that request while it is REQUESTED or AWAITING_USER.
     */
    fun failCaptureRequest(requestId: Long, reason: String) = rejectConsent(requestId, reason)

    /** The chat session write port (see ChatSessionWritePort) under the names ChatFunctionAdapter and TwoArgFunctionReference read. */
    @JvmField
    val chatPort: ChatSessionWritePort = ChatSessionWritePort(this)
    @JvmField
    val knowledgeBindings: ChatSessionWritePort = chatPort

    /** The chat parts ChatActionHandler reaches as deps (see wiring.ChatViewModelDependencies). */
    @JvmField
    val deps: wiring.ChatViewModelDependencies = wiring.ChatViewModelDependencies(
        container.tokenSet,
        container.generationSession,
        container.authorizationGate,
    )

    /** The chat runtime parts TwoArgFunctionReference reaches as chatRuntime (see ChatRuntimeParts). */
    @JvmField
    val chatRuntime: ChatRuntimeParts = ChatRuntimeParts(container)

    /**
     * Re-entry of the suspend function whose resumption frame is MainViewModelContinuation (one long local, as
     * awaitEngineReady keeps its reload epoch across the engine start). The first commit holds only that frame and
     * nothing builds it (awaitEngineReady runs on its own frame), so no call ever resumes here. The frame is a
     * member function's (a ContinuationImpl over this$0), and awaitEngineReady is the first commit's only suspend
     * member of this class, so this is most likely its Java name; it is not the body of a launch block
     * (ViewModelLaunchTask kind 0 is a suspend lambda of its own), and nothing shows that block calls it.
     */
    fun runPendingWork(frame: MainViewModelContinuation): Any? =
        throw IllegalStateException("runPendingWork was resumed without having been started")

    /** The chat screen model's lazy parts under the names PageContentComposable reads (see ScreenModelParts). */
    private val screenModelParts: ScreenModelParts by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ScreenModelParts(chatScreenModel()) }

    fun uiModel(): ScreenModelParts = screenModelParts

    /** The persistent prefix cache cleanup of the startup services (see PrefixCacheScheduler). */
    @JvmField
    val prefixCacheScheduler: PrefixCacheScheduler = PrefixCacheScheduler(features.startup as StartupFeature)

    /**
     * The platform services under the chain MainActivityCallback's screen capture consent launcher reads
     * (platform.screen.projection.consentManager): the generation hub's screen capture bridge, the one
     * CaptureConsentManager in the tree (the same DshHostAssembly ChatControllerAction 13 reads).
     */
    @JvmField
    val platform: PlatformParts =
        PlatformParts(ScreenParts(ProjectionParts(generationHub.runtimeAssembly.screenCaptureBridge)))

    companion object {
        /**
         * syncSessions for Java callers, in the defaults form they call: a set bit of mask takes that
         * parameter's default (4 keepEngine, 8 onSuccess, 16 onFailure).
         */
        @JvmStatic
        fun launchSessions(
            viewModel: MainViewModel,
            sessions: List<ChatSession>,
            rollback: ConversationRollbackState,
            keepEngine: Boolean,
            onSuccess: (() -> Any?)?,
            onFailure: (() -> Any?)?,
            mask: Int,
        ): Job = viewModel.syncSessions(
            sessions,
            rollback,
            if (mask and 4 != 0) false else keepEngine,
            if (mask and 8 != 0) null else onSuccess,
            if (mask and 16 != 0) null else onFailure,
        )

        /**
         * startGeneration for Java callers, in the defaults form they call: a set bit of mask takes
         * that parameter's default (4 toolExchanges, 8 params, 16 persistResult, 32 sessionId,
         * 64 requestTag, 128 prepared).
         */
        /**
         * launchSessions under the name ChatActionHandler's message and session deletes call: the changed sessions
         * are written with the state from before the delete as the rollback (mask 28: keepEngine, onSuccess,
         * onFailure take their defaults).
         */
        /**
         * launchSessions under the name TwoArgFunctionReference 8 (edit and resend) calls: the rollback is the
         * ConversationRollbackState its HistorySnapshot holds, and the job comes back as a dh.e1_2 so the caller
         * can attach its completion handler (f0 = invokeOnCompletion: the reservation and the service lease are
         * released when the save ends, whether it succeeds or fails).
         */
        @JvmStatic
        fun persistSessions(
            viewModel: MainViewModel,
            sessions: List<ChatSession>,
            snapshot: HistorySnapshot,
            keepEngine: Boolean,
            onSuccess: (() -> Any?)?,
            onFailure: (() -> Any?)?,
            mask: Int,
        ): dh.e1_2 = dh.x1_2(
            launchSessions(viewModel, sessions, snapshot.rollback as ConversationRollbackState, keepEngine, onSuccess, onFailure, mask),
        )

        @JvmStatic
        fun commitSessions(
            viewModel: MainViewModel,
            sessions: List<ChatSession>,
            rollback: ConversationRollbackState,
            keepEngine: Boolean,
            onSuccess: (() -> Any?)?,
            onFailure: (() -> Any?)?,
            mask: Int,
        ): Job = launchSessions(viewModel, sessions, rollback, keepEngine, onSuccess, onFailure, mask)

        @JvmStatic
        fun sendChatRequestDefaults(
            viewModel: MainViewModel,
            requestMessages: List<ChatMessage>,
            ticket: GenerationTicket?,
            toolExchanges: List<Any?>?,
            params: GenerationParams?,
            persistResult: Boolean?,
            sessionId: String?,
            requestTag: String?,
            mask: Int,
        ): Boolean = viewModel.startGeneration(
            requestMessages,
            ticket,
            if (mask and 4 != 0 || toolExchanges == null) emptyList() else toolExchanges,
            if (mask and 8 != 0) null else params,
            if (mask and 16 != 0 || persistResult == null) true else persistResult,
            if (mask and 32 != 0) null else sessionId,
            if (mask and 64 != 0) null else requestTag,
            null,
        )

        /**
         * Cancels the active job of the view model's image runtime when it is the local API's request
         * [requestId] (the steps of cancelImageGeneration); false when no job or another one is active. (ViewModelFunctionReference ids 8 / 11.)
         */
        @JvmStatic
        fun cancelActiveLocalApiImageGeneration(viewModel: MainViewModel, requestId: String): Boolean =
            cancelActiveImageJob(viewModel, requestId, "local API request $requestId cancelled")

        /**
         * cancelImageGenerationForJob (MainViewModelFunctionRef 6): cancels the image runtime's active job when it is the
         * job [jobId] (the steps of cancelImageGeneration); false when no job or another one is active.
         */
        @JvmStatic
        fun cancelImageGenerationForJob(viewModel: MainViewModel, jobId: String): Boolean =
            cancelActiveImageJob(viewModel, jobId, "image job $jobId cancelled")

        /**
         * The steps of cancelImageGeneration for one job: cancels the image runtime's active job with [message] when its
         * id is [id]; false when no job or another one is active.
         */
        /** The job an image admission runs (the generation session's active job and coroutine, ImageJobAdmission), or null. */
        @JvmStatic
        fun admittedImageJob(viewModel: MainViewModel): ImageJob? {
            val session = viewModel.container.generationSession
            val id = session.activeJobId ?: return null
            return ImageJob(id, session.job?.job ?: return null)
        }

        private fun cancelActiveImageJob(viewModel: MainViewModel, id: String, message: String): Boolean {
            val runtime = viewModel.imageRuntime
            synchronized(runtime.r0) {
                val active = runtime.s0 as ImageJob? ?: admittedImageJob(viewModel) ?: return false
                if (active.id != id) return false
                if (runtime.t0 as ImageJob? !== active) {
                    (runtime.Z as CancellationRegistry).markCancelled(active.id)
                    runtime.t0 = active
                }
                active.job.cancel(CancellationException(message))
                return true
            }
        }

        /**
         * Whether the selected chat image model takes a negative prompt: a local model's catalog
         * profile (its recommendation id) says so; false for a cloud model or a model with no known
         * profile. (ViewModelFunctionReference id 10, MainViewModelFunctionRef id 5.)
         */
        @JvmStatic
        fun chatImageNegativePromptSupported(state: MainUiState): Boolean {
            val binding = ModelLoadController.imageModelBinding(state) ?: return false
            if (binding.backend == ImageBackend.CLOUD) return false
            val model = state.localImageModels.firstOrNull { (it as LocalImageModelRecord).id == binding.modelId }
                as LocalImageModelRecord? ?: return false
            val profileId = model.recommendationId ?: return false
            return runCatching { app.model.files.catalogProfile(profileId).capabilities.supportsNegativePrompt }
                .getOrDefault(false)
        }

        /**
         * Remote inference always counts as ready. A local model counts only if it is selected and
         * its load plan fits, or, for the Neuron backend, if its status reports it available.
         */
        @JvmStatic
        fun isModelReady(state: MainUiState): Boolean {
            if (state.selectedChatBackend == InferenceMode.LOCAL) {
                val model = selectedLocalModel(state)
                if (model != null) {
                    val backend = model.backend
                    if (backend != LocalBackend.MEDIATEK_NEURON) {
                        // A non-blank weightsDir is used if it is an existing directory. Otherwise
                        // the model file's parent directory is used, and otherwise no directory at
                        // all.
                        val modelDir = model.weightsDir
                            ?.takeIf { !it.isBlank() }
                            ?.let { File(it) }
                            ?.takeIf { it.isDirectory }
                            ?: File(model.path).parentFile?.takeIf { it.isDirectory }
                        return runCatching {
                            val plan = planLocalLoad(model, configForBackend(InferenceConfig(), backend), modelDir).plan
                            plan.memoryCheck.fits && plan.storageCheck.fits
                        }.getOrElse {
                            // If load planning throws, readiness falls back to whether the model's
                            // backend support resolves for this backend.
                            resolveBackend(model.backendSupport, backend) != null
                        }
                    }
                    val status = neuronStatus(model)
                    if (status != null && status.available) {
                        return true
                    }
                }
                return false
            }
            return true
        }
    }
}
