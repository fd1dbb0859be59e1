package app.runtime3

import app.browser2.Report
import app.browser2.ReplyAccumulator
import app.browser2.ReplyDomTick
import app.download.CaptureLambda
import app.execution.VideoTaskService
import video.model.CheckKind
import video.model.VideoRunId
import dsh.model.TrialSnapshot

/*
 * The names SuspendWork gives the values its Java launchers hand it (worked out from those launchers):
 * kind 16 (app.browser2.ControlCommandTask: the reply accumulator and the reply callback) and kind 20
 * (com.ralbetro.mca.ChatImageWorkerContinuation: the video owner, the media id and the CaptureLambda kind 10
 * that shows the result).
 */

/** Kind 16's delayed save: one more DOM tick for the reply (an empty text, now, no focus, no reset). */
internal fun ReplyAccumulator.save(tick: ReplyDomTick) = onTick(tick)

/** The finished reply's text. */
internal val Report.value: String get() = text

/**
 * Deletes the published media item [mediaId] (VideoTaskService.publishMedia: its media executor's exportVideo is
 * the owner's name for the delete): MediaDeleted, MediaFailed or MediaUnknown.
 */
internal suspend fun VideoTaskService.delete(mediaId: String): CheckKind = publishMedia(VideoRunId(mediaId)) as CheckKind

/** Shows the delete result (CaptureLambda kind 10). */
internal fun CaptureLambda.onDeleteResult(outcome: Any?) {
    c(outcome)
}

/**
 * Kind 11's fallback answer when the trial stop fails (the DSH service's own stop answers owner.stopTrial(), a
 * TrialSnapshot): the phase, the generation and the detail, pid 0.
 */
internal fun TrialStopResult(phase: dsh.model.TrialErrorKind, generation: Long, detail: String): TrialSnapshot =
    TrialSnapshot(phase, generation, detail, 0)
