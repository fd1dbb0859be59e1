package com.ralbetro.mca

import android.content.Context
import android.content.Intent
import android.os.RemoteException
import app.runtime.RequestEntry
import app.runtime.RuntimeSupervisor
import dsh.error.RequestState
import java.io.File

/*
 * ImageWorkerClient's steps that its first-commit file calls but does not hold: the worker
 * preparation (prepare launches it), the remote cancel, the output-file check of toResult, the
 * per-request working directories (ImageStore), the generation task the host runs (LocalImageTask)
 * and the supervisor's cancel mark. Worked out from ImageWorkerClient.kt, LocalImageWorkerConnection
 * (what a connected worker installs and completes), LocalImageTask.kt's generate and
 * StableDiffusionCppRunner/NativeImagePreviews (worker outputs are direct children of
 * cacheDir/local_image_outputs).
 */

/**
 * Binds the local image worker service under a fresh stage token and completes [state]'s readiness
 * with the model binding once the worker's binder is installed (LocalImageWorkerConnection completes
 * the binding's session). A preparation that was superseded or cancelled before it bound ends quietly;
 * a failed bind fails the readiness.
 */
internal suspend fun ImageWorkerClient.prepareWorker(state: WorkerState, runtime: EngineType) {
    val token = ExecutionStageBase()
    val connection = LocalImageWorkerConnection(this, token)
    val binding = ImageModelBinding(token, connection, dh.s_2())
    val replaced: ImageModelBinding? = synchronized(lock) {
        if (closed || state.readiness.isCompleted || state.cancelRequested) return
        val previous = this.connection
        tokens.source = token
        this.connection = binding
        previous
    }
    // The connection this one replaces no longer owns the stage token; its service binding goes.
    replaced?.let { old -> runCatching { context.unbindService(old.settings) } }
    val bound = runCatching {
        context.bindService(Intent(context, LocalImageWorkerService::class.java), connection, Context.BIND_AUTO_CREATE)
    }.getOrDefault(false)
    if (!bound) {
        val message = "Unable to bind the local image worker for ${runtime.name}."
        markWorkerDisconnected(this, token, message)
        state.readiness.completeExceptionally(WorkerFailure(message, 0))
        return
    }
    try {
        binding.session.await()
        state.binding = binding
        state.readiness.complete(binding)
    } catch (failure: Throwable) {
        state.readiness.completeExceptionally(failure)
        throw failure
    }
}

/**
 * Asks the worker process to cancel [request]. True only when a worker is connected and took the
 * cancel; a dead worker counts as not cancelled.
 */
internal fun ImageWorkerClient.requestRemoteCancel(request: LocalWorkerSession): Boolean {
    val service = synchronized(lock) { session } ?: return false
    return try {
        service.cancel(toWorkerRequestId(request.requestId))
    } catch (error: RemoteException) {
        false
    }
}

/**
 * The worker's output at [path] as a file of this app: it must lie directly in the app cache's
 * local_image_outputs directory (where the worker writes), after resolving links and dot segments.
 */
internal fun ImageWorkerClient.resolveOutputFile(path: String): File {
    val outputDir = File(context.cacheDir.canonicalFile, "local_image_outputs")
    val file = File(path).canonicalFile
    require(file.parentFile == outputDir) { "Local image worker returned an output outside its output directory." }
    return file
}

/**
 * Marks the supervised request [requestId] as cancel-requested (ImageWorkerClient.cancelRequest,
 * after the worker took the cancel). The terminal Cancelled state is recorded by the generator
 * when the request's call ends (ImageGenerator.generateImage). False when no such request is open.
 */
internal fun RuntimeSupervisor.markCancelled(requestId: String, reason: String): Boolean {
    val entry = stateMachine.entries[requestId] as? RequestEntry ?: return false
    val marked = stateMachine.tryFinish(entry.identity, RequestState.CancelRequested)
    if (!marked) {
        android.util.Log.d("ImageWorkerClient", "Request $requestId not marked cancelled: $reason")
    }
    return marked
}

/** The working directory of one local image request and the options it runs with. */
internal class ImageWorkSession(val directory: File, val options: GenerationOptions, val source: ImageSource)

/**
 * The local image requests' working directories, one per request id under the app cache's
 * local_image_requests directory. A directory left by an earlier run of the same id is cleared.
 * The source draft's input, mask and control images (content or file URIs, or plain paths) are
 * staged into the directory by stageInputImage and published in the options the request runs with;
 * an image the options already carry is kept.
 */
internal class ImageStore(private val context: Context) {
    private val root = File(context.cacheDir, "local_image_requests")

    fun openSession(requestId: String, source: ImageSource, options: GenerationOptions): ImageWorkSession {
        require(requestId.isNotBlank()) { "Local image request id must not be blank." }
        val name = requestId.replace(Regex("[^A-Za-z0-9._-]"), "_")
        val directory = File(root, name)
        if (directory.exists()) directory.deleteRecursively()
        check(directory.mkdirs() || directory.isDirectory) { "Unable to create the local image request directory." }
        // Every field is kept except the three images (mask bits 0x10000, 0x20000, 0x40000).
        val prepared = LocalImageGenerationOptions.copy(
            options, null, null, null, null, null, null, null, null, null, null, null,
            options.inputImage ?: stage(directory, "input", source.inputImageUri),
            options.maskImage ?: stage(directory, "mask", source.maskImageUri),
            options.controlImage ?: stage(directory, "control", source.controlImageUri),
            null, null, null, 0, null, null, null, false, 0x1FFFFFFF and 0x70000.inv(),
        )
        return ImageWorkSession(directory, prepared, source)
    }

    private fun stage(directory: File, label: String, reference: String?): LocalImagePreparedInput? {
        if (reference.isNullOrBlank()) return null
        val uri = android.net.Uri.parse(reference)
        val resolver = context.contentResolver
        val stream = if (uri.scheme == null) File(reference).inputStream() else resolver.openInputStream(uri)
            ?: throw IllegalArgumentException("Unable to open the $label image.")
        return stream.use { input -> stageInputImage(directory, label, input, if (uri.scheme == null) null else resolver.getType(uri)) }
    }
}

/** LocalImageTask.kt's name for the job handle ImageWorkerClient.generate passes on with a request. */
internal typealias FileSizeLimit = JobHandle?

/**
 * One local image generation as the host's supervisor runs it (ImageWorkerClient.generate hands it
 * to ImageGenerator.generateImage): runs LocalImageTask.kt's generate on the client, with the prompt
 * as the request's cache key and the step of each progress report passed to [onProgress].
 */
internal class LocalImageTask(
    private val client: ImageWorkerClient,
    private val requestId: String,
    private val model: EngineModel,
    private val options: GenerationOptions,
    private val onProgress: (Int) -> Unit,
    private val mediaSource: ImageSource,
    private val prompt: String,
    private val jobId: JobHandle?,
) : suspend () -> LocalImageResult {
    override suspend fun invoke(): LocalImageResult =
        client.generate(requestId, model, options, { progress -> onProgress(progress.step) }, mediaSource, prompt, jobId)
}
