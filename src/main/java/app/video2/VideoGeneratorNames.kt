package app.video2

import app.execution.SubmitStageCoroutine
import app.journal.VideoRunStore
import app.model.download.VideoModelComponentFile
import com.ralbetro.mca.IImageTaskService
import java.io.File
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.SendChannel
import video.model.BackendKind
import video.model.PipelineStage
import video.model.TextValue
import video.model.VideoInputBinding
import video.model.VideoLoraBinding
import video.model.VideoNode
import video.model.VideoResolvedParams
import video.model.VideoRunSnapshot

// VideoGenerator's names for the worker protocol and the snapshot, handed on to the classes that carry them.

/** What the bound video worker reports: Stage, Outcome (the final report) or Interrupted. */
typealias WorkerEvent = RunEvent
typealias StageEvent = Stage
typealias TerminalEvent = Outcome
typealias FailedEvent = Interrupted

internal val Stage.current: Long? get() = step
internal val Stage.total: Long? get() = stepTotal
internal val Outcome.status: String get() = kind
internal val Outcome.errorCode: String? get() = code
internal val Interrupted.message: String get() = detail

/** The service connection that completes [deferred] with the bound worker and reports its loss on [events]. */
internal fun WorkerConnection(
    deferred: CompletableDeferred<IImageTaskService>,
    events: SendChannel<RunEvent>,
): VideoWorkerConnection = VideoWorkerConnection(dh.s_2(deferred), fh.j_2(events))

/** The callback binder the worker reports progress and the final outcome through, into [events]. */
internal fun WorkerEventCallback(events: SendChannel<RunEvent>): VideoWorkerCallbackStub =
    VideoWorkerCallbackStub(fh.n_2(events))

/** Starts an attempt in the worker (VideoWorkerStub.submitTask); false when the worker is busy. */
internal fun IImageTaskService.start(
    runId: String,
    revisionId: String,
    requestId: String,
    snapshotJson: String,
    configJson: String,
    mode: String,
    callback: VideoWorkerCallbackStub,
): Boolean = submitTask(runId, revisionId, requestId, snapshotJson, configJson, mode, callback)

/** Asks the worker to stop the request (VideoWorkerStub.deleteFile marks it cancelled). */
internal fun IImageTaskService.cancel(requestId: String) = deleteFile(requestId)

/** Asks the worker process to exit when it still runs the request (VideoWorkerStub.clearDirectory). */
internal fun IImageTaskService.requestExit(requestId: String) = clearDirectory(requestId)

internal suspend fun SubmitStageCoroutine.onStage(stage: PipelineStage, current: Long?, total: Long?) =
    invoke(stage, current, total)

/** The run's working directory under files/video/runs, checked and created. */
internal fun VideoRunStore.runDir(runId: String): File = ensureRunDir(runId)

internal val VideoRunSnapshot.params: VideoResolvedParams get() = resolvedParams
internal val VideoRunSnapshot.mode: BackendKind get() = backend
internal val VideoResolvedParams.inputImage: VideoInputBinding? get() = imageRef
internal val VideoInputBinding.path: String get() = reference
internal val VideoModelComponentFile.fileName: String get() = relativePath
internal val TextValue.value: String get() = text

internal fun VideoResolvedParams.copy(loraSpecs: List<VideoLoraBinding>): VideoResolvedParams = VideoResolvedParams(
    width, height, frames, fps, steps, sampler, guidance, flowShift, seed, promptSha256, negativePromptSha256,
    imageRef, engine, externalBackend, loraSpecs,
)

/**
 * The lifecycle lease arbiter the local video executor asks before it runs a request on the device
 * (VideoGenerator: no source, or no lease from it, refuses the request).
 */
fun interface VideoLeaseSource {
    suspend fun acquire(): VideoLease?
}

/** A held lifecycle lease; release hands the device back. */
interface VideoLease {
    suspend fun release()
}
