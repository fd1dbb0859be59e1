/*
 * Turns the bridge's JSON progress text into stage reports on the attempt's reporter. The loop
 * runs until its scope or the attempt is cancelled, then forwards an attempt cancel to the bridge.
 */
package app.video2

import video.model.PipelineStage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.json.JSONObject

internal class SampleProgressPoller(
    val session: VideoSpec,
    val callback: AttemptReporter,
    val player: VideoGenerationRunner,
) : suspend (CoroutineScope) -> Unit {
    // Polls the bridge for progress: reports each new sampling step, then a decode
    // notice at most every 15 seconds once sampling has finished.
    override suspend fun invoke(scope: CoroutineScope) {
        val totalSteps = session.totalSteps
        var lastSample = -1L
        var lastDecodeTime = 0L
        var samplingDone = false
        while (scope.isActive && !callback.core.cancelled) {
            // A bridge error, a null reply or unparsable JSON counts as no data for this tick; the
            // loop waits and polls again.
            val progress = runCatching { player.bridge.getVideoProgress() }.getOrNull() as String?
            if (progress != null) {
                val json = runCatching { JSONObject(progress) }.getOrNull()
                if (json != null) {
                    val phase = json.optString("phase")
                    val step = json.optLong("step", -1L)
                    val steps = json.optLong("steps", 0L)
                    // A step counts only in the sampling phase, when the reported step count
                    // equals the session total and the step lies in 0..total. With totalSteps 30,
                    // step 12 of 30 yields 12, while step 12 of 25 yields null.
                    val sample: Long? = if (phase == "sampling" && totalSteps > 0) {
                        val total = totalSteps.toLong()
                        if (steps == total && step >= 0L && step <= total) step else null
                    } else {
                        null
                    }

                    // Polls that return the same step are reported once.
                    if (sample != null && sample != lastSample) {
                        lastSample = sample
                        callback.reportStage(PipelineStage.SAMPLE, sample, totalSteps.toLong())
                    }

                    // samplingDone never resets, so after the final step every later tick goes to
                    // the decode check.
                    if (sample != null && sample >= totalSteps) {
                        samplingDone = true
                    }

                    if (samplingDone) {
                        val now = System.currentTimeMillis()
                        // lastDecodeTime starts at 0, so the first decode notice goes out on the
                        // tick when sampling finishes.
                        if (now - lastDecodeTime > 15000L) {
                            callback.reportStage(PipelineStage.DECODE, null, null)
                            lastDecodeTime = now
                        }
                    }
                }
            }

            delay(400L)
        }
        // Reached only when the loop ends without scope cancellation, because delay throws when
        // the scope is cancelled. The bridge cancel here therefore follows the attempt's cancel
        // flag.
        if (callback.core.cancelled) {
            runCatching { player.bridge.cancelVideo() }
        }
    }
}
