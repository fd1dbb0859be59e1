package com.ralbetro.mca

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.selects.select
import org.json.JSONObject

/*
 * LocalImageTask.kt's names for the local image worker client's parts (ImageWorkerClient, one
 * class): its PendingRequest is the client's LocalWorkerSession (requestId, runtime, step count,
 * CFG switch, backend hint, progress callback, in that order), whose response is outputReady and
 * whose lifecycle is the RequestLifecycle (graph); the worker it waits for is the pending
 * WorkerState (ready = readiness, generation = the model binding it got, stopping = its cancel
 * flag); the active request slot is activeWorker. The steps around the remote call hand on to
 * ImageBundleSupport's worker helpers (connectedWorker, markWorkerDisconnected, cancelWorkerRequest,
 * startWorkerWatchdog, awaitWorkerCleanup) and ImageWorkerClient.toResult.
 */

/** A generation request for the worker: the client's per-request session. */
internal fun PendingRequest(
    requestId: String,
    runtime: EngineType,
    totalSteps: Int?,
    useCfg: Boolean?,
    backend: String?,
    callback: (LocalImageProgress) -> Unit,
): LocalWorkerSession =
    LocalWorkerSession(
        requestId,
        runtime,
        totalSteps,
        useCfg,
        backend,
        de.k_2.of<Any?, Any?> { progress -> callback(progress as LocalImageProgress) },
    )

/** What the request completes with (WorkerOutcome): the worker's result, or WorkerCancelled. */
internal val LocalWorkerSession.response: dh.s_2
    get() = outputReady

internal val LocalWorkerSession.lifecycle: RequestLifecycle
    get() = graph

/** The model binding of the worker the request was given to. */
internal var LocalWorkerSession.workerGeneration: ImageModelBinding?
    get() = workerState
    set(value) {
        workerState = value
    }

internal val WorkerState.ready: CompletableDeferred<Any?>
    get() = readiness

internal val WorkerState.generation: ImageModelBinding?
    get() = binding

/** A cancel of the active request reached this worker while it was being prepared. */
internal val WorkerState.stopping: Boolean
    get() = cancelRequested

/** The client's one active request slot. */
internal var ImageWorkerClient.activeRequest: LocalWorkerSession?
    get() = activeWorker
    set(value) {
        activeWorker = value
    }

internal fun ImageWorkerClient.workerForRequest(runtime: EngineType): WorkerState? = workerFor(runtime)

/** Starts preparing a worker for [runtime]; workerForRequest then answers its pending state. */
internal fun ImageWorkerClient.prepareWorker(runtime: EngineType) = prepare(runtime)

internal val WorkerConnection.remote: RemoteCallbackService
    get() = service

internal val WorkerConnection.binding: ImageModelBinding
    get() = session

/** The stage token the binding's worker runs under (markWorkerDisconnected compares it). */
internal val ImageModelBinding.workerKey: ExecutionStageBase
    get() = model

/** The worker's binder callback for one request (LocalImageWorkerCallbackStub). */
internal typealias WorkerCallback = LocalImageWorkerCallbackStub

/** A remote call to the worker failed (the local image errors' base, ErrorInfo). */
@Suppress("UNUSED_PARAMETER")
internal fun WorkerCallException(message: String, cause: Throwable?, mask: Int = 0): ErrorInfo =
    ErrorInfo(message, cause)

/** The worker refused a request. */
internal fun DispatchException(message: String): ErrorInfo = ErrorInfo(message, 0)

/**
 * The request's outcome as the caller's result: the worker's result read through toResult; a
 * request the worker took a cancel for ends as cancelled.
 */
internal fun ImageWorkerClient.buildResult(outcome: Any?): LocalImageResult =
    when (outcome) {
        is ResultEnvelope -> toResult(outcome)
        is WorkerCancelled -> throw LocalImageCancelledException()
        else -> throw ErrorInfo("Local image worker finished without a result.", 0)
    }

/**
 * The connected worker, once its binder is installed. Waits on the current connection's session
 * (LocalImageWorkerConnection completes it) and on the active request; when [stopWaiting] says the
 * request ended first, the request's own failure is thrown (a cancelled request ends as cancelled).
 */
internal suspend fun ImageWorkerClient.awaitWorkerConnection(stopWaiting: () -> Boolean): WorkerConnection {
    while (true) {
        connectedWorker(this)?.let { return it }
        val (binding, request) = synchronized(lock) {
            if (closed) throw WorkerClosedException("Local image worker client was closed.", null)
            connection to activeWorker
        }
        if (stopWaiting() || binding == null) {
            val failure = request?.outputReady?.takeIf { it.isCompleted }?.getCompletionExceptionOrNull()
            when {
                failure != null -> throw failure
                request != null && request.outputReady.isCompleted -> throw LocalImageCancelledException()
                else -> throw ImageWorkerDisconnectedException("Local image worker is not connected.")
            }
        }
        if (binding.session.isCompleted && connectedWorker(this) == null) {
            throw ImageWorkerDisconnectedException("Local image worker is not connected.")
        }
        select<Unit> {
            binding.session.onAwait { }
            if (request != null) request.outputReady.onAwait { }
        }
    }
}

/** The worker behind [workerKey] failed a call: the client drops it (markWorkerDisconnected). */
internal fun ImageWorkerClient.disconnectAfterFailure(workerKey: ExecutionStageBase, message: String) =
    markWorkerDisconnected(this, workerKey, message)

