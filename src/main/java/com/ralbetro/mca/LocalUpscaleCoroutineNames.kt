package com.ralbetro.mca

import org.json.JSONObject

/*
 * LocalUpscaleCoroutine.kt's names for the same local image worker client parts LocalImageTask.kt
 * uses (LocalImageTaskNames.kt): its GlobalDispatcherController is the client's per-request
 * LocalWorkerSession (request id, runtime, step count, CFG switch, backend hint, progress callback,
 * in that order); the task's job is the request's result (outputReady), its worker the request's
 * RequestLifecycle (tryStart = canRegister, queue = registrationFinished, mode = cancelMode,
 * stop = close), its monitor job the watchdog (workerResult). The client's input dispatcher opens
 * the request's ImageStore session and stages the input image (a WorkerSession is its
 * ImageWorkSession), acquireWorker its
 * pending worker, acquireConnection the connected worker (a lease: binder = the worker's binder
 * interface, connection = its model binding, whose code is the stage token). BackendType2 is the
 * image runtime, UpscalerModel the prepared upscaler (as UpscaleCoroutine names it).
 */

internal typealias BackendType2 = EngineType

internal typealias UpscalerModel = LocalImagePreparedUpscaler

internal typealias WorkerSession = ImageWorkSession

/** The upscale's worker callback: the worker's binder callback for one request. */
internal typealias ImageBundleSupport2 = LocalImageWorkerCallbackStub

/** One upscale request for the worker: the client's per-request session. */
internal fun GlobalDispatcherController(
    modelId: String,
    backendType: EngineType,
    mode: Int?,
    explicitWarmup: Boolean?,
    lock: String?,
    lockFailureCode: (LocalImageProgress) -> Unit,
): LocalWorkerSession = PendingRequest(modelId, backendType, mode, explicitWarmup, lock, lockFailureCode)

/** Empty generation options: every field unset (text to image, one output, no LoRAs or inversions). */
internal fun GenerationOptions(): LocalImageGenerationOptions =
    LocalImageGenerationOptions(
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, 1, null, null, null, null, null, 0xFFFFFFF,
    )

internal var ImageWorkerClient.activeOperation: LocalWorkerSession?
    get() = activeWorker
    set(value) {
        activeWorker = value
    }

internal val ImageWorkerClient.inputDispatcher: ImageInputDispatcher
    get() = ImageInputDispatcher(this)

/**
 * Opens a request's working directory (the client's ImageStore), whose session publishes the
 * source's input image, staged into the directory, in the options it runs with.
 */
internal class ImageInputDispatcher(private val client: ImageWorkerClient) {
    fun dispatch(requestId: String, source: ImageSource, options: GenerationOptions): ImageWorkSession =
        client.imageStore.openSession(requestId, source, options)
}

internal fun ImageWorkerClient.acquireWorker(runtime: EngineType): WorkerState? = workerFor(runtime)

internal val WorkerState.job: kotlinx.coroutines.CompletableDeferred<Any?>
    get() = readiness

internal val WorkerState.cancelled: Boolean
    get() = cancelRequested

internal val LocalWorkerSession.job: dh.s_2
    get() = outputReady

internal val LocalWorkerSession.worker: RequestLifecycle
    get() = graph

/** The request's result was cancelled (not failed or completed). */
internal val LocalWorkerSession.cancelled: Boolean
    get() = outputReady.isCancelled

internal val LocalWorkerSession.monitorJob: dh.x1_2?
    get() = workerResult

/** The worker's output paths the request's callback recorded. */
internal fun LocalWorkerSession.outputs(): List<*> = getOutputs() ?: emptyList<Any?>()

internal fun RequestLifecycle.tryStart(): Boolean = canRegister()

internal fun RequestLifecycle.queue(accepted: Boolean): Boolean = registrationFinished(accepted)

internal fun RequestLifecycle.mode(): CancelMode = cancelMode()

internal fun RequestLifecycle.stop() = close()

/** What a request waiting for the worker connection checks (kind 1: whether its result is already in). */
internal class OperationCallback(private val task: LocalWorkerSession, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        1 -> task.outputReady.isCompleted
        else -> throw IllegalStateException("OperationCallback kind $kind has no body")
    }
}

/** The connected worker for a request (LocalImageTask.kt's awaitWorkerConnection). */
internal suspend fun ImageWorkerClient.acquireConnection(stopWaiting: () -> Boolean): WorkerConnection =
    awaitWorkerConnection(stopWaiting)

internal val WorkerConnection.binder: RemoteCallbackService
    get() = service

internal val WorkerConnection.connection: ImageModelBinding
    get() = session

internal val ImageModelBinding.code: ExecutionStageBase
    get() = model

internal fun ImageWorkerClient.reportFailure(workerKey: ExecutionStageBase, message: String) =
    disconnectAfterFailure(workerKey, message)

/** The request's outcome as the caller's result (LocalImageTask.kt's buildResult). */
internal fun ImageWorkerClient.toResult(outcome: Any?): LocalImageResult = buildResult(outcome)

internal fun ImageWorkerClient.cancelRemote(task: LocalWorkerSession) = sendBufferedRequest(task)

/** The worker runs the upscale: it is started, and the progress watchdog watches it. */
internal fun ImageWorkerClient.trackSubmission(task: LocalWorkerSession) {
    task.started = true
    startWorkerWatchdog(this, task)
}

internal suspend fun ImageWorkerClient.awaitOperationSettled(task: LocalWorkerSession) = awaitWorkerCleanup(task)

internal fun ImageWorkerClient.releaseOutput(path: Any?) = deleteWorkerResult(path)

internal fun ImageWorkerClient.releaseOperation(task: LocalWorkerSession, runtime: EngineType) = closeRequest(task, runtime)

/**
 * The upscale request the client registers with the worker, as one JSON payload in the form of
 * RequestFactory's: the worker protocol version, the request id and runtime, the prepared input
 * image and upscaler (the fields UpscaleCoroutine reads from them), the tile size and the second
 * tiling value the caller gives (overlap).
 */
internal fun buildUpscaleRequest(
    requestId: String,
    inputImage: LocalImagePreparedInput,
    upscaler: LocalImagePreparedUpscaler,
    tileSize: Int,
    overlap: Int,
): String {
    val input = JSONObject()
        .put("path", inputImage.path)
        .put("mimeType", inputImage.mimeType)
        .put("sha256", inputImage.sha256)
        .put("sizeBytes", inputImage.sizeBytes)
        .put("width", inputImage.width)
        .put("height", inputImage.height)
    val model = JSONObject()
        .put("upscalerId", upscaler.upscalerId)
        .put("upscalerPath", upscaler.upscalerPath)
        .put("sha256", upscaler.sha256)
        .put("sizeBytes", upscaler.sizeBytes)
    return JSONObject()
        .put("version", 5)
        .put("requestId", requestId)
        .put("runtime", EngineType.STABLE_DIFFUSION_CPP.name)
        .put("operation", "upscale")
        .put("inputImage", input)
        .put("upscaler", model)
        .put("tileSize", tileSize)
        .put("overlap", overlap)
        .toString()
}
