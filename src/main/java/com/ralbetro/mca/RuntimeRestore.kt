package com.ralbetro.mca

import app.chat4.RuntimeRegistry
import app.inference.DefinitionErrorResult
import app.inference.ModelRuntimeIdentity
import app.inference.RuntimeManager
import app.inference.RuntimeStats
import app.inference.loadModel
import app.inference.publish
import app.models.ModelConfig
import app.npu.qnn.DeviceProfile
import config.EngineConfig
import events.StatusChannel

// The restore and fallback steps TextualInversionLoader.restoreRuntime (their only caller) runs when a
// load is backed out: reload the model loaded before, or report the engine as unloaded.

/** The model the engine holds after a backout, and the last message reported about it. */
class LoadTracker {
    @Volatile
    var current: ModelConfig? = null

    @Volatile
    var lastMessage: String? = null
}

/** The snapshot's session once restored is the snapshot itself; its runtime is the profile's runtime identity. */
internal val LoadedRuntimeSnapshot.session: LoadedRuntimeSnapshot
    get() = this

internal val LoadedRuntimeSnapshot.runtime: ModelRuntimeIdentity
    get() = profile.runtimeIdentity

/** Unloads the engine's current model. */
internal fun RuntimeManager.unload() = unloadCurrent()

/** Publishes not-loaded stats for the engine's active backend with [reason] as the error. */
internal fun reportUnloaded(engine: RuntimeManager, registry: RuntimeRegistry, reason: String) {
    engine.state.publish(RuntimeStats(isLoaded = false, backend = engine.activeRuntime.id, error = reason))
}

/**
 * Loads [snapshot]'s model again with its execution profile; true when the load succeeds, and
 * the tracker then holds that model and [message].
 */
internal suspend fun restoreSnapshot(
    registry: RuntimeRegistry,
    tracker: LoadTracker,
    engine: RuntimeManager,
    catalog: ModelCatalog,
    engineConfig: EngineConfig,
    deviceProfile: DeviceProfile,
    options: LoadOptions,
    snapshot: LoadedRuntimeSnapshot,
    message: String
): Boolean {
    val profile = snapshot.profile
    val result = loadModel(
        engine = engine,
        path = snapshot.model.path,
        backend = profile.runtimeIdentity.runtime,
        profile = profile,
        loadParams = engineConfig.loadParams,
        definitionErrorResult = DefinitionErrorResult.NORMAL
    )
    if (result.isFailure) return false
    tracker.current = snapshot.model
    tracker.lastMessage = message
    return true
}

/** Reports the engine as unloaded: the tracker is cleared unless [restored], and [message] is published and posted. */
internal fun reportFallback(
    registry: RuntimeRegistry,
    tracker: LoadTracker,
    engine: RuntimeManager,
    status: StatusChannel,
    message: String,
    restored: Boolean
) {
    if (!restored) tracker.current = null
    tracker.lastMessage = message
    reportUnloaded(engine, registry, message)
    status.post(message)
}
