package app.execution

import app.video.InsertRunIfAbsentTask
import app.video.RunStateUpdateTask
import app.video.VideoMediaAssetEntity
import app.video.VideoMediaRecord
import app.video.VideoRevisionRecord
import app.journal.VideoRunStore
import app.video.VideoRunEntity
import app.video.VideoRunListTask
import app.video.VideoRunRow
import com.ralbetro.mca.McaLocalChatTask
import com.ralbetro.mca.McaServiceHub
import java.security.SecureRandom
import java.util.Random
import video.model.BackendKind
import video.model.DownloadError
import video.model.PipelineStage
import video.model.ResourceState
import video.model.RunState
import video.model.VideoNode
import video.model.VideoResolvedParams
import video.model.VideoRunSnapshot
import video.model.VideoWorkflowDocument

// The video run store as VideoTaskService calls it: app.journal.VideoRunStore (the files/video tree) whose
// runStore is McaServiceHub with the VideoRunRepository as primary (AppServiceContainer's `database`). Each
// call runs the app.video task that does the work, on the IO dispatcher, as McaServiceHub's own run-store
// members do.

/** Runs that have not reached a final state, newest first (VideoRunListTask's default kind). */
internal fun VideoRunStore.listActiveRuns(): List<VideoRunEntity> =
    McaServiceHub.runOnIo(VideoRunListTask(runStore, 2)::b) as List<VideoRunEntity>

/** The 50 newest runs (VideoRunListTask kind 1). */
internal fun VideoRunStore.listRuns(): List<VideoRunEntity> =
    McaServiceHub.runOnIo(VideoRunListTask(runStore, 1)::b) as List<VideoRunEntity>

/** Media assets not deleted, newest first (VideoRunListTask kind 0). */
internal fun VideoRunStore.listMediaAssets(): List<VideoMediaAssetEntity> =
    McaServiceHub.runOnIo(VideoRunListTask(runStore, 0)::b) as List<VideoMediaAssetEntity>

internal fun VideoRunStore.getRun(runId: String): VideoRunRow? = runStore.copyRunRecord(runId)

internal fun VideoRunStore.getRevision(revisionId: String): VideoRevisionRecord? = runStore.getRevision(revisionId)

/** The frozen snapshot of a run; null when it does not decode. */
internal fun VideoRunStore.parseRunSnapshot(snapshotJson: String): VideoRunSnapshot? = runStore.parseRunSnapshot(snapshotJson)

/**
 * Saves the draft document as its revision (McaLocalChatTask kind 1): the revision id when it is stored or
 * already stored with the same graph, null when that id holds a different graph.
 */
internal fun VideoRunStore.resolveDraftRevision(document: VideoWorkflowDocument, nowMillis: Long): String? =
    McaServiceHub.runOnIo(McaLocalChatTask(document, runStore, nowMillis, 1)::invoke) as String?

private val seedSource = SecureRandom()

/** Where the owner draws random seeds from. */
internal val VideoRunStore.random: Random
    get() = seedSource

/** Writes a QUEUED row for the run unless one exists; true when it wrote one. */
internal fun VideoRunStore.insertRunIfAbsent(
    id: String,
    attemptId: String,
    requestId: String,
    snapshot: VideoRunSnapshot,
    backend: BackendKind,
    remoteEndpointId: String?,
    nowMillis: Long,
): Boolean = McaServiceHub.runOnIo(
    InsertRunIfAbsentTask(runStore, id, attemptId, requestId, snapshot, backend, remoteEndpointId, nowMillis)::b,
) as Boolean

/** Appends a state event to the run's event log. */
internal fun VideoRunStore.appendEvent(
    runId: String,
    attemptId: String,
    state: RunState,
    stage: PipelineStage,
    message: String?,
    atMillis: Long,
) {
    McaServiceHub.runOnIo(RunStateUpdateTask(runStore, runId, attemptId, state, stage, message, atMillis)::b)
}

/**
 * Moves the run from [fromState] at [version] to [toState] (FinishRunTask through transitionState); the
 * number of rows written, 0 when the row changed since it was read.
 */
internal fun VideoRunStore.compareAndSwapStatus(
    id: String,
    attemptId: String,
    version: Int,
    fromState: String,
    toState: RunState,
    stage: String,
    resourceState: ResourceState,
    error: DownloadError?,
    message: String?,
): Int = runStore.transitionState(id, attemptId, version, fromState, toState, stage, resourceState, error, message)

/** ExecuteTaskCoroutine's name for compareAndSwapStatus; the stage column keeps [stage]. */
internal fun VideoRunStore.updateRunState(
    jobId: String,
    attemptId: String,
    expectedVersion: Int,
    expectedState: String,
    state: RunState,
    stage: String,
    resourceState: ResourceState,
    errorCode: DownloadError?,
    errorMessage: String?,
): Int = compareAndSwapStatus(jobId, attemptId, expectedVersion, expectedState, state, stage, resourceState, errorCode, errorMessage)

/** Commits the published media of the attempt at [expectedVersion]; false when the run moved on. */
internal fun VideoRunStore.commitPublishedRun(
    id: String,
    attemptId: String,
    expectedVersion: Int,
    asset: VideoMediaRecord,
    committedAtMillis: Long,
): Boolean = runStore.tryReserveAttempt(id, attemptId, expectedVersion, asset, committedAtMillis)

// Field names the owner reads under its own words.
internal val VideoRunRow.id: String get() = runId
internal val VideoRunRow.version: Int get() = stateVersion
internal val VideoRunRow.workflowRevisionId: String get() = revisionId
internal val VideoRunSnapshot.inputBindings: Map<*, *> get() = inputRefs
internal val VideoRunSnapshot.resolved: VideoResolvedParams get() = resolvedParams
internal val VideoRevisionRecord.graphJson: String get() = canonicalGraphJson
internal val VideoWorkflowDocument.currentRevisionId: String get() = revisionId
internal val VideoWorkflowDocument.sourceJson: String? get() = rawSourceRef
internal val VideoMediaRecord.assetId: String get() = mediaId

// ExecuteTaskCoroutine's names for the owner's members.
internal suspend fun VideoTaskService.transitionAttemptStatus(
    id: String,
    attemptId: String,
    expected: RunState,
    next: RunState,
    stage: PipelineStage,
): Boolean = advanceFromState(id, attemptId, expected, next, stage)

internal suspend fun VideoTaskService.applyExecutionOutcome(id: String, attemptId: String, outcome: ComfyRunOutcome) =
    handleRunOutcome(id, attemptId, outcome)

internal suspend fun VideoTaskService.refreshAttemptState() = refreshAttempts()

internal val VideoTaskService.activeJobs: HashMap<video.model.VideoRunId, kotlinx.coroutines.Job>
    get() = runningJobs
