package com.ralbetro.mca

import android.content.Context
import app.ui.DispatchingLambda
import com.ralbetro.core.nativebridge.NativeMnnDiffusionBridge
import com.ralbetro.core.nativebridge.NativeQnnBridge
import com.ralbetro.core.sdnative.NativeStableDiffusionBridge
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/*
 * LocalImageGenerator's names. Its engine holder is the image runtime host's MediaTek port
 * (MediaTekBundleRunner, whose host is the ImageRuntimeController): the holder's state is that
 * host, whose last engine is its current runtime (selectEngine = switchRuntime) and whose Qwen-Image
 * OpenCL runtime is its isolated worker connection (remoteServiceHolder, a ChatWorkerClient);
 * generateMediaTek is the port's generateImage. The engine runners take the holder, the model
 * record, the prompt, the options, the app context, the progress callback, their libraries as
 * suppliers, the cancel flag and the run's session, in LocalImageGenerator's order.
 */

internal typealias LastEngineHolder = MediaTekBundleRunner

/** The holder the stable-diffusion.cpp runner reports through: the same MediaTek port. */
typealias ErrorSink = MediaTekBundleRunner

internal val MediaTekBundleRunner.state: ImageRuntimeController
    get() = host

internal var ImageRuntimeController.lastEngine: EngineType?
    get() = currentRuntime
    set(value) {
        currentRuntime = value
    }

internal fun ImageRuntimeController.selectEngine(engine: EngineType) = switchRuntime(engine)

internal val ImageRuntimeController.openClRuntime: Any?
    get() = remoteServiceHolder.value

/**
 * The worker connection a local image run releases first while a phase of it is active (the host's
 * remoteServiceHolder, GenerationComponentFactory kind 4): the ChatWorkerClient, whose release
 * unbinds its remote image worker, as the host's cancel of an MNN run does.
 */
typealias ChatEngineManager = ChatWorkerClient

internal fun ChatWorkerClient.release() = setService(null)

/** The image runtime host a port belongs to, under the worker side's name (ModelCacheCoroutine kind 1). */
internal val MediaTekBundleRunner.provider: ImageRuntimeController
    get() = host

/** The port a local image run goes through (the one the host's cancel of any runtime uses). */
internal val ImageRuntimeController.generationRuntime: MediaTekBundleRunner
    get() = sdPort

/** A phase of a run is active. */
internal val ImageRuntimeController.isGenerating: AtomicBoolean
    get() = phaseActive

internal val ImageRuntimeController.isCancelled: AtomicBoolean
    get() = cancelRequested

internal val ImageRuntimeController.activeRequest: AtomicReference<*>
    get() = activeCallback

/**
 * The host's lazily made pieces a local image run takes, by kind in the host's declaration order:
 * 0 the textual inversion store, 1 the stable-diffusion.cpp bridge, 2 the MNN diffusion bridge,
 * 3 the QNN bridge, 4 the worker connection, 5 the SDXL/QNN model repository.
 */
internal class GenerationComponentFactory(private val port: MediaTekBundleRunner, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> port.host.inferenceHolder.value
        1 -> port.host.sdNativeBridge.value
        2 -> port.host.mnnBridge.value
        3 -> port.host.qnnBridge.value
        4 -> port.host.remoteServiceHolder.value
        5 -> port.host.sdxlStateHolder.value
        else -> throw IllegalStateException("GenerationComponentFactory kind $kind has no body")
    }
}

/**
 * The worker side's local image run (ModelCacheCoroutine kind 1): LocalImageGenerator over the run's
 * pieces in its constructor's order, as the block withContext runs (the trailing continuation of the
 * compiled form is unused).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal fun RuntimeTask(
    config: GenerationOptions,
    request: EngineModel,
    prompt: String,
    cancelled: AtomicBoolean,
    engineHolder: MediaTekBundleRunner,
    callback: DispatchingLambda,
    running: AtomicBoolean,
    context: Context,
    currentJob: AtomicReference<*>,
    chatEngine: Lazy<*>,
    resultStore: Lazy<*>,
    qnnLibrary: Lazy<*>,
    mnnLibrary: Lazy<*>,
    qnnContext: Lazy<*>,
    sdCppLibrary: Lazy<*>,
    completion: Any?,
): suspend CoroutineScope.() -> LocalImageResult = {
    LocalImageGenerator(
        config, request, prompt, cancelled, engineHolder, callback, running, context,
        currentJob as AtomicReference<Any?>, chatEngine as Lazy<ChatEngineManager>,
        resultStore, qnnLibrary, mnnLibrary, qnnContext, sdCppLibrary,
    ).generate(this)
}

/** The engine a model record runs on. */
internal val LocalImageModelRecord.engine: EngineType
    get() = runtime

/** The native handles one image run holds: its bound textual inversion session, closed when the run ends. */
class ImageRunSession {
    internal var session: ImageGenerationBackend? = null

    internal val nativeHandle: AutoCloseable?
        get() = session
}