/** Sends the cancel the request took while it was registering (or on cancellation) to the worker. */
internal fun ImageWorkerClient.sendBufferedRequest(pendingRequest: LocalWorkerSession) {
    pendingRequest.started = true
    cancelWorkerRequest(this, pendingRequest)
}

/**
 * The worker runs the request: it is started, the progress watchdog watches it and the model's
 * runtime timeout policy (ImageBundleSupport's scheduleWorkerTimeout) bounds it.
 */
internal fun ImageWorkerClient.startWorkerTimeout(pendingRequest: LocalWorkerSession, request: EngineModel) {
    pendingRequest.started = true
    startWorkerWatchdog(this, pendingRequest)
    scheduleWorkerTimeout(this, pendingRequest, request)
}

/** Waits, when a cancel or finish was asked for, until the worker is done with the request. */
internal suspend fun ImageWorkerClient.awaitCallbacks(pendingRequest: LocalWorkerSession) =
    awaitWorkerCleanup(pendingRequest)

/** Deletes one worker output file (it must lie in the worker's output directory); failures are ignored. */
internal fun ImageWorkerClient.deleteWorkerResult(path: Any?) {
    val outputPath = path as? String ?: return
    runCatching { resolveOutputFile(outputPath).delete() }
}

/**
 * Ends the request on the client: its watchdog stops, the worker is told to release a request it
 * ran, and the active slot is freed when it still holds this request.
 */
@Suppress("UNUSED_PARAMETER")
internal fun ImageWorkerClient.closeRequest(pendingRequest: LocalWorkerSession, runtime: EngineType) {
    pendingRequest.workerResult?.job?.cancel()
    if (pendingRequest.started) {
        connectedWorker(this)?.let { worker ->
            runCatching { worker.service.release(toWorkerRequestId(pendingRequest.requestId)) }
        }
    }
    synchronized(lock) {
        if (activeWorker === pendingRequest) activeWorker = null
    }
}

/**
 * The generation request the client registers with the worker, as one JSON payload: the worker
 * protocol version (5, as the worker's runtime message carries), the request id, the model, the
 * prompt and the prepared options (LocalImageGenerationOptions.toJson).
 */
object RequestFactory {
    @JvmField
    val KEYS: Set<String> = linkedSetOf("version", "requestId", "runtime", "model", "prompt", "options")

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun build(
        requestId: String,
        request: EngineModel,
        cacheKey: String,
        source: GenerationOptions,
        fileSizeLimit: JobHandle?,
    ): String {
        val model = JSONObject()
            .put("id", request.id)
            .put("displayName", request.displayName)
            .put("fileName", request.fileName)
            .put("bundleRoot", request.bundleRoot ?: JSONObject.NULL)
        return JSONObject()
            .put("version", 5)
            .put("requestId", requestId)
            .put("runtime", request.runtime.name)
            .put("model", model)
            .put("prompt", cacheKey)
            .put("options", source.toJson())
            .toString()
    }

    /*
     * The worker's callback payloads as LocalImageWorkerCallbackStub decodes them, one JSON object
     * each whose keys are the envelope's field names (as LocalImageWorkerCallbacks.progressJson
     * writes a progress report).
     */

    /** A finished request: its request id, the worker's pid, the primary output and every output. */
    @JvmStatic
    fun parseResult(payloadJson: String): ResultEnvelope {
        val json = JSONObject(payloadJson)
        val outputs = json.getJSONArray("outputs")
        val list = (0 until outputs.length()).map { i ->
            val output = outputs.getJSONObject(i)
            OutputEnvelope(
                output.getInt("index"),
                if (output.isNull("seed") || !output.has("seed")) null else output.getLong("seed"),
                output.getString("outputPath"),
                output.getString("mimeType"),
            )
        }
        return ResultEnvelope(
            json.getInt("workerPid"),
            json.getString("requestId"),
            json.getString("outputPath"),
            json.getString("mimeType"),
            json.optString("executionMetadataJson"),
            list,
        )
    }

    /** A progress report: the request id, the worker's pid and the progress fields the worker sends. */
    @JvmStatic
    fun parseProgress(payloadJson: String): ProgressEnvelope {
        val json = JSONObject(payloadJson)
        val body = json.getJSONObject("progress")
        val progress = LocalImageProgress(
            body.getString("phase"),
            body.optString("message"),
            body.getInt("step"),
            body.getInt("steps"),
            body.optLong("elapsedMs"),
            body.optDouble("secondsPerStep", 0.0),
            body.optInt("threads"),
            body.optInt("width"),
            body.optInt("height"),
            body.optBoolean("cancelRequested", false),
            null, null, null, null, null, null, 0, 0L, 0, 0, 0, false, 0, 0, 0L, 0, 0, 0L, null,
            // Every optional field past cancelRequested takes its default (bits 0x400 to 0x10000000).
            0x1FFFFC00,
        )
        return ProgressEnvelope(json.getString("requestId"), json.getInt("workerPid"), progress)
    }

    /** A failed request: the request id (may be blank), the worker's pid, the error code and message. */
    @JvmStatic
    fun parseError(payloadJson: String): ErrorEnvelope {
        val json = JSONObject(payloadJson)
        return ErrorEnvelope(json.optString("requestId"), json.optInt("workerPid"), json.getString("code"), json.optString("message"))
    }
}
