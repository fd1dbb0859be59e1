package media

import app.video.VideoMediaRecord
import video.model.CheckKind
import video.model.VideoMediaProjection
import video.model.VideoResolvedParams
import video.model.VideoRunId

/**
 * The media side of the video owner (worked out from VideoTaskService and app.journal.DeleteMediaCoroutine):
 * removes a published media item, publishes the output of a finished attempt, makes its thumbnail, removes
 * the working directory of a failed or cancelled run and projects stored media rows for the UI. All calls
 * block; the owner runs them on Dispatchers.IO. (app.journal.VideoRunStore, the files/video owner, is the
 * class meant to carry these: it already has toMediaAsset.)
 */
interface VideoMediaExecutor {
    /**
     * The owner's name for deleting a published media item: MediaDeleted, MediaFailed or MediaUnknown, as
     * DeleteMediaCoroutine's kind 1 answers.
     */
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

    /** Removes the run's working directory under files/video/runs (DeleteMediaCoroutine's kind 0). */
    fun cancelExportAndCleanup(runId: String)

    fun toMediaAsset(record: VideoMediaRecord): VideoMediaProjection
}
