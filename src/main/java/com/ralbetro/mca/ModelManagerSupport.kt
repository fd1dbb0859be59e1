package com.ralbetro.mca

import app.callbacks.UnaryFunction
import app.inference.GenerationParams
import app.inference.RuntimeManager
import app.work.AgentQueries
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.net.URI

/*
 * What ModelManager (the model services ServiceWiring.createModelTuningRuntime builds) calls, worked
 * out from it and the code doing the same steps: ViewModelActionDispatcher kind 27 (save a cloud chat
 * model: config, backend, params resolved per backend and model, both params JSON forms written),
 * ViewModelActionHandler (an assistant's params over the resolved ones, RuntimeParamsJson.build),
 * ImageActionHandler kind 10 (the cloud model switch on ChatModelSelectionFields, giving the new
 * model options back), ChatActionHandler3 (runRequestedModelOperation for the loaded model).
 */

internal object ModelCalls {
    /** No caller shows what these await (only their Java re-entry continuations exist). */
    suspend fun awaitImageRequest(queries: AgentQueries): Result<Any?> =
        Result.failure(UnsupportedOperationException("awaitRuntimeReady: what it awaits is not known"))

    suspend fun awaitImageGeneration(queries: AgentQueries): Result<Any?> =
        Result.failure(UnsupportedOperationException("awaitModelReady: what it awaits is not known"))

    /** The cloud config of a model record, or null when its base URL is not an http(s) URL with a host. */
    fun parseCloudConfig(config: CloudApiConfig): CloudApiConfig? {
        val uri = runCatching { URI(config.baseUrl.trim()) }.getOrNull() ?: return null
        val scheme = uri.scheme?.lowercase() ?: return null
        return if ((scheme == "http" || scheme == "https") && !uri.host.isNullOrBlank()) config else null
    }
}

/** A cloud model record's chat configuration (CloudModelRecord.toChatConfig). */
internal fun CloudModelRecord.cloudSpec(): CloudApiConfig = toChatConfig()

/** A configuration a chat can be sent with (protocol, base URL, model and the key it needs). */
internal fun CloudApiConfig.isUsable(): Boolean = isChatConfigured()

internal object GenerationProfiles {
    /** A generation config pinned to an execution profile (app.ui.ScreenLambda opcode 2: a UI run's profile). */
    @JvmStatic
    fun withProfile(generation: inference.GenerationConfig, profile: app.inference.ExecutionProfile): inference.GenerationConfig =
        generation.withProfile(profile)

    /** The params stored for this backend and model (DownloadRequestCodec.profileKey) over the defaults. */
    fun resolve(store: GenerationProfileStore, backend: ChatBackend, modelId: String, defaults: GenerationParams): GenerationParams {
        val key = DownloadRequestCodec.profileKey(backend, modelId) ?: return defaults
        return store.resolve(key, defaults)
    }
}

internal object StateQueries {
    /** The selected assistant when it carries its own generation params (its paramsJson), else null. */
    fun generationOverride(state: MainUiState): AssistantConfig? {
        val selected = state.assistants.firstOrNull { (it as AssistantConfig).id == state.selectedAssistantId } as AssistantConfig?
        return selected?.takeIf { !it.optionsJson.isNullOrBlank() }
    }
}

internal object ParamsMerger {
    /** The assistant's params JSON over params (GenerationProfileStore.applyJson); unreadable JSON changes nothing. */
    fun merge(assistant: AssistantConfig, params: GenerationParams): GenerationParams {
        val json = runCatching { JSONObject(assistant.optionsJson) }.getOrNull() ?: return params
        return GenerationProfileStore.applyJson(json, params)
    }
}

internal object RuntimeMappers {
    /** The "params_json" form (GenerationProfileStore.toJson, which the start-up reads back). */
    fun toJson(params: GenerationParams): String = GenerationProfileStore.toJson(params).toString()

    /** A stored runtime identity row as the profile checks compare it (RuntimeProfileLoader). */
    fun toIdentity(entity: RuntimeIdentityEntity): RuntimeCompatibilityIdentity = entity.parseRuntimeIdentity()

    /**
     * A stored profile of [identity] with its resource bindings, as its profile JSON (RuntimeProfileLoader):
     * the profile must belong to the identity and every binding to the profile.
     */
    @Suppress("UNCHECKED_CAST")
    fun toProfile(record: CandidateProfile, identity: RuntimeCompatibilityIdentity, bindings: List<*>): JSONObject =
        record.parseRuntimeProfile(identity, bindings as List<RuntimeResourceBindingEntity>)
}

/** The installation scope the identity was recorded under (RuntimeProfileLoader compares it with this one's). */
internal val RuntimeCompatibilityIdentity.installationId: String get() = installationScopeId

/** After a switch to a cloud chat model: the active runtime is made ready again for the next local load. */
internal class EngineRefreshTask(private val engine: RuntimeManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        engine.warmUp()
    }
}

/** The status when the cloud model to switch to is missing or its configuration cannot be used. */
internal class ModelUnavailableUpdate : (Any?) -> Any? {
    override fun invoke(fields: Any?): Any? =
        // 382 keeps every field but the status message.
        ChatModelSelectionFields.`copy$default`(
            fields as ChatModelSelectionFields, null, null, null, null,
            "云端模型不可用", null, 382,
        )
}

/** A slice update whose reducer also gives a value back (Pair(new part, value)): the value (ReducerStore.selectValue). */
internal fun ReducerStore.updateWith(reducer: (Any?) -> Any?): Any? = selectValue(UnaryFunction.of { reducer(it) })

/** A plain slice update (ReducerStore.dispatch). */
internal fun ReducerStore.update(reducer: (Any?) -> Any?) {
    dispatch(UnaryFunction.of { reducer(it) })
}
