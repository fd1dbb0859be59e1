package app.execution

import video.VideoRequestId
import video.model.DownloadError
import video.model.VideoRemoteEndpointBinding
import video.model.VideoRunSnapshot
import video.model.VideoWorkflowDocument

/**
 * A backend that runs an admitted video attempt (worked out from VideoTaskService: the local native
 * pipeline and the remote ComfyUI chain). execute suspends until the attempt ends; cancel asks the backend
 * to stop the work it knows under that request id.
 */
interface NativeGenerationExecutor {
    suspend fun execute(
        runId: String,
        attemptId: String,
        requestId: String,
        snapshot: VideoRunSnapshot,
        document: VideoWorkflowDocument,
        remoteBinding: VideoRemoteEndpointBinding?,
    ): ComfyRunOutcome

    fun cancel(requestId: VideoRequestId)
}

/** How an executed attempt ended, as VideoTaskService.handleRunOutcome settles it. */
sealed class ComfyRunOutcome {
    /** The output is ready under [outputKey]; [runtimeFingerprint] names the runtime that made it. */
    data class Succeeded(val outputKey: String?, val runtimeFingerprint: String?) : ComfyRunOutcome()

    data class Failed(val error: DownloadError, val message: String?) : ComfyRunOutcome()

    /** The backend stopped without an output (after a cancel request, or on its own). */
    data object Stopped : ComfyRunOutcome()

    /** The process running the attempt went away; the outcome is unknown. */
    data class Interrupted(val message: String?) : ComfyRunOutcome()
}
