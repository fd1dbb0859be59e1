package com.ralbetro.mca

import android.os.SystemClock
import kotlinx.coroutines.delay
import org.json.JSONObject

/*
 * ImageBundleSupport's names for the local image worker: LocalImageWorkerClient is the client
 * (ImageWorkerClient, one class), WorkerRequest the request it runs (LocalWorkerSession: its
 * outputReady is the result, workerReady completes once the request is finished, createdAtMillis /
 * updatedAtMillis are the start and last progress, workerPid / flag / operation the step count,
 * CFG switch and backend hint, workerResult the watchdog job). Worked out from
 * ImageWorkerClient.close/cancelRequest, LocalImageWorkerConnection (what a connected worker
 * installs: session = the worker's binder interface, binder, worker = its death recipient) and
 * ImageBundleSupport's startWorkerWatchdog/scheduleWorkerTimeout/cancelWorkerRequest/finishWorkerRequest.
 */
internal typealias LocalImageWorkerClient = ImageWorkerClient
internal typealias WorkerRequest = LocalWorkerSession

/** What a request's result completes with: the worker's ResultEnvelope, or WorkerCancelled once the worker took a cancel. */
internal typealias WorkerOutcome = Any

/** The outcome of a request the worker accepted a cancel for. */
internal class WorkerCancelled {
    override fun toString(): String = "WorkerCancelled"
}

/** A live worker: its binder interface and the model binding (stage token, connection) it came with. */
internal data class WorkerConnection(val service: RemoteCallbackService, val session: ImageModelBinding)

/** The local image worker client was closed while a request or preparation was waiting on it (ImageWorkerClient.close). */
class WorkerClosedException(message: String, cause: Throwable?) : IllegalStateException(message, cause)

/** The local image worker process died or its connection was dropped before the request finished. */
class ImageWorkerDisconnectedException(message: String) : IllegalStateException(message)

/** The payload the worker's cancel and release calls take: the request id as a JSON object. */
internal fun toWorkerRequestId(requestId: String): String = JSONObject().put("requestId", requestId).toString()

/*
 * The worker interface's string-only calls (LocalImageWorkerStub codes 1 remove, 2 isInstalled):
 * releasing a finished request returns nothing, cancelling one says whether the worker took it.
 * Which of the two boolean calls (2, 3) is the cancel is read from the call order only.
 */
internal fun RemoteCallbackService.cancel(payloadJson: String): Boolean = isInstalled(payloadJson)

internal fun RemoteCallbackService.release(payloadJson: String) = remove(payloadJson)

/** Drops the current worker binder's death recipient (before the binder is replaced or cleared). */
internal fun ImageWorkerClient.unlinkDeathRecipient() {
    val currentBinder = binder
    val recipient = worker
    if (currentBinder != null && recipient != null) {
        runCatching { currentBinder.unlinkToDeath(recipient, 0) }
    }
    worker = null
}

/**
 * The worker behind the stage token [token] is gone: the client forgets its binder, the active
 * request and the connection's waiters fail with [message], and the service is unbound when this
 * client still owns the token. A token that is no longer the current connection's changes nothing.
 */
internal fun markWorkerDisconnected(client: ImageWorkerClient, token: ExecutionStageBase, message: String) {
    val binding: ImageModelBinding
    val active: LocalWorkerSession?
    val unbind: Boolean
    synchronized(client.lock) {
        val current = client.connection
        if (client.closed || current == null || current.model !== token) return
        binding = current
        active = client.activeWorker
        unbind = client.tokens.releaseIfOwner(token)
        client.connection = null
        client.unlinkDeathRecipient()
        client.session = null
        client.binder = null
    }
    val failure = ImageWorkerDisconnectedException(message)
    active?.outputReady?.completeExceptionally(failure)
    binding.session.completeExceptionally(failure)
    if (unbind) {
        runCatching { client.context.unbindService(binding.settings) }
    }
}

/** How long a running request may go without a progress report before the watchdog fails it. */
private const val WORKER_PROGRESS_STALL_MS = 120_000L

/**
 * Fails [request] when its worker stops reporting progress (the callback moves updatedAtMillis on
 * each report) and asks the worker to cancel it; returns once the request is finished.
 */
internal suspend fun watchWorkerProgress(request: WorkerRequest, client: LocalImageWorkerClient) {
    while (!request.outputReady.isCompleted) {
        delay(1_000L)
        val idle = SystemClock.elapsedRealtime() - request.updatedAtMillis
        if (!request.outputReady.isCompleted && idle > WORKER_PROGRESS_STALL_MS) {
            val stalled = ErrorWithCode(
                "image_worker_stalled",
                "Local image worker reported no progress for ${idle / 1000}s.",
            )
            if (request.outputReady.completeExceptionally(stalled)) {
                runCatching { cancelWorkerRequest(client, request) }
            }
            return
        }
    }
}

/**
 * Fails [request] with the policy's timeout code once it has run longer than the policy allows,
 * counted from its start, and asks the worker to cancel it.
 */
internal suspend fun enforceWorkerTimeout(request: WorkerRequest, timeout: LocalImageWorkerWatchdogPolicy, client: LocalImageWorkerClient) {
    val remaining = timeout.timeoutMs - (SystemClock.elapsedRealtime() - request.createdAtMillis)
    if (remaining > 0L) delay(remaining)
    if (request.outputReady.isCompleted) return
    val label = timeout.runtimeLabel.ifBlank { request.runtime.name }
    val failure = ErrorWithCode(
        timeout.timeoutCode,
        "$label image generation exceeded ${timeout.timeoutMs / 1000}s and was stopped.",
    )
    if (request.outputReady.completeExceptionally(failure)) {
        // A worker that is already gone leaves the request failed either way.
        runCatching { cancelWorkerRequest(client, request) }
    }
}
