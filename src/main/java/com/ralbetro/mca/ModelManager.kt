package com.ralbetro.mca

import actions.RequestedModelAction
import v7.NodeRegistry as ModelAdvisor
import android.content.Context
import app.storage.AppStorage
import app.chat4.ConditionSupplier as FeatureFlags
import app.chat4.ResourceReleaseTask as RequestBuilder
import app.chat4.CallbackDispatcher as ResultSink
import app.chat4.StateAccessor as TimeoutPolicy
import app.npu.qnn.QnnRuntimeProbe
import app.work.AgentQueries as ImageDispatcher
import app.chat3.ContentLambda2 as DownloadQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.models.ModelConfig
import app.models.ModelIndex
import app.inference.RuntimeManager as InferenceEngine
import app.importer.ImageActionHandler as ChatModelUpdate
import tasks.ModelOperationTask
import app.download.ActionHandler as Telemetry
import com.ralbetro.mca.ReducerStore
import com.ralbetro.mca.GenerationProfileStore
import com.ralbetro.mca.GenerationSession as RequestAdmission
import com.ralbetro.mca.Notifier as ManagedRuntimeReadinessRefreshGate
import com.ralbetro.mca.MainViewModelFunctionRef
import com.ralbetro.mca.MainViewModelActionAdapter

