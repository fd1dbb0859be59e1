/*
 * Drives a local image worker: generate hands each request to the host's generator as a task that
 * carries this client, prepare stages one pending worker per call and builds it on a background IO
 * scope, and cancelRequest and close stop work. The worker fields are read and replaced under
 * lock, while deferred completions, remote cancels and unbinding happen after the lock is
 * released. Once close has run, prepare throws and the scope is cancelled. toResult checks a
 * worker response, turns it into image bytes and deletes the worker's output files.
 */
package com.ralbetro.mca

import android.os.IBinder
import app.agent.admin.AxisPosition
import app.dalvebex.state.ImageGenerator
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import com.ralbetro.mca.ErrorWithCode as McaIllegalStateException
import com.ralbetro.mca.LocalImageOutput as ImageFileEntry
import com.ralbetro.mca.LocalImageResult as ImageResult
import com.ralbetro.mca.ResultEnvelope as WorkerResponse

internal class ImageWorkerClient(
    application: McaApplication,
    private val host: ImageGenerator,
) : AutoCloseable {
    @JvmField internal val context = application.applicationContext
    internal val imageStore = ImageStore(context)
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling its siblings; close cancels
     * the whole scope.
     */
    @JvmField internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Guards the worker fields that prepare, close, cancelRequest, awaitExit and workerFor read
     * and replace.
     */
    @JvmField internal val lock = Any()
    @JvmField internal val tokens = AxisPosition()
    /**
     * Background jobs keyed by worker binder; awaitExit waits on a snapshot of these.
     */
    @JvmField internal val workers = mutableMapOf<IBinder, Job>()
    @JvmField internal var connection: ImageModelBinding? = null
    @JvmField internal var session: RemoteCallbackService? = null
    @JvmField internal var binder: IBinder? = null
    @JvmField internal var worker: WorkerDeathRecipient? = null
    /**
     * At most one preparation is pending; a newer prepare call replaces it and fails the older
     * one's readiness.
     */
    private var pendingWorker: WorkerState? = null
    @JvmField internal var activeWorker: LocalWorkerSession? = null
    /**
     * Set once by close and never cleared, so a second close returns before doing any teardown.
     */
    @JvmField internal var closed = false
    private var lastActivityMs: Long = 0

    suspend fun generate(
        model: EngineModel,
        prompt: String,
        options: GenerationOptions,
        mediaSource: ImageSource = ImageSource(),
        requestId: String,
        jobId: JobHandle? = null,
    ): ImageResult {
        // Progress updates are discarded; the task still gets a callback it can call.
        val onProgress: (Int) -> Unit = {}
        return host.generateImage(
            requestId,
            "generate",
            LocalImageTask(this, requestId, model, options, onProgress, mediaSource, prompt, jobId),
        )
    }

    fun prepare(runtime: EngineType) {
        val state = WorkerState(runtime)
        val previous: WorkerState? = synchronized(lock) {
            check(!closed) { "Local image worker client is closed." }
            // also returns the old value while the new state is stored, as one step under the
            // lock.
            pendingWorker.also { pendingWorker = state }
        }
        // The superseded readiness is failed outside the lock, with code 0, so a caller waiting on
        // the older preparation fails instead of hanging.
        previous?.readiness?.completeExceptionally(WorkerFailure("Local image worker preparation was superseded.", 0))
        scope.launch {
            prepareWorker(state, runtime)
        }
    }

    override fun close() {
        val serviceToDestroy: RemoteCallbackService?
        val activeToDestroy: LocalWorkerSession?
        val connectionToDestroy: ImageModelBinding?
        val connectionToCancel: CompletableDeferred<*>?
        val preparingToCancel: WorkerState?
        val shouldUnbind: Boolean
        // Snapshot and reset all shared state in one locked step; every side effect on the
        // snapshot runs after the lock is dropped.
        synchronized(lock) {
            if (closed) return
            closed = true
            serviceToDestroy = session
            activeToDestroy = activeWorker
            connectionToDestroy = connection
            connectionToCancel = connectionToDestroy?.session
            preparingToCancel = pendingWorker
            // Unbind only when tokens.releaseIfOwner reports true for the connection's model;
            // otherwise the binding is left in place.
            shouldUnbind = connectionToDestroy?.let { tokens.releaseIfOwner(it.model) } == true
            activeWorker = null
            pendingWorker = null
            connection = null
            unlinkDeathRecipient()
            session = null
            binder = null
        }
        val remote = activeToDestroy?.graph?.currentMode()
        // A remote cancel is sent only when a session exists and the active job's mode is
        // CANCEL_REMOTE; its failure is ignored so teardown continues.
        if (serviceToDestroy != null && activeToDestroy != null && remote == CancelMode.CANCEL_REMOTE) {
            runCatching { serviceToDestroy.cancel(toWorkerRequestId(activeToDestroy.requestId)) }
        }
        // All three waiters fail with the same WorkerClosedException, so callers see one cause.
        val failure = WorkerClosedException("Local image worker client was closed.", null)
        activeToDestroy?.outputReady?.completeExceptionally(failure)
        connectionToCancel?.completeExceptionally(failure)
        preparingToCancel?.readiness?.completeExceptionally(failure)
        // The scope is cancelled before unbinding, so background preparation is cancelled before
        // the service connection is released.
        scope.cancel()
        if (shouldUnbind && connectionToDestroy != null) {
            runCatching { context.unbindService(connectionToDestroy.settings) }
        }
    }

    suspend fun awaitExit(timeoutMs: Long) {
        require(timeoutMs > 0L) { "timeoutMs must be positive" }
        // Only jobs present at this moment are awaited; workers added later are not.
        val workersToAwait = synchronized(lock) { workers.values.toList() }
        val completed = withTimeoutOrNull(timeoutMs) {
            workersToAwait.joinAll()
            true
        }
        // withTimeoutOrNull yields null on timeout, so anything but true means not all jobs
        // finished: timeoutMs 500 with a job still running after 500 ms throws with code
        // image_worker_exit_unconfirmed.
        if (completed != true) {
            throw McaIllegalStateException(
                "image_worker_exit_unconfirmed",
                "The local image worker did not exit within ${timeoutMs}ms; native memory release is unconfirmed.",
            )
        }
    }

    /**
     * Returns the pending preparation only for the same runtime; a pending state for a different
     * runtime yields null.
     */
    fun workerFor(runtime: EngineType): WorkerState? = synchronized(lock) {
        pendingWorker?.takeIf { it.runtime == runtime }
    }

    /**
     * cancelRequest under the name app.importer.AgentSuspendTask kind 2 (an image job's stop) calls it: whether the
     * local worker stopped the job it is running under [jobId].
     */
    fun cancelLocal(jobId: String): Boolean = cancelRequest(jobId)

    fun cancelRequest(expectedRequestId: String): Boolean {
        // A blank id matches nothing and never marks the supervisor.
        if (expectedRequestId.isBlank()) return false
        var cancelled = false
        val snapshot: Triple<LocalWorkerSession?, WorkerState?, CancelMode?>? = synchronized(lock) {
            // Nothing is cancelled unless the active worker's request id passes matchesFilter
            // against the expected id; the pending state is flagged only in that case.
            val activeMatches = activeWorker?.takeIf { AssistantConverter.matchesFilter(expectedRequestId, it.requestId) }
            if (activeMatches == null) {
                null
            } else {
                pendingWorker?.let { it.cancelRequested = true }
                // The cancel mode is read under the lock so it belongs to the same snapshot as the
                // worker.
                Triple(activeMatches, pendingWorker, activeMatches.graph.currentMode())
            }
        }
        if (snapshot != null) {
            val activeWorker = snapshot.first
            val preparingWorker = snapshot.second
            val runtime = activeWorker?.runtime ?: preparingWorker?.runtime
            // Only these three engine types report a local or pending cancel as successful.
            val imageWorker = runtime == EngineType.QNN_HTP || runtime == EngineType.MNN_DIFFUSION || runtime == EngineType.STABLE_DIFFUSION_CPP
            if (activeWorker == null) {
                preparingWorker?.readiness?.completeExceptionally(LocalImageCancelledException())
            } else {
                // CANCEL_LOCAL fails both waiters with one LocalImageCancelledException,
                // CANCEL_PENDING reports success without touching them, CANCEL_REMOTE takes its
                // result from requestRemoteCancel, and the other modes leave cancelled false.
                when (snapshot.third) {
                    CancelMode.CANCEL_LOCAL -> {
                        val cancelledFailure = LocalImageCancelledException()
                        preparingWorker?.readiness?.completeExceptionally(cancelledFailure)
                        activeWorker.outputReady.completeExceptionally(cancelledFailure)
                        cancelled = imageWorker
                    }
                    CancelMode.CANCEL_PENDING -> cancelled = imageWorker
                    CancelMode.CANCEL_REMOTE -> cancelled = requestRemoteCancel(activeWorker)
                    CancelMode.NOT_CANCELLABLE -> Unit
                    null -> Unit
                }
            }
        }
        // The supervisor is told only when a cancel was reported, so a false return leaves it
        // untouched.
        if (cancelled) {
            if (!expectedRequestId.isBlank()) {
                host.supervisor.markCancelled(expectedRequestId, "Image operation was cancelled.")
            }
        }
        return cancelled
    }

    fun toResult(response: WorkerResponse): ImageResult {
        @Suppress("UNCHECKED_CAST")
        val outputs = response.outputs as List<OutputEnvelope>
        // An empty list throws the coded empty_result error rather than an
        // IllegalArgumentException.
        outputs.ifEmpty {
            throw McaIllegalStateException("empty_result", "Local image worker returned no image outputs. The model did not produce a readable image; retry or reload the model.")
        }
        // Indices must be exactly 0 to n-1 in list order: [0, 1, 2] passes, while [1, 0] or [0, 2]
        // fail.
        require(outputs.map { it.index } == outputs.indices.toList()) { "Local image worker returned non-contiguous output indices." }
        require(outputs.none { it.outputPath.isBlank() }) { "Local image worker returned a blank output path." }
        require(outputs.all { it.mimeType.startsWith("image/", ignoreCase = true) }) { "Local image worker returned a non-image MIME type." }
        // Each output is paired with its resolved file so the later checks, the reads and the
        // cleanup all use the same File.
        val files = outputs.map { output -> output to resolveOutputFile(output.outputPath) }
        // Canonical paths catch two spellings of one file, such as a/x.png and a/./x.png, which
        // would otherwise be read twice.
        require(
            files.map { it.second.canonicalPath }.toSet().size ==
                files.size,
        ) { "Local image worker returned duplicate output paths." }
        return try {
            val items = files.map { (output, file) ->
                require(file.isFile && file.length() > 0L) { "Local image worker returned an empty result at index ${output.index}." }
                ImageFileEntry(file.readBytes(), output.mimeType, output.seed, output.index)
            }
            // The first item, index 0 after the check above, also fills the result's single-image
            // fields; all items stay in the list.
            val imported = items.first()
            ImageResult(imported.bytes, imported.mimeType, response.executionMetadataJson, imported.seed, items)
        } finally {
            // Worker output files are temporary; drop them once read.
            files.forEach { runCatching { it.second.delete() } }
        }
    }

}
