package app.execution

import video.VideoRequestId
import video.model.DownloadError
import video.model.PipelineStage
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

    data class Failed(val code: DownloadError, val message: String?) : ComfyRunOutcome() {
        val error: DownloadError get() = code
    }

    /** The backend stopped without an output (after a cancel request, or on its own). */
    data object Stopped : ComfyRunOutcome()

    /** The process running the attempt went away; the outcome is unknown. */
    data class Interrupted(val message: String?) : ComfyRunOutcome()
}

// The local executor's names for the same outcomes (app.video2.VideoGenerator).
typealias ExecutionResult = ComfyRunOutcome
typealias FileRef = ComfyRunOutcome.Succeeded
typealias DownloadResult = ComfyRunOutcome.Failed
typealias Cancelled = ComfyRunOutcome.Stopped

/** A failure with no outcome code: the worker could not be started, stalled or went away (stop unconfirmed). */
fun ExecutionFailure(message: String): ExecutionResult = ComfyRunOutcome.Interrupted(message)

/** A failure the adapter could classify. */
fun ExecutionFailure(code: DownloadError, message: String?): ExecutionResult = ComfyRunOutcome.Failed(code, message)

/**
 * One admitted attempt as an executor runs it (worked out from VideoGenerator and ExecuteTaskCoroutine,
 * which calls it ApprovalChangedEvent; the Java frames of VideoGenerator call it ExecutionPlan): the run,
 * attempt and request ids, the frozen snapshot, the revision's document and the remote endpoint, if any.
 */
data class ExecutionPlan(
    val runId: String,
    val attemptId: String,
    val requestId: String,
    val snapshot: VideoRunSnapshot,
    val document: VideoWorkflowDocument,
    val remoteBinding: VideoRemoteEndpointBinding?,
) {
    val revisionId: String get() = snapshot.revisionId
}

typealias ExecutionRequest = ExecutionPlan
typealias ApprovalChangedEvent = ExecutionPlan

/**
 * The executor ExecuteTaskCoroutine hands an attempt to; it reports each stage with its step counts through
 * [onStage] (the owner's SubmitStageCoroutine).
 */
interface DialogHost {
    suspend fun execute(
        request: ExecutionRequest,
        onStage: suspend (PipelineStage, Long?, Long?) -> Unit,
    ): ExecutionResult
}

/** A backend that executes ExecutionRequests and reports stages to the owner's SubmitStageCoroutine. */
interface VideoExecutor {
    fun cancel(requestId: String)

    suspend fun execute(request: ExecutionRequest, stage: SubmitStageCoroutine): ExecutionResult
}
