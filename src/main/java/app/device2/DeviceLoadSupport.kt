package app.device2

import app.inference.ExecutionProfile
import app.inference.LoadParams
import app.inference.RuntimeManager
import app.inference.TokenSourceF
import org.json.JSONObject

/**
 * The device side of a model load (worked out from ModelLoadTask.kt's loadModel, its one caller):
 * the load params the device runs with, the native launch config, and the load's entries in the
 * manager's log.
 */
object DeviceLoadSupport {
    /**
     * The load params the device runs the load with: the profile's resolved context size (load-bound
     * n_ctx) and thread count (hot n_threads) where the profile sets them, else the requested ones.
     */
    fun beginLoad(engine: RuntimeManager, params: LoadParams, profile: ExecutionProfile): LoadParams {
        val nCtx = (profile.resolvedLoadBoundValues.getField("n_ctx") as? Number)?.toInt()?.takeIf { it > 0 } ?: params.nCtx
        val nThreads = (profile.hotExecutionValues.getField("n_threads") as? Number)?.toInt()?.takeIf { it > 0 } ?: params.nThreads
        // Mask 0x1C keeps mmap, mlock and the projector path; compute unit, advanced JSON and
        // fallback policy are always kept.
        return LoadParams.`copy$default`(params, nCtx, nThreads, false, false, null, 0x1C)
    }

    /**
     * The native launch config of the load: the profile's values (buildLaunchConfig) with the vision
     * projector path and the fallback policy under the keys LoadParams.toJsonString writes.
     */
    fun completeLoad(
        engine: RuntimeManager,
        profile: ExecutionProfile,
        visionProjectorPath: String?,
        fallbackPolicy: TokenSourceF?,
    ): String {
        val options = JSONObject()
        visionProjectorPath?.takeIf { it.isNotBlank() }?.let { options.put("mmproj_path", it) }
        fallbackPolicy?.let { options.put("fallback_policy", it.wireName) }
        return buildLaunchConfig(profile, options, "")
    }

    /** Notes in the manager's log that a load of path under profile starts. */
    fun recordLoadStart(engine: RuntimeManager, path: String, profile: ExecutionProfile) {
        engine.record("load start " + path + " profile " + profile.profileId + "@" + profile.revision)
    }

    /**
     * A load found the model already loaded and was given its profile: that profile becomes the
     * committed one, and the log notes it.
     */
    fun finishLoad(engine: RuntimeManager, profile: ExecutionProfile) {
        engine.profileStore?.persist(profile)
        engine.record("load reused profile " + profile.profileId + "@" + profile.revision)
    }
}