internal class ModelManager(
    @JvmField val primaryHost: ReducerStore,
    val secondaryHost: ReducerStore,
    val tertiaryHost: ReducerStore,
    @JvmField val storage: AppStorage,
    @JvmField val application: McaApplication,
    @JvmField val engine: InferenceEngine,
    @JvmField val modelStore: ModelIndex,
    val cloudApiStore: CloudApiStore,
    @JvmField val runtimeProfileStore: ModelRuntimeProfileRepository,
    val modelGenerationProfileStore: GenerationProfileStore,
    val tuningOwner: TuningOwner,
    val advisor: ModelAdvisor,
    @JvmField val admission: RequestAdmission,
    val deviceProfileReader: QnnRuntimeProbe,
    val managedRuntimeReadinessRefreshGate: ManagedRuntimeReadinessRefreshGate,
    val configStore: ConfigStore,
    dispatcher: ImageDispatcher,
    val installationScopeId: String,
    @JvmField val requestBuilder: RequestBuilder,
    @JvmField val resultSink: ResultSink,
    val catalog: MainViewModelActionAdapter,
    val runtimeRegistry: MainViewModelFunctionRef,
    val downloadQueue: DownloadQueue,
    val fallbackQueue: DownloadQueue,
    @JvmField val secondaryRegistry: MainViewModelFunctionRef,
    @JvmField val clock: TimeoutPolicy,
    val featureFlags: FeatureFlags,
    val telemetry: Telemetry,
    val timeSource: TimeoutPolicy,
    val chatCatalog: MainViewModelActionAdapter,
) : ServiceConfig(dispatcher) {
    /**
     * Keeps entries in insertion order.
     */
    val pendingRequests = linkedMapOf<String, Any>()

    /**
     * downloadQueue and fallbackQueue under the names ChatActionHandler3 calls them by: ContentLambda2 kind 17 loads
     * a backend's model params over the defaults, kind 18 saves them (ServiceWiring.createModelTuningRuntime).
     */
    @JvmField val loadParams: DownloadQueue = downloadQueue

    @JvmField val saveParams: DownloadQueue = fallbackQueue

    /** managedRuntimeReadinessRefreshGate under the name ModelActionDispatcher reads it by (the model operation and runtime jobs). */
    @JvmField val readinessGate: ManagedRuntimeReadinessRefreshGate = managedRuntimeReadinessRefreshGate

    /**
     * The names ModelActionDispatcher's unload / verify / delete (ModelManagerPage's unloadModel, verifyModel,
     * deleteModel) read: scope = storage (the view model's scope, a CloseableCoroutineScope); eventBus = primaryHost
     * (the RuntimeProfileFields slice the unload and delete jobs update); statusBus = tertiaryHost (the model catalog
     * slice the verification publishes to); actionAdapter = catalog; functionRef = runtimeRegistry. The select()
     * slices are ReducerCallbacks, so EventBus at run time.
     */
    @JvmField val scope: k4.a_2? = storage as? k4.a_2

    @JvmField val eventBus: EventBus? = primaryHost as? EventBus

    @JvmField val statusBus: EventBus? = tertiaryHost as? EventBus

    @JvmField val actionAdapter: MainViewModelActionAdapter = catalog

    @JvmField val functionRef: MainViewModelFunctionRef = runtimeRegistry

    @JvmName("awaitRuntimeReady")
    suspend fun awaitRuntimeReady(): Result<Any?> = ModelCalls.awaitImageRequest(dispatcher)

    @JvmName("awaitModelReady")
    suspend fun awaitModelReady(): Result<Any?> = ModelCalls.awaitImageGeneration(dispatcher)

    /**
     * The block runs on the IO dispatcher in the storage scope. The message and this manager go to
     * ModelOperationTask with it. The Java callers (ModelActionDispatcher through ManagerFunctionReference,
     * MainViewModelActionReference) hand Java suspend lambdas, whose invoke casts the continuation to the
     * stand-in's types: dh.c0_2.block adapts them (a Kotlin lambda passes through unchanged).
     */
    @Suppress("UNCHECKED_CAST")
    fun launchModelOperation(message: String, operation: suspend CoroutineScope.() -> Unit): Job =
        storage.launch(
            Dispatchers.IO,
            block = ModelOperationTask(dh.c0_2.block<Unit>(operation) as suspend CoroutineScope.() -> Unit, message, this),
        )

    /** ServiceConfig's name for launchModelOperation. */
    override fun runOperation(message: String, operation: suspend CoroutineScope.() -> Unit): Job =
        launchModelOperation(message, operation)

    fun runRequestedModelOperation(requestedModel: ModelConfig) {
        launchModelOperation(
            "模型操作未完成",
            RequestedModelAction(this, requestedModel),
        )
    }

    fun activateCloudChatModel(modelId: String) {
        val state = secondaryHost.snapshot
        // The first model with this id and CHAT kind wins. A model with the same id but another
        // kind is ignored.
        val model = (state.cloudModels as List<CloudModelRecord>).firstOrNull { it.id == modelId && it.kind == ModelKind.CHAT }
        val cloudConfig = model?.let { ModelCalls.parseCloudConfig(it.cloudSpec()) }
        // Only a chat model with a usable cloud configuration is activated.
        if (model != null && cloudConfig != null && cloudConfig.isUsable()) {
            // The config, backend and model id are stored before the generation parameters are
            // resolved.
            cloudApiStore.setConfig(cloudConfig)
            val backend = ChatBackend.CLOUD
            cloudApiStore.setBackend(backend)
            cloudApiStore.setModelId(model.id)
            var params = GenerationProfiles.resolve(
                modelGenerationProfileStore,
                backend,
                model.id,
                state.params,
            )
            val override = StateQueries.generationOverride(state)
            // Without an override, the resolved profile parameters are used unchanged.
            if (override != null) {
                params = ParamsMerger.merge(override, params)
            }
            // Both JSON forms go in one edit so they describe the same parameters. apply() writes
            // asynchronously.
            application.getSharedPreferences("mca_generation_params", Context.MODE_PRIVATE).edit()
                .putString("params_json", RuntimeMappers.toJson(params))
                .putString("runtime_params_json", RuntimeParamsJson.build(params).toString())
                .apply()
            // The refresh is not awaited, so the state update below can land before it completes.
            storage.launch(Dispatchers.IO, block = EngineRefreshTask(engine))
            resultSink.invoke(secondaryHost.updateWith(ChatModelUpdate(model, cloudConfig, params, 10)))
            return
        }
        // A missing model, an unparseable config or an unusable config all end here, and
        // cloudApiStore is left untouched.
        secondaryHost.update(ModelUnavailableUpdate())
    }
}
