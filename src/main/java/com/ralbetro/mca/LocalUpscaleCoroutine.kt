/*
 * Runs one upscale request through the local image worker for the STABLE_DIFFUSION_CPP backend. It
 * claims the client as its single active operation, prepares the input image through the input
 * dispatcher and obtains a worker. It then either returns a job that has already finished or
 * registers the request over a leased connection and awaits the job. Cleanup in finally stops the
 * worker, waits for the operation to settle, releases outputs and the operation, and deletes the
 * session directory if one was created.
 */
package com.ralbetro.mca

import android.os.RemoteException
import java.util.concurrent.CancellationException

/**
 * Throws IllegalArgumentException on a blank reference, IllegalStateException if the client is
 * closed or busy, and OperationAbortedException when the worker reports cancellation or tryStart
 * fails.
 */
internal suspend fun LocalImageWorkerClient.upscale(imageReference: String, modelId: String, lockFailureCode: (LocalImageProgress) -> Unit, upscaleModel: UpscalerModel, tileSize: Int, overlap: Int): LocalImageResult {
    if (imageReference.isBlank()) {
        throw IllegalArgumentException("Upscale input image reference must not be blank.")
    }
    val task = GlobalDispatcherController(
        modelId = modelId,
        backendType = BackendType2.STABLE_DIFFUSION_CPP,
        mode = 1,
        explicitWarmup = false,
        lock = null,
        lockFailureCode = lockFailureCode
    )
    // The closed and busy checks and the claim happen under one lock, so two concurrent calls
    // cannot both become the active operation.
    synchronized(this.lock) {
        if (this.closed) {
            throw IllegalStateException("Local image worker client is closed.")
        }
        if (this.activeOperation != null) {
            throw IllegalStateException("Another local image operation is already running.")
        }
        this.activeOperation = task
    }
    // Declared outside try so finally deletes the session directory only when dispatch succeeded.
    var workerSession: WorkerSession? = null
    return try {
        val workerSession2 = this.inputDispatcher.dispatch(modelId, ImageSource(imageReference, 1.0, 44), GenerationOptions())
        workerSession = workerSession2
        val preparedImage = workerSession2.options.inputImage ?: throw IllegalArgumentException("Upscale input dispatcher did not publish a prepared image.")
        // With no worker available, the backend is prepared once and the lookup retried; a second
        // null fails the call.
        val worker = this.acquireWorker(BackendType2.STABLE_DIFFUSION_CPP) ?: run {
            this.prepare(BackendType2.STABLE_DIFFUSION_CPP)
            this.acquireWorker(BackendType2.STABLE_DIFFUSION_CPP)
        } ?: throw IllegalArgumentException("Required value was null.")
        val serverJob = worker.job
        serverJob.await()
        task.cancelRequested = worker.cancelRequested
        if (worker.cancelled) {
            throw OperationAbortedException()
        }
        if (task.job.isCompleted) {
            this.toResult(task.job.await())
        } else {
            val lease = this.acquireConnection(OperationCallback(task, 1))
            // The job may already be finished once the connection is available.
            if (task.job.isCompleted) {
                this.toResult(task.job.await())
            } else {
                if (!task.worker.tryStart()) {
                    throw OperationAbortedException()
                }
                val accepted: Boolean
                try {
                    accepted = lease.binder.register(buildUpscaleRequest(task.requestId, preparedImage, upscaleModel, tileSize, overlap), ImageBundleSupport2(this, task))
                } catch (workerException: RemoteException) {
                    task.worker.stop()
                    this.reportFailure(lease.connection.code, "Local image worker upscale call failed: ".plus(workerException.message ?: ""))
                    throw WorkerCallException("Local image worker upscale call failed.", workerException, 0)
                }
                // A rejected request fails the job with ErrorInfo, an accepted one whose queue
                // call returned true is cancelled remotely, and otherwise the submission is
                // tracked; every branch then awaits the job.
                val queued = task.worker.queue(accepted)
                if (!accepted) {
                    task.job.completeExceptionally(ErrorInfo("Local image worker rejected the upscale request.", 0))
                } else if (queued) {
                    this.cancelRemote(task)
                } else {
                    this.trackSubmission(task)
                }
                this.toResult(task.job.await())
            }
        }
    } catch (cancellationException: CancellationException) {
        // The cancellation is rethrown after cancelling the job, so the caller still sees it.
        task.job.cancel(cancellationException)
        if (task.worker.mode() == CancelMode.CANCEL_REMOTE) {
            this.cancelRemote(task)
        }
        throw cancellationException
    } finally {
        task.worker.stop()
        awaitOperationSettled(task)
        // The monitor job is cancelled only when the task is not already marked cancelled.
        if (!task.cancelled) {
            task.monitorJob?.cancel(null)
        }
        for (outputPath in task.outputs()) {
            this.releaseOutput(outputPath)
        }
        this.releaseOperation(task, BackendType2.STABLE_DIFFUSION_CPP)
        if (workerSession != null) {
            workerSession.directory.deleteRecursively()
        }
    }
}
