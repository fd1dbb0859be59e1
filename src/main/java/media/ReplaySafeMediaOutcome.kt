package media

import app.video.VideoMediaRecord
import video.model.DownloadError

/**
 * What publishing a finished run's video came to (worked out from VideoTaskService.continuePublish): the
 * verified media record staged for the run store's commit, nothing committed (the staged file was cleaned
 * up, as after a cancel), or a failure with its error code. Replaying a publish of the same attempt gives the
 * same answer.
 */
sealed class ReplaySafeMediaOutcome {
    data class Committed(val asset: VideoMediaRecord) : ReplaySafeMediaOutcome()

    data object NoCommit : ReplaySafeMediaOutcome()

    data class Failed(val error: DownloadError, val message: String?) : ReplaySafeMediaOutcome()
}
