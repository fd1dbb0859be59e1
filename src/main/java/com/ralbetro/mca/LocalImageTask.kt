/*
 * Runs one local image generation on a worker client and suspends until its response completes. It
 * claims the client's single active-request slot under the lock, opens a working session for the
 * source image, finds or prepares a worker for the runtime, and waits for it to be ready and
 * connected. It then registers the request with the remote worker and picks a follow-up from the
 * lifecycle's answer. Whatever the outcome, the finally block closes the lifecycle, waits for
 * callbacks, deletes worker outputs and the working directory, and calls closeRequest.
 */
package com.ralbetro.mca

import android.os.RemoteException
import java.io.File
import java.util.concurrent.CancellationException

internal suspend fun LocalImageWorkerClient.generate(
    requestId: String,
    request: EngineModel,
    generationOptions: GenerationOptions,
    callback: (LocalImageProgress) -> Unit,
    imageSource: ImageSource,
    cacheKey: String,
    fileSizeLimit: FileSizeLimit,
): LocalImageResult {
    val pendingRequest = PendingRequest(
        requestId = requestId,
        runtime = request.runtime,
        totalSteps = generationOptions.steps,
        useCfg = generationOptions.useCfg,
        backend = generationOptions.backendMode,
        callback = callback,
    )
    // The check and the assignment share the lock, so two concurrent callers cannot both take the
    // slot; a failed check throws before the try, so the cleanup below never runs for it.
    synchronized(lock) {
        check(!closed) { "Local image worker client is closed." }
        check(activeRequest == null) { "Another local image generation is already running." }
        activeRequest = pendingRequest
    }
    // Declared outside the try so the finally block can delete it; it stays null if openSession
    // throws, which skips the deletion.
    var workingDirectory: File? = null
    try {
        val workingSession = imageStore.openSession(
            requestId = requestId,
            source = imageSource,
            options = generationOptions,
        )
        workingDirectory = workingSession.directory
        val preparedOptions = workingSession.options
        // When no worker exists for the runtime, prepareWorker runs and the lookup is repeated;
        // requireNotNull throws if it is still missing.
        val worker = workerForRequest(request.runtime)
            ?: run {
                prepareWorker(request.runtime)
                requireNotNull(workerForRequest(request.runtime))
            }
        worker.ready.await()
        pendingRequest.workerGeneration = worker.generation
        if (worker.stopping) {
            throw WorkerStoppedException()
        }
        // The response can already be complete here; its result is then returned without
        // registering with the worker.
        if (pendingRequest.response.isCompleted) {
            return buildResult(pendingRequest.response.await())
        }
        // The predicate lets the wait end early, and completion is checked again because the
        // response may finish while waiting.
        val connection = awaitWorkerConnection { pendingRequest.response.isCompleted }
        val remote = connection.remote
        if (pendingRequest.response.isCompleted) {
            return buildResult(pendingRequest.response.await())
        }
        if (!pendingRequest.lifecycle.canRegister()) {
            throw WorkerStoppedException()
        }
        val workerCallback = WorkerCallback(this, pendingRequest)
        val data = RequestFactory.build(
            requestId = pendingRequest.requestId,
            request = request,
            cacheKey = cacheKey,
            source = preparedOptions,
            fileSizeLimit = fileSizeLimit,
        )
        val accepted = try {
            remote.register(
                /* data = */ data,
                /* callback = */ workerCallback,
            )
        } catch (exception: RemoteException) {
            pendingRequest.lifecycle.close()
            disconnectAfterFailure(
                workerKey = connection.binding.workerKey,
                message = "Local image worker call failed: ${exception.message.orEmpty()}",
            )
            throw WorkerCallException(
                message = "Local image worker call failed.",
                cause = exception,
            )
        }
        // The lifecycle records the outcome in every case; when accepted, its answer decides
        // between sending the buffered request now and starting a worker timeout.
        val startAllowed = pendingRequest.lifecycle.registrationFinished(accepted)
        if (!accepted) {
            pendingRequest.response.completeExceptionally(
                DispatchException(
                    message = "Local image worker rejected the generation request.",
                ),
            )
        } else if (startAllowed) {
            sendBufferedRequest(pendingRequest)
        } else {
            startWorkerTimeout(
                pendingRequest = pendingRequest,
                request = request,
            )
        }
        return buildResult(pendingRequest.response.await())
    } catch (exception: CancellationException) {
        // The response is cancelled before the lifecycle is asked for its cancel mode, and the
        // exception is rethrown so cancellation propagates.
        pendingRequest.response.cancel(exception)
        if (pendingRequest.lifecycle.cancelMode() == CancelMode.CANCEL_REMOTE) {
            sendBufferedRequest(pendingRequest)
        }
        throw exception
    } finally {
        pendingRequest.lifecycle.close()
        awaitCallbacks(pendingRequest)
        if (!pendingRequest.started) {
            // A request that never started completes its finished signal with null.
            pendingRequest.workerReady.complete(null)
        }
        // The return value has already been built by this point, so recorded output files are
        // deleted on success as well as on failure.
        pendingRequest.getOutputs().forEach { path ->
            deleteWorkerResult(path)
        }
        closeRequest(
            pendingRequest = pendingRequest,
            runtime = request.runtime,
        )
        workingDirectory?.deleteRecursively()
    }
}
