/*
 * Builds the app's chat, image and runtime services around one shared RuntimeManager and one
 * AppServiceContainer. Each create method derives state slices from the AppStore it is given and
 * wires them to the container's sessions, mutexes and hubs. It returns a new object on every call,
 * and nothing built there is cached. initialize is the only method that keeps what it builds, in
 * liveSession. startEngine starts the shared engine and reports failures as a Result. Construction
 * passes `this` to DshHostAssembly, the lazy delegate and AgentStartup through FactoryCallback
 * kinds 3, 4 and 5, so property declaration order decides what those callbacks can see.
 */
package app.chat4

import app.wiring.ServiceAssembly
import app.chat4.ModelFactory as SliceSelector
import app.chat4.RunStateMapper as TaskQueueCoordinator
import app.chat4.HostAssemblyTask as FactoryCallback
import app.chat4.StateAccessor as ContainerAccessor
import app.chat4.ServiceProvider as ScopeCallback
import app.chat4.ModelFactory as SliceReader
import app.chat4.ExecutedResult as SliceComparator
import androidx.media3.common.util.h0_2
import app.benchmark.BenchmarkRunner
import chat.ChatCandidateState
import app.agent2.RuntimeService
import chatui.ChatUiCallback
import com.google.android.play.core.assetpacks.i0_2
import com.google.android.play.core.assetpacks.internal.g
import com.ralbetro.mca.AppStore
import com.ralbetro.mca.TwoArgFunctionReference as AssistantImageBridge
import com.ralbetro.mca.AssistantImageToolController
import com.ralbetro.mca.BackupStore
import com.ralbetro.mca.CallbackContext
import com.ralbetro.mca.ChatActionHandler2
import com.ralbetro.mca.ChatActionHandler3
import com.ralbetro.mca.ChatFunctionAdapter
import com.ralbetro.mca.SessionSyncPort
import com.ralbetro.mca.ChatSessionStore
import com.ralbetro.mca.ChatStateRefresher
import com.ralbetro.mca.ChatRequestHandler as ChatTurnPipeline
import app.chat4.FieldSetter as ContainerHook
import app.chat4.FiveArgAction
import app.chat4.CallbackDispatcher as RouterCallback
import com.ralbetro.mca.DelegatingFunction
import com.ralbetro.mca.EventForwarder
import com.ralbetro.mca.ChatStopGenerationPort as GenerationStopCoordinator
import com.ralbetro.mca.ImageLibraryGateway
import com.ralbetro.mca.ImageLibraryRepository
import com.ralbetro.mca.ImageToolGate
import com.ralbetro.mca.LocalApiServer
import com.ralbetro.mca.LocalImageServices
import com.ralbetro.mca.McaApplication
import com.ralbetro.mca.McaServiceHub
import com.ralbetro.mca.RuntimeDependencies
import com.ralbetro.mca.ModelRouter
import com.ralbetro.mca.ModelRuntimeProfileRepository
import com.ralbetro.mca.RefreshCoroutine
import com.ralbetro.mca.StateSupplier
import com.ralbetro.mca.ViewModelActionHandler
import app.agent.AgentTaskController
import app.inference.RuntimeManager
import locks.Mutex2
import workflow.McpRunCoordinator
import modelcache.ModelCacheBinding
import app.settings2.ScreenLambdas
import app.service.AppServiceHub
import settings.AppSettings
import tuning.ModelTuningService

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * installationScopeId is not kept as a property; it is used only when the engine is built, while
 * scope is handed on to most services the factory creates.
 */
