package media

import app.video.VideoMediaRecord
import video.model.CheckKind
import video.model.VideoMediaProjection
import video.model.VideoResolvedParams
import video.model.VideoRunId

/**
 * The media side of the video owner (worked out from VideoTaskService): exports a run's video, publishes the
 * output of a finished attempt, makes its thumbnail, cleans up staged media of a failed or cancelled run and
 * projects stored media rows for the UI. All calls block; the owner runs them on Dispatchers.IO.
 */
interface VideoMediaExecutor {
    /** Exports the run's published video; MediaDeleted / MediaFailed / MediaUnknown. */
    fun exportVideo(id: VideoRunId): CheckKind

    /**
     * Verifies and stages the attempt's output for the run store's commit at [version]; [runtimeFingerprint]
     * reads the fingerprint the executor reported with its success.
     */
    fun publishImportedVideo(
        runId: String,
        resolved: VideoResolvedParams,
        runtimeFingerprint: () -> String?,
        attemptId: String,
        version: Int,
    ): ReplaySafeMediaOutcome

    fun createThumbnail(runId: String, asset: VideoMediaRecord)

    fun cancelExportAndCleanup(runId: String)

    fun toMediaAsset(record: VideoMediaRecord): VideoMediaProjection
}
