package app.localapi

import app.video2.AttemptReporter
import com.ralbetro.mca.video.worker.LocalVideoWorkerService
import kotlin.coroutines.Continuation

/**
 * A task body the shrinker merged, picked by [kind]. Worked out from LocalVideoWorkerService
 * (kind 12 is the executor it hands PlaybackController) and PlaybackController.runAttempt (which
 * invokes the executor with the attempt's reporter and expects it to report the outcome): kind 12
 * runs the service's video pipeline for the attempt.
 */
class ResumableTask(
    @JvmField val owner: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (AttemptReporter) -> Unit {
    override suspend fun invoke(reporter: AttemptReporter) {
        when (kind) {
            12 -> (owner as LocalVideoWorkerService).pipeline.generate(reporter)
            else -> throw IllegalStateException("ResumableTask: no attempt body for kind $kind")
        }
    }
}
