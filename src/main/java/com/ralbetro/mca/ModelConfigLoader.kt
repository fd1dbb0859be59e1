package com.ralbetro.mca

import android.content.Context
import app.callbacks.BinaryFunction
import app.chat4.StateAccessor
import app.inference.BackendKind
import app.inference.DefinitionErrorResult
import app.inference.LoadParams
import app.inference.RuntimeManager
import app.inference.RuntimeStats
import app.immutable.createLocalModelInfo
import app.models.ModelConfig
import app.models.ModelIndex
import app.inference.loadModel as loadOnEngine

/**
 * The model services' load of one stored model config: what LockedExecutionCoroutine.kt's
 * ConfigStore.runModelLoad calls under the name ModelLoadController. Worked out from that call,
 * the ModelManager arguments ServiceWiring.createModelTuningRuntime passes, the two QAIRT function
 * references (QairtBundleHashFunction, QairtVerifiedModelsAdapter) and app.inference.loadModel,
 * the engine step it ends in.
 */
internal object ModelConfigLoader {
    /**
     * Loads [config] on [backend] with [params] and gives the loaded model's stats; a failed load
     * throws (so StabilityCheckRunner's measured loads and ModelOperationTask report it).
     * A QAIRT model is loaded from its bundle directory (its path), identified by the bundle hash
     * when one is known; one that is not among the currently verified QAIRT models runs as the
     * isolated dry run, which must show NPU execution. sessionValue and deviceProfile (the
     * services' StateAccessor and current-device-profile values) are taken as the call passes
     * them; nothing here reads them.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun loadModel(
        engine: RuntimeManager,
        sessionValue: Any?,
        modelStore: ModelIndex,
        application: Context,
        deviceProfile: Any?,
        installationScopeId: String,
        config: ModelConfig,
        backend: BackendKind,
        params: LoadParams,
        bundleHash: BinaryFunction,
        verifiedModelIds: BinaryFunction,
    ): RuntimeStats {
        val qairt = backend == BackendKind.JALVIMEX_QAIRT
        var identity: app.inference.ModelRuntimeIdentity? = null
        var mode = DefinitionErrorResult.NORMAL
        if (qairt) {
            val models: List<*> = modelStore.listModels()
            val verified = verifiedModelIds.invoke(application, models) as Set<*>
            if (config.id !in verified) {
                mode = DefinitionErrorResult.ISOLATED_DRY_RUN
            }
            val sha256 = bundleHash.invoke(config, models) as String?
            if (!sha256.isNullOrBlank()) {
                identity = engine.createLocalModelInfo(config.path, backend, params, sha256)
            }
        }
        return loadOnEngine(
            engine = engine,
            path = config.path,
            backend = backend,
            identity = identity,
            loadParams = params,
            agentRootDir = if (qairt) config.path else null,
            definitionErrorResult = mode,
        ).getOrThrow()
    }
}

/** The services' StateAccessor value as LockedExecutionCoroutine.kt reads it (its invoke). */
internal fun StateAccessor.get(): Any? = invoke()

/** A view-model reference's value as LockedExecutionCoroutine.kt reads it (its invoke). */
internal fun MainViewModelActionAdapter.get(): Any? = invoke()