typealias InversionSessionHolder = ImageRunSession

/** The textual inversion store under the name the stable-diffusion.cpp runner gives it. */
typealias MlSdInversionCache = TextualInversionStore

/** A native engine's load failure as its runner reports it: the engine and, when known, why. */
private fun nativeLoadFailure(engine: String, error: Throwable?): IllegalArgumentException {
    val reason = error?.message?.takeIf { it.isNotBlank() }
    return IllegalArgumentException(if (reason == null) "$engine native backend failed to load." else "$engine native backend failed to load: $reason")
}

/**
 * The stable-diffusion.cpp run (LocalImageGenerator's STABLE_DIFFUSION_CPP branch): the runner
 * built over the run's pieces in its constructor's order, its progress published to the callback.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun StableDiffusionCppRunner.Companion.generate(
    scope: CoroutineScope,
    engineHolder: MediaTekBundleRunner,
    request: EngineModel,
    prompt: String,
    options: GenerationOptions,
    context: Context,
    callback: DispatchingLambda,
    bridge: () -> Any?,
    inversionStore: () -> Any?,
    cancelled: AtomicBoolean,
    session: ImageRunSession,
): LocalImageResult =
    StableDiffusionCppRunner(
        context,
        progress.ProgressSink { progress -> callback.invoke(progress) },
        options,
        request,
        engineHolder,
        session,
        scope,
        prompt,
        cancelled,
        lazy { inversionStore() as MlSdInversionCache },
        lazy { bridge() as NativeStableDiffusionBridge },
    ).run()

/**
 * MNN-Diffusion runs (LocalImageGenerator's MNN_DIFFUSION branch). The native MNN diffusion bridge
 * is a stand-in here that reports itself unavailable, so the run ends with its load failure; the
 * bridge exposes no generation call to run beyond that.
 */
internal object MnnDiffusionRunner {
    @Suppress("UNUSED_PARAMETER")
    suspend fun generate(
        scope: CoroutineScope,
        engineHolder: MediaTekBundleRunner,
        request: EngineModel,
        prompt: String,
        options: GenerationOptions,
        context: Context,
        callback: DispatchingLambda,
        bridge: () -> Any?,
        inversionStore: () -> Any?,
        cancelled: AtomicBoolean,
        session: ImageRunSession,
    ): LocalImageResult {
        if (!NativeMnnDiffusionBridge.isAvailable()) {
            throw nativeLoadFailure("MNN-Diffusion", NativeMnnDiffusionBridge.getLoadError())
        }
        throw UnsupportedOperationException("MnnDiffusionRunner.generate: the MNN diffusion bridge has no generation call")
    }
}

/**
 * The QNN HTP image job (LocalImageGenerator's QNN_HTP branch; QnnImageJobs.createQnnImageJob is its
 * resumption frame). The QNN bridge is a stand-in here that reports itself unavailable, so the job
 * is refused with its load failure before it starts; its native steps are not in this build.
 */
internal object QnnImageRunner {
    @Suppress("UNUSED_PARAMETER")
    fun start(
        scope: CoroutineScope,
        engineHolder: MediaTekBundleRunner,
        request: EngineModel,
        prompt: String,
        options: GenerationOptions,
        context: Context,
        callback: DispatchingLambda,
        inversionStore: () -> Any?,
        qnnLibrary: () -> Any?,
        mnnLibrary: () -> Any?,
        qnnContext: () -> Any?,
        cancelled: AtomicBoolean,
        currentJob: AtomicReference<Any?>,
        session: ImageRunSession,
    ): Deferred<LocalImageResult> {
        if (!NativeQnnBridge.isAvailable()) {
            throw nativeLoadFailure("QNN HTP", NativeQnnBridge.getLoadError())
        }
        throw UnsupportedOperationException("QnnImageRunner.start: the QNN image job's native steps are not in this build")
    }
}

/** Waits for a started QNN image job's result. */
internal object QnnImageAwaiter {
    suspend fun awaitImage(job: Deferred<LocalImageResult>): LocalImageResult = job.await()
}

/**
 * Qwen-Image 2.1 OpenCL bundles run in the isolated MNN worker (LocalImageGenerator returns early for
 * them). The worker loads the MNN diffusion bridge, a stand-in here that reports itself unavailable,
 * so the run ends with its load failure; the worker's job request is not in this build.
 */
internal object QwenImageOpenClRunner {
    @Suppress("UNUSED_PARAMETER")
    suspend fun generate(
        runtime: Any?,
        request: EngineModel,
        prompt: String,
        options: GenerationOptions,
        callback: DispatchingLambda,
    ): LocalImageResult {
        if (!NativeMnnDiffusionBridge.isAvailable()) {
            throw nativeLoadFailure("Qwen-Image OpenCL (MNN)", NativeMnnDiffusionBridge.getLoadError())
        }
        throw UnsupportedOperationException("QwenImageOpenClRunner.generate: the Qwen-Image worker's job request is not in this build")
    }
}
