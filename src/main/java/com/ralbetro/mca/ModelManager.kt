package com.ralbetro.mca

import actions.RequestedModelAction
import advice.ModelAdvisor
import android.content.Context
import app.AppStorage
import core.FeatureFlags
import core.RequestBuilder
import core.ResultSink
import core.TimeoutPolicy
import device.DeviceProfileReader
import dispatch.ImageDispatcher
import jobs.DownloadQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import models.ModelRequest
import models.ModelStore
import runtime.InferenceEngine
import tasks.ChatModelUpdate
import tasks.ModelOperationTask
import telemetry.Telemetry

internal class ModelManager(
    val primaryHost: AppStateStore,
    val secondaryHost: AppStateStore,
    val tertiaryHost: AppStateStore,
    val storage: AppStorage,
    val application: McaApplication,
    val engine: InferenceEngine,
    val modelStore: ModelStore,
    val cloudApiStore: CloudApiStore,
    val runtimeProfileStore: RuntimeProfileStore,
    val modelGenerationProfileStore: ModelGenerationProfileStore,
    val tuningOwner: TuningOwner,
    val advisor: ModelAdvisor,
    val admission: RequestAdmission,
    val deviceProfileReader: DeviceProfileReader,
    val managedRuntimeReadinessRefreshGate: ManagedRuntimeReadinessRefreshGate,
    val configStore: ConfigStore,
    val dispatcher: ImageDispatcher,
    val installationScopeId: String,
    val requestBuilder: RequestBuilder,
    val resultSink: ResultSink,
    val catalog: ModelCatalog,
    val runtimeRegistry: RuntimeRegistry,
    val downloadQueue: DownloadQueue,
    val fallbackQueue: DownloadQueue,
    val secondaryRegistry: RuntimeRegistry,
    val clock: TimeoutPolicy,
    val featureFlags: FeatureFlags,
    val telemetry: Telemetry,
    val timeSource: TimeoutPolicy,
    val chatCatalog: ModelCatalog,
) {
    /**
     * Keeps entries in insertion order.
     */
    val pendingRequests = linkedMapOf<String, Any>()

    suspend fun awaitRuntimeReady(): Result<Any?> = ModelCalls.awaitImageRequest(dispatcher)

    suspend fun awaitModelReady(): Result<Any?> = ModelCalls.awaitImageGeneration(dispatcher)

    /**
     * The block runs on the IO dispatcher in the storage scope. The message and this manager go to
     * ModelOperationTask with it.
     */
    fun launchModelOperation(message: String, operation: suspend CoroutineScope.() -> Unit): Job =
        storage.launch(Dispatchers.IO, block = ModelOperationTask(operation, message, this))

    fun runRequestedModelOperation(requestedModel: ModelRequest) {
        launchModelOperation(
            "模型操作未完成",
            RequestedModelAction(this, requestedModel),
        )
    }

    fun activateCloudChatModel(modelId: String) {
        val state = secondaryHost.state
        // The first model with this id and CHAT kind wins. A model with the same id but another
        // kind is ignored.
        val model = state.current().models.firstOrNull { it.id == modelId && it.kind == ModelKind.CHAT }
        val cloudConfig = model?.let { ModelCalls.parseCloudConfig(it.cloudSpec()) }
        // Only a chat model with a usable cloud configuration is activated.
        if (model != null && cloudConfig != null && cloudConfig.isUsable()) {
            // The config, backend and model id are stored before the generation parameters are
            // resolved.
            cloudApiStore.setConfig(cloudConfig)
            val backend = InferenceBackend.CLOUD
            cloudApiStore.setBackend(backend)
            cloudApiStore.setModelId(model.id)
            var params = GenerationProfiles.resolve(
                modelGenerationProfileStore,
                backend,
                model.id,
                state.current().generationPreset,
            )
            val override = StateQueries.generationOverride(state.current())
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
            resultSink.submit(secondaryHost.updateWith(ChatModelUpdate(model, cloudConfig, params)))
            return
        }
        // A missing model, an unparseable config or an unusable config all end here, and
        // cloudApiStore is left untouched.
        secondaryHost.update(ModelUnavailableUpdate())
    }
}
