/*
 * Holds the shared state of one playback run: volatile URL, error and cancel fields, plus
 * concurrent maps of running jobs and result texts. runAttempt wraps each attempt in an
 * AttemptReporter and passes that reporter to the executor. If no outcome was reported once the
 * executor returns, it reports one itself.
 */
package app.video2

import com.ralbetro.mca.LockedExecutionCoroutine
import com.ralbetro.mca.McaServiceHub as RunCallback
import video.model.DownloadError
import app.video2.RunAttempt as RunRequest
import app.video2.Failed
import app.video2.Stopped.INSTANCE as CancelledOutcome
import app.localapi.ResumableTask
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

class PlaybackController(
    @JvmField val scope: kotlinx.coroutines.CoroutineScope,
    val player: LockedExecutionCoroutine,
    val executor: ResumableTask,
) {
    @JvmField @Volatile var videoUrl: String? = null
    @JvmField @Volatile var errorMessage: String? = null
    /**
     * Read before the executor starts and again after it returns. Once true, an attempt without an
     * outcome finishes as cancelled.
     */
    @JvmField @Volatile var cancelled: Boolean = false
    val activeRequests = ConcurrentHashMap<String, kotlinx.coroutines.Job>()
    /** Result text of succeeded attempts by attempt id; McaServiceHub.reportWorkerResult takes it out once. */
    val results = ConcurrentHashMap<String, String>()

    companion object {
        const val INITIAL_STATE = 0

        init {
            ad.q1_2(2, null, 4)
        }

        @JvmStatic
        suspend fun runAttempt(controller: PlaybackController, request: RunRequest, listener: RunCallback) {
            val outcomeReported = ee.t_2()
            // The reporter receives outcomeReported, so the check after the executor sees whether
            // an outcome was already sent.
            val reporter = AttemptReporter(request, controller, listener, outcomeReported)
            try {
                // A cancel set before the attempt skips the executor entirely but still reports an
                // outcome through the reporter.
                if (controller.cancelled) {
                    reporter.finish(CancelledOutcome)
                    return
                }
                controller.executor.invoke(reporter)
                // The executor is expected to report an outcome itself; fill one in if it did not.
                if (!outcomeReported.a) {
                    // If cancellation arrived while the executor ran, the missing outcome is
                    // reported as cancelled rather than as a native execution failure.
                    reporter.finish(
                        if (controller.cancelled) CancelledOutcome
                        else Failed(DownloadError.NATIVE_EXECUTION_FAILED, "executor returned without an outcome")
                    )
                }
            } finally {
                // Waits for any current holder of the controller's lock.
                synchronized(controller) {}
            }
        }
    }
}
