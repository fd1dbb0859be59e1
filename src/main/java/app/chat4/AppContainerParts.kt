package app.chat4

import com.ralbetro.mca.GenerationSession
import com.ralbetro.mca.ModelRuntimeProfileRepository
import java.io.File

/*
 * The container's parts under the names the generation hub (AppComponentFactory) reads them by.
 * Worked out from the hub's calls and the Java consumers' parameter names:
 * - generationSession: LocalImageServices takes it as "runtimeAdmission" (a GenerationSession); the
 *   container's only one is selectedProducts (MainViewModel's admission reads the same field).
 * - dataDir: LocalImageServices' "imageAssetDirectoryRef" (a File) = imageAssetDirectory.
 * - imageMutex: LocalImageServices' "imageAssetWriteMutex"; MainViewModel hands primaryCacheMap to
 *   createChatOrchestrator as its imageAssetWriteMutex.
 * - modelRuntimeProfileRepository: the container's ModelRuntimeProfileRepository (primaryCache),
 *   which MainViewModel also passes as the orchestrator's runtimeProfileStore.
 * - modelStore: the model index (HostAssemblyTask's default case lists the models through
 *   config.modelStore.listModels(); RuntimeDependencies names its ModelIndex parameter modelStore).
 */

val AppContainer.generationSession: GenerationSession
    get() = selectedProducts

val AppContainer.dataDir: File
    get() = imageAssetDirectory

val AppContainer.imageMutex: mh.Mutex2
    get() = primaryCacheMap

val AppContainer.modelRuntimeProfileRepository: ModelRuntimeProfileRepository
    get() = primaryCache

val AppContainer.modelStore: app.models.ModelIndex
    get() = modelIndex

/*
 * createChatRuntime builds the hub's RuntimeDependencies (its 11-argument form: slice, scope, engine,
 * runtime profile store, then these five, application, admission); the names below are the
 * container parts in those positions, matched by the constructor's own parameter names
 * (modelStore, benchmarkHistoryLogger, readinessGate, deviceProfileReader, advisor).
 */

val AppContainer.modelIndexSource: app.models.ModelIndex
    get() = modelIndex

val AppContainer.benchmarkSource: model.RequestContext
    get() = requestContext

val AppContainer.cloudClient: com.ralbetro.mca.Notifier
    get() = notifier

val AppContainer.workflowPipeline: app.npu.qnn.QnnRuntimeProbe
    get() = qnnRuntimeProbe

val AppContainer.engineStatus: v7.NodeRegistry
    get() = nodeRegistry

/*
 * Parts whose names the hub gives and whose values the Java builders show:
 * - imageQueue: the container's model cache (ServiceWiring.createImageToolGate passes
 *   appContainer.modelCache where the hub passes config.imageQueue, with the same two slices).
 * - coordinationState() / tokenBuffer(): SessionSyncPort's ownerIndex (AgentTaskController) and
 *   permissionStore (TokenBuffer), i.e. the container's chatSessionPersistenceState and
 *   chatStreamAccumulator, both set after construction and read through their checked getters.
 * - localEngineSet: the lazy LocalEngineSet (lazyValue, StateAccessor kind 20).
 * - localImageConfig: the lazy shared "pending-chat-image-commits" StreamHandler (lazyHolder,
 *   StateAccessor kind 19), LocalImageServices' chatImageCommitJournalRef.
 */

val AppContainer.imageQueue: com.ralbetro.mca.ModelCacheManager
    get() = modelCacheManager

fun AppContainer.coordinationState(): app.agent.AgentTaskController = getChatSessionPersistenceState()

fun AppContainer.tokenBuffer(): com.ralbetro.mca.TokenBuffer = getChatStreamAccumulator()

@Suppress("UNCHECKED_CAST")
val AppContainer.localEngineSet: Lazy<com.ralbetro.mca.LocalEngineSet>
    get() = lazyValue as Lazy<com.ralbetro.mca.LocalEngineSet>

@Suppress("UNCHECKED_CAST")
val AppContainer.localImageConfig: Lazy<com.ralbetro.mca.StreamHandler>
    get() = lazyHolder as Lazy<com.ralbetro.mca.StreamHandler>

/*
 * The run hubs SessionSyncPort takes: chatRuns (generationRunHub) is the lease/slot hub that the
 * view model hands createChatRunner and createPendingChatRetry as chatRuns (mcaServiceHubTertiary,
 * McaServiceHub kind 0); worldStore (taskRunHub) is the world-book store (mcaServiceHub, kind 7).
 */

val AppContainer.generationRunHub: com.ralbetro.mca.McaServiceHub
    get() = mcaServiceHubTertiary

val AppContainer.taskRunHub: com.ralbetro.mca.McaServiceHub
    get() = mcaServiceHub

/** The engine's chat handler (the hub's turn coordinator, turn pipeline and stop coordinator take it): engineFor. */
fun AppContainer.chatHandler(engine: app.inference.RuntimeManager) = engineFor(engine)

/*
 * Parts MainViewModel reads:
 * - apiInstance: the local chat endpoints, the container's lazyProvider (ConstantSupplier's default
 *   kind builds a LocalChatEndpoints); ServiceWiring.createLocalAiRuntimeController takes it as
 *   localChatEndpoints.
 * - assistantStore: the assistant store, AppServiceHub kind 9 (KIND_ASSISTANTS:
 *   saveAssistants / saveSelectedAssistantId), appServiceHubSecondary.
 */

val AppContainer.apiInstance: com.ralbetro.mca.LocalChatEndpoints
    get() = (lazyProvider as Lazy<*>).value as com.ralbetro.mca.LocalChatEndpoints

val AppContainer.assistantStore: app.service.AppServiceHub
    get() = appServiceHubSecondary

/*
 * The remaining parts the hub names:
 * - chatRunHub: the chat-run lease hub (mcaServiceHubTertiary, McaServiceHub kind 0), the hub the view
 *   model hands createChatRunner / createPendingChatRetry as chatRuns; the session port takes it in the
 *   place the retry port takes chatRuns (fifth, before its state supplier). The image job runner and the
 *   library port hold it untyped; nothing reads it there yet.
 * - secondaryLookup: the container's secondary McaServiceHub, the local image model store (kind 3:
 *   "mca_local_image_models" preferences and cache directory), beside primaryCache (the runtime profile
 *   repository) in AgentStartup as in the container's own naming. AgentStartup and the session port
 *   hold it untyped; nothing reads it yet, so the choice is unconfirmed.
 * - imagePolicy: the chat image tool authorization store (AuthorizationGate: per chat session, whether
 *   images are generated without asking), which ImageLibraryRepository holds beside the chat session store.
 * - nativeLoader: LocalImageServices' LocalImageLoraStore (localImageLoraStoreRef): the container's
 *   localImageLoraStore (AppContainerNames; its directory is a judgement, see there).
 */

val AppContainer.chatRunHub: com.ralbetro.mca.McaServiceHub
    get() = mcaServiceHubTertiary

val AppContainer.secondaryLookup: com.ralbetro.mca.McaServiceHub
    get() = mcaServiceHubSecondary

val AppContainer.imagePolicy: com.ralbetro.mca.AuthorizationGate
    get() = authorizationGate

val AppContainer.nativeLoader: com.ralbetro.mca.LocalImageLoraStore
    get() = localImageLoraStore
