/*
 * discardPendingRuntimeParams' names (ResumableDownloadJob.kt): the controller of a model's runtime
 * params and the pieces it reaches. Nothing in this code builds such a controller or calls
 * discardPendingRuntimeParams, so they are typed here only as that function uses them; the two
 * JSON forms it saves are the ones the other params writers save (LocalImageSupport.encodeGenerationParams,
 * RuntimeParamsJson.build), and a runtime profile applies over params as the start-up reads its
 * runtime params (GenerationProfileStore.applyJson).
 */
package com.ralbetro.mca

import android.content.Context
import org.json.JSONObject

internal interface RuntimeParamsController {
    val configRepository: RuntimeParamsConfigRepository
    val activeDraft: RuntimeParamsDraft
    val draftEditor: RuntimeParamsDraftEditor
    val stableProfile: StableRuntimeProfile
    val uiStore: RuntimeParamsUiStore
    val context: Context
}

/** The stored runtime-params configs of the models: pending changes, their baselines and recovery records. */
internal interface RuntimeParamsConfigRepository {
    suspend fun findPending(modelId: String): PendingRuntimeParams?

    /** Closes the pending config [configKey] with a reason code, a state and a message; gives its baseline. */
    suspend fun resolvePending(configKey: String, reasonCode: String, state: String, message: String): PendingParamsResolution

    suspend fun restoreBaseline(configKey: String, baselineId: String?)

    suspend fun findRecoveryPlan(modelId: String): RuntimeParamsRecoveryPlan?
}

internal class PendingRuntimeParams(val target: RuntimeParamsTarget)

internal class RuntimeParamsTarget(val configKey: String)

internal class PendingParamsResolution(val baselineId: String?)

/** A stored recovery record: the stable runtime profile (runtime params JSON) to go back to. */
internal class RuntimeParamsRecoveryPlan(val profile: JSONObject?)

/** The config the params editor shows. */
internal interface RuntimeParamsDraft {
    fun currentKey(): String?
}

internal interface RuntimeParamsDraftEditor {
    fun select(configKey: String?)
}

/** The stable runtime profile now loaded (runtime params JSON), if any. */
internal interface StableRuntimeProfile {
    fun current(): JSONObject?
}

internal interface RuntimeParamsUiStore {
    val settings: RuntimeParamsSettings

    /** Applies an update: a tasks.ParamsStateUpdate or a RuntimeParamsFailureUpdate. */
    fun update(update: Any)
}

internal interface RuntimeParamsSettings {
    fun snapshot(): RuntimeParamsSnapshot
}

internal class RuntimeParamsSnapshot(val generationParams: app.inference.GenerationParams)

/** The update telling that discarding the pending params failed (kind 0). */
internal class RuntimeParamsFailureUpdate(val error: Throwable, val kind: Int)

/** params with the runtime profile's settings over them. */
internal fun applyRuntimeProfile(params: app.inference.GenerationParams, profile: JSONObject): app.inference.GenerationParams =
    GenerationProfileStore.applyJson(profile, params)

/** The "params_json" form. */
internal fun encodeGenerationParams(params: app.inference.GenerationParams): String =
    LocalImageSupport.encodeGenerationParams(params)

/** The "runtime_params_json" form. */
internal fun toRuntimeParamsJson(params: app.inference.GenerationParams): JSONObject = RuntimeParamsJson.build(params)
