package com.ralbetro.mca

/**
 * Kotlin's copy(seed = ..., negativePrompt = ..., steps = ..., cfgScale = ...) of the Java image options, as
 * StableDiffusionCppRunner fixes the seed and rebuilds the Qwen turbo request: LocalImageGenerationOptions.copy
 * with the bits of the given fields cleared (negative prompt 0x1, steps 0x8, seed 0x20, cfgScale 0x40, and
 * fixedSampling, the request's useCfg, 0x4000), every other field kept.
 */
internal fun LocalImageGenerationOptions.copy(
    negativePrompt: String? = this.negativePrompt,
    steps: Int? = this.steps,
    seed: Int? = this.seed,
    cfgScale: Double? = this.cfgScale,
    fixedSampling: Boolean? = this.useCfg,
): LocalImageGenerationOptions =
    LocalImageGenerationOptions.copy(
        this, negativePrompt, null, null, steps, null, seed, cfgScale, null, null, fixedSampling, taskMode,
        null, null, null, null, null, null, batchCount, loras, null, textualInversionIds, allowLowStepSmoke,
        0x1FFFFFFF and (0x1 or 0x8 or 0x20 or 0x40 or 0x4000).inv(),
    )

/** The app's default native thread count (LoadParams' rule: one fewer than the processors, at least one). */
internal fun defaultThreadCount(): Int = app.inference.LoadParams.defaultThreadCount()

/** The request's thread count, else the default. */
internal fun resolveThreads(defaultCount: Int, requested: Int?): Int = requested ?: defaultCount

/** The request's value of an optional option, else its default. */
@Suppress("UNUSED_PARAMETER")
internal fun resolveOptionalDouble(name: String, value: Double?, default: Double): Double = value ?: default

internal fun childDirectory(parent: java.io.File, name: String): java.io.File = java.io.File(parent, name)

/** Creates the directory (and its parents) unless it is there. */
internal fun ensureDirectory(dir: java.io.File) {
    check(dir.isDirectory || dir.mkdirs() || dir.isDirectory) { "Cannot create directory $dir" }
}

/** Deletes the file; a failure is ignored. */
internal fun deleteQuietly(file: java.io.File) {
    runCatching { file.delete() }
}

/** The bridge's progress of its running generation, or null when none was reported (ReconciliationRunner.progress). */
internal fun nativeProgress(bridge: com.ralbetro.core.sdnative.NativeStableDiffusionBridge): LocalImageProgress? =
    ReconciliationRunner.progress(bridge)

/**
 * Publishes the bridge's progress every 500 ms while the native call runs, until cancelled (the same
 * poll as BridgeStatusPoller.pollStableBridge; a null progress sends nothing).
 */
internal suspend fun pumpNativeProgress(
    sink: progress.ProgressSink,
    bridge: Lazy<com.ralbetro.core.sdnative.NativeStableDiffusionBridge>,
) {
    while (kotlin.coroutines.coroutineContext[kotlinx.coroutines.Job]?.isActive != false) {
        nativeProgress(bridge.value)?.let { sink.publish(it) }
        kotlinx.coroutines.delay(500L)
    }
}

/**
 * The native result must carry [key] with the requested number (compared as ImageBundleSupport's
 * nearlyEqual does), else the run is refused like the runner's other read-back checks.
 */
internal fun verifyNumber(result: org.json.JSONObject, key: String, expected: Double) {
    require(result.has(key) && nearlyEqual(result.getDouble(key), expected)) {
        "stable-diffusion.cpp did not execute the requested $key."
    }
}