class AppComponentFactory(
    @JvmField val application: McaApplication,
    @JvmField val config: AppContainer,
    val scope: AppSettings,
    installationScopeId: String,
) {
    /**
     * Stays null until initialize runs; each initialize call replaces it with a new AppServiceHub
     * around that call's LocalImageServices.
     */
    var liveSession: AppServiceHub? = null

    /**
     * Reads localEngineSet's value once, while the factory is being built, so the engine gets the
     * enginesByBackend present at that moment.
     */
    @JvmField
    val engine = RuntimeManager(
        config.application,
        config.localEngineSet.value.enginesByBackend,
        installationScopeId,
    )

    @JvmField var initialized = false

    /**
     * A single container: container, appServices and videoRegistry all point at this same
     * instance, so anything done through one name is visible through the others.
     */
    val fileStore = AppServiceContainer(application, scope)

    /** The file store under the names the Java readers give it (ViewModelActionHandler, ChatControllerAction). */
    @JvmField
    val container: AppServiceContainer = fileStore

    /**
     * Same instance as fileStore; it exists only so callers that read this name get the shared
     * container.
     */
    @JvmField
    val appServices: AppServiceContainer = fileStore

    /** fileStore under the name StateSupplier 23 reads the video owner's container by (its containerState = lazyRuntime). */
    @JvmField
    val videoRegistry: AppServiceContainer = fileStore

    /**
     * Property initializers run in declaration order, so at this point agentRuntime, lazyDelegate
     * and coordinator are still unset on the `this` the kind-3 callback holds.
     */
    @JvmField
    internal val bridge = DshHostAssembly(
        application,
        scope,
        FactoryCallback(this, 3),
    )

    /** The agent runtime's teardown parts (HostAssemblyTask kind 1 clears them when the app's processes close). */
    @JvmField
    val agentRuntime = AgentRuntime()

    /** The host assembly under the name ChatControllerAction reads it by. */
    @JvmField
    internal val runtimeAssembly: DshHostAssembly = bridge

    /**
     * FactoryCallback kind 4 runs on the first read only; SYNCHRONIZED mode makes concurrent first
     * reads wait for that single run instead of computing twice.
     */
    val lazyDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED, FactoryCallback(this, 4))

    /**
     * Shares the factory's engine, so engine state changed by startup is the state every create
     * method's services see.
     */
    @JvmField
    val coordinator = AgentStartup(
        application,
        scope,
        engine,
        FactoryCallback(this, 5),
        config.modelRuntimeProfileRepository,
        config.secondaryLookup,
    )

    /** The consent request MainViewModel resolves (rejectConsent, onCleared) and the activity result completes. */
    val consentFeature = consent.ConsentFeature()

    /**
     * Each call builds a new McpRunCoordinator over a slice derived with TaskQueueCoordinator(9)
     * and SliceWriter(1); nullable suppliers and the handler are passed through as given.
     */
    fun createChatRunner(
        store: AppStore,
        chatRuns: McaServiceHub,
        localApiServerCoordinator: LocalApiServer,
        offlinePromptTranslationAndChatImageCoordinator: ImageToolGate,
        assistantImageContinuationCoordinator: AssistantImageToolController,
        currentRecoverySequence: StateSupplier?,
        foregroundRecoverySequence: AtomicLong,
        currentAddressCandidate: StateSupplier?,
        actionHandler: ViewModelActionHandler?,
    ): McpRunCoordinator = McpRunCoordinator(
        application,
        store.derive(TaskQueueCoordinator(9), SliceWriter(1)),
        scope,
        engine,
        chatRuns,
        localApiServerCoordinator,
        offlinePromptTranslationAndChatImageCoordinator,
        assistantImageContinuationCoordinator,
        currentRecoverySequence,
        foregroundRecoverySequence,
        currentAddressCandidate,
        actionHandler,
    )

    /**
     * Same pattern as createChatRunner but with the slice pair TaskQueueCoordinator(15) and
     * SliceWriter(3); each call yields a fresh instance.
     */
    fun createPendingChatRetry(
        store: AppStore,
        chatRuns: McaServiceHub,
        retryStateSupplier: StateSupplier?,
        retryTargetSupplier: StateSupplier?,
    ): i0_2 = i0_2(
        application,
        store.derive(TaskQueueCoordinator(15), SliceWriter(3)),
        scope,
        engine,
        chatRuns,
        retryStateSupplier,
        retryTargetSupplier,
    )

    /**
     * Builds the image pipeline in dependency order: job runner, then the library repository that
     * takes it, then the gateway over the repository, then the model cache. After those come the
     * retry port over the gateway and the run coordinator over the cache, and all of them are
     * bundled with the inputs into one CallbackContext.
     */
    fun createChatOrchestrator(
        store: AppStore,
        imageAssetWriteMutex: Mutex2,
        imageLibraryMutationMutex: Mutex2,
        imageLibraryBackup: BackupStore,
        chatSessionStore: ChatSessionStore,
        serviceHub: AppServiceHub?,
        imageLibraryStartupReconciliation: h0_2,
        chatImageRetryPort: i0_2,
        imageResultHandler: ChatActionHandler2?,
        imageStateSupplier: StateSupplier?,
        runtimeProfileStore: ModelRuntimeProfileRepository,
        imageErrorHandler: ChatActionHandler2?,
    ): CallbackContext {
        // The same imageState instance feeds the EventForwarder below and the returned context, so
        // both observe one slice.
        val imageState = imageSlice(store)
        val runtimeState = runtimeSlice(store)
        val jobState = store.derive(SliceReader(1), SliceComparator(19))
        val containerApplication = config.application
        // Must be built before the repository, which takes it as a constructor argument.
        val imageJobRunner = ImageJobRunner(
            jobState,
            containerApplication,
            config.generationSession,
            serviceHub,
            config.imageMutex,
            config.dataDir,
            config.chatRunHub,
        )
        val libraryState = store.derive(SliceSelector(29), SliceComparator(17))
        // Wraps imageState with kind 3 and is handed to the repository as its last argument.
        val eventForwarder = EventForwarder(imageState, 3)
        val imageLibraryRepository = ImageLibraryRepository(
            libraryState,
            containerApplication,
            config.contentProvider,
            config.modelStore,
            imageJobRunner,
            config.imageMutex,
            imageLibraryStartupReconciliation,
            config.imageWorkerClient,
            config.chatSessionStore,
            config.imagePolicy,
            config.dataDir,
            config.sessionMutex,
            eventForwarder,
        )
        // The gateway is what libraryRetryPort receives, so retries go through it rather than
        // straight to the repository.
        val imageLibraryGateway = ImageLibraryGateway(imageLibraryRepository)
        val cacheState = store.derive(SliceSelector(17), SliceComparator(5))
        val cacheEntryState = store.derive(SliceSelector(22), SliceComparator(11))
        // This one modelCache instance is used twice: through ModelCacheBinding in the run
        // coordinator and directly in the returned context.
        val modelCache = ServiceAssembly(
            cacheState,
            cacheEntryState,
            config.generationSession,
            config.imageQueue,
            imageStateSupplier,
        )
        val retryState = store.derive(SliceSelector(25), SliceComparator(14))
        val libraryRetryPort = i0_2(
            retryState,
            scope,
            config.generationSession,
            imageLibraryGateway,
            config.chatSessionStore,
            config.sessionMutex,
            config.dataDir,
            imageLibraryStartupReconciliation,
        )
        val emptyServiceHub = AppServiceHub(16)
        val runState = store.derive(SliceSelector(28), SliceComparator(16))
        // ChatCandidateState gets runtimeState, the same slice derived at the top of this method,
        // together with the factory's engine and the caller's runtimeProfileStore.
        val runCoordinator = McpRunCoordinator(
            runState,
            serviceHub,
            config.imageLibraryState,
            config.imageLibraryEvents,
            g(ContainerAccessor(config, 0), 8),
            g(ContainerAccessor(config, 1), 7),
            SelectionAdapter(store, 0),
            ScreenLambdas(16),
            SelectionAdapter(store, 1),
            ModelCacheBinding(modelCache, config.imageWorkerClient, 2),
            ChatCandidateState(runtimeState, config, runtimeProfileStore, engine, null, 10),
            ChatUiCallback(config, 1),
        )
        // orchestratorState and historyState are derived only to be passed into the context.
        val orchestratorState = store.derive(SliceReader(0), SliceComparator(18))
        val historyState = store.derive(TaskQueueCoordinator(7), ScreenLambdas(25))
        // Arguments are positional and several share a type (the two Mutex2 values, the two
        // ChatActionHandler2 handlers), so swapping them still compiles; keep this order in step
        // with CallbackContext's constructor.
        return CallbackContext(
            containerApplication,
            scope,
            store,
            orchestratorState,
            historyState,
            imageState,
            config.generationSession,
            config.imageWorkerClient,
            config.contentProvider,
            config.modelStore,
            imageAssetWriteMutex,
            imageLibraryMutationMutex,
            imageLibraryBackup,
            chatSessionStore,
            serviceHub,
            imageLibraryStartupReconciliation,
            chatImageRetryPort,
            imageJobRunner,
            imageLibraryRepository,
            imageLibraryGateway,
            modelCache,
            libraryRetryPort,
            emptyServiceHub,
            runCoordinator,
            imageResultHandler,
            imageErrorHandler,
        )
    }

    /**
     * Builds the chat services in dependency order and returns the nine results in one
     * FrozenCommand. The SessionSyncPort comes first, then the hub over it, then
     * AgentTaskController over both, with the session port and job runner resting on those.
     * toolStateSupplier and refreshCoroutine are nullable but forced with !!, so passing null
     * throws NullPointerException while the turn pipeline is built.
     */
    fun createChatServices(
        store: AppStore,
        serviceHub: AppServiceHub?,
        sessionStateSupplier: StateSupplier?,
        runtimeStateSupplier: StateSupplier?,
        benchmarkRunner: BenchmarkRunner,
        delegatingFunction: DelegatingFunction?,
        chatFunction: ChatFunctionAdapter?,
        fallbackChatFunction: ChatFunctionAdapter?,
        assistantImageBridge: AssistantImageBridge?,
        turnRouter: ModelRouter?,
        chatContextComposer: g,
        preparationRouter: ModelRouter?,
        completionRouter: ModelRouter?,
        toolStateSupplier: StateSupplier?,
        refreshCoroutine: RefreshCoroutine?,
        followUpRouter: ModelRouter?,
        chatStateRefresher: ChatStateRefresher?,
        stopGenerationInProgress: AtomicBoolean,
        generationStateSupplier: StateSupplier?,
        generationTokenSupplier: StateSupplier?,
        generationRequestSupplier: StateSupplier?,
        stopActionHandler: ChatActionHandler3?,
    ): FrozenCommand {
        val runState = store.derive(TaskQueueCoordinator(6), ScreenLambdas(24))
        val runProgressState = chatRunSlice(store)
        // config.coordinationState() and config.tokenBuffer() are called here, and
        // coordinationState() is called again for the job runner below.
        val runCoordinator = SessionSyncPort(
            runState,
            runProgressState,
            scope,
            engine,
            config.generationRunHub,
            config.chatSessionStore,
            config.coordinationState(),
            config.tokenBuffer(),
            config.taskRunHub,
            config.generationSession,
        )
        val hubState = store.derive(TaskQueueCoordinator(11), ScreenLambdas(28))
        // runHub is shared by runStateCoordinator and jobRunner, so both work through the hub that
        // wraps this method's runCoordinator.
        val runHub = AppServiceHub(11, hubState, runCoordinator)
        val coordinationState = store.derive(TaskQueueCoordinator(5), ScreenLambdas(23))
        // runStateCoordinator is used later twice: by the session port and, through FiveArgAction
        // kind 0, by the turn pipeline.
        val runStateCoordinator = AgentTaskController(
            coordinationState,
            config.generationSession,
            runCoordinator,
            runHub,
            serviceHub,
            config.contentProvider,
        )
        val sessionState = sessionSlice(store)
        val conversationState = conversationSlice(store)
        val sessionPort = i0_2(
            sessionState,
            conversationState,
            config.generationSession,
            config.secondaryLookup,
            config.chatRunHub,
            sessionStateSupplier,
            config.chatSessionStore,
            runStateCoordinator,
        )
        val jobState = store.derive(TaskQueueCoordinator(12), ScreenLambdas(29))
        val jobRunner = ImageJobRunner(
            jobState,
            config.coordinationState(),
            config.chatSessionStore,
            ContainerAccessor(config, 22),
            config.generationSession,
            runHub,
            config.sessionMutex,
        )
        // Unlike the other services here it receives the whole store rather than a derived slice.
        val runtimeService = RuntimeService(
            store,
            engine,
            runtimeStateSupplier,
            config.workflowPipeline,
            delegatingFunction,
            benchmarkRunner,
            chatFunction,
            fallbackChatFunction,
            assistantImageBridge,
        )
        val generationRunHub = config.generationRunHub
        val turnState = store.derive(SliceSelector(3), SliceWriter(22))
        val turnCoordinator = AgentTaskController(
            engine,
            generationRunHub,
            turnState,
            turnRouter,
            runtimeStateSupplier,
            config.chatHandler(engine),
        )
        // conversationSlice(store) is called again here instead of reusing conversationState; the
        // two values are the same object only if conversationSlice returns the same instance.
        val turnPipeline = ChatTurnPipeline(
            conversationSlice(store),
            chatContextComposer,
            config.chatRequestHelper,
            engine,
            ContainerAccessor(config, 15),
            ContainerAccessor(config, 16),
            ContainerAccessor(config, 17),
            ContainerHook(config, 4),
            ScopeCallback(scope, 1),
            FiveArgAction(config, 1),
            ContainerHook(config, 5),
            RouterCallback(preparationRouter, 13),
            RouterCallback(completionRouter, 11),
            toolStateSupplier!!,
            refreshCoroutine!!,
            FiveArgAction(runStateCoordinator, 0),
            RouterCallback(followUpRouter, 12),
            config.chatHandler(engine),
        )
        val stopState = store.derive(TaskQueueCoordinator(8), ScreenLambdas(26))
        // stopGenerationInProgress comes from the caller, so the caller and this coordinator share
        // one AtomicBoolean flag.
        val stopCoordinator = GenerationStopCoordinator(
            stopState,
            engine,
            config.generationRunHub,
            ScopeCallback(scope, 1),
            RefresherCallback(chatStateRefresher, 1),
            stopGenerationInProgress,
            generationStateSupplier,
            generationTokenSupplier,
            generationRequestSupplier,
            stopActionHandler,
            config.chatHandler(engine),
        )
        // Positional constructor: the order here must match FrozenCommand's parameters.
        return FrozenCommand(
            runCoordinator,
            runHub,
            runStateCoordinator,
            sessionPort,
            jobRunner,
            runtimeService,
            turnCoordinator,
            turnPipeline,
            stopCoordinator,
        )
    }

    /**
     * Builds a new RuntimeDependencies over the runtime slice on every call;
     * createGenerationFeatures delegates here, so two calls give two distinct objects.
     */
    fun createChatRuntime(store: AppStore): RuntimeDependencies = RuntimeDependencies(
        runtimeSlice(store),
        scope,
        engine,
        config.modelRuntimeProfileRepository,
        config.modelIndexSource,
        config.benchmarkSource,
        config.cloudClient,
        config.workflowPipeline,
        config.application,
        config.engineStatus,
        config.generationSession,
    )

    /**
     * The generation features the view model hands its feature builders: the RuntimeDependencies
     * createChatRuntime builds (ServiceWiring's builders take it there as runtimeDependencies).
     */
    fun createGenerationFeatures(store: AppStore): RuntimeDependencies = createChatRuntime(store)

    /**
     * Slice derived with SliceSelector(1) and SliceWriter(20); the service shares the factory's
     * engine.
     */
    fun createModelTuning(store: AppStore): ModelTuningService = ModelTuningService(
        store.derive(SliceSelector(1), SliceWriter(20)),
        config.application,
        engine,
        config.generationSession,
    )

    /**
     * Returns the same engine the engine field holds, not a new one.
     */
    fun engineProvider(): RuntimeManager = engine

    /**
     * The benchmark runner over the hub's engine and the container's device probe (its two
     * constructor parts); MainViewModel hands it on as ServiceWiring.createLocalAiRuntimeController's
     * benchmarkRunner.
     */
    val visionService: app.benchmark.BenchmarkRunner by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Built on the first read of visionService, reading config.qnnRuntimeProbe at that moment;
        // later reads return the same runner.
        app.benchmark.BenchmarkRunner(engine, config.qnnRuntimeProbe)
    }

    /**
     * Returns the single shared container, the same object as container, appServices and
     * videoRegistry.
     */
    fun fileStoreProvider(): AppServiceContainer = fileStore

    /**
     * Builds a library port and LocalImageServices from the store's image, runtime and library
     * slices, then publishes them in liveSession; callers needing liveSession must call this
     * first.
     */
    fun initialize(
        store: AppStore,
        localImageStateSupplier: StateSupplier?,
        localImageProgressSupplier: StateSupplier?,
        localImageQueueSupplier: StateSupplier?,
        localImageResultSupplier: StateSupplier?,
        actionHandler: ViewModelActionHandler?,
    ) {
        val imageState = imageSlice(store)
        val runtimeState = runtimeSlice(store)
        val containerApplication = config.application
        // Reads localImageConfig's value once; a later change to that config reaches
        // LocalImageServices only through another initialize call.
        val localImageConfig = config.localImageConfig.value
        val libraryState = imageLibrarySlice(store)
        val libraryPort = i0_2(
            libraryState,
            config.generationSession,
            g(config.imageWorkerClient),
            config.chatRunHub,
            config.cloudClient,
            config.imageMutex,
            config.dataDir,
            containerApplication,
        )
        val localImageServices = LocalImageServices(
            imageState,
            runtimeState,
            scope,
            containerApplication,
            config.generationSession,
            config.contentProvider,
            config.modelStore,
            config.imageLibraryState,
            config.imageLibraryEvents,
            config.nativeLoader,
            config.imageWorkerClient,
            config.dataDir,
            config.imageMutex,
            config.imageApiClient,
            localImageConfig,
            config.modelRuntimeProfileRepository,
            engine,
            libraryPort,
            localImageStateSupplier,
            localImageProgressSupplier,
            localImageQueueSupplier,
            localImageResultSupplier,
            actionHandler,
        )
        // Replaces any earlier session without touching it.
        liveSession = AppServiceHub(localImageServices)
    }

    /**
     * Exceptions from engine.start() come back as a failed Result instead of propagating. Coroutine
     * cancellation is rethrown rather than returned.
     * Its Java resumption frame (SuspendAwaitContinuation) re-enters it as assemble.
     */
    @JvmName("assemble")
    suspend fun startEngine(): Result<Unit> = runCatching {
        // runCatching catches every Throwable, CancellationException included, which is why
        // onFailure has to rethrow it; Errors also end up inside the returned Result.
        engine.start()
    }.onFailure { if (it is kotlin.coroutines.cancellation.CancellationException) throw it }
}
