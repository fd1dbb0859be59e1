package app.startup

import android.os.SystemClock
import android.view.View
import app.agent4.WorkflowViewModel
import app.chat4.DshMaintenance
import dsh.model.RuntimePhase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Coroutine bodies the shrinker merged, picked by kind; each instance is the block a caller
 * launches (or runs blocking). Worked out from the callers:
 * - the view probe ViewUtils.ViewSemanticsEffect launches for the current compose view: after the
 *   first frame it records time to first frame (logFirstFrame), then looks for the chat editor in
 *   the view's semantics (findSemanticsOwner, findInputNode) and records when input is ready;
 * - kind 5, the schedule reload of WorkflowViewModel (ActionDispatcher's and
 *   WorkflowActionFunction's retry), with the request version the caller just took, as
 *   refreshSchedule does;
 * - kind 8, DshMaintenanceGateway.rollbackTo's stop-and-confirm: stops the DSH runtime and waits,
 *   at most the given milliseconds, until its snapshot shows it stopped or failed; the caller
 *   reads the outcome from the snapshot afterwards.
 * - kind 6, AbstractFactory kind 9's animated move: animates the offset controller to the packed
 *   target offset.
 * - the pointer handler's timeout (pointer.icon.p0.e, Compose's withTimeout on a pointer handler): after the
 *   given milliseconds the handler's pending event wait fails with the timeout exception (pointer.icon.p_2).
 */
class StartupProbeCoroutine private constructor(
    private val owner: Any?,
    private val value: Long,
    private val kind: Int,
) : de.n_2<Any?, Any?, Any?> {

    constructor(view: View, completion: Continuation<*>?) : this(view, 0L, KIND_VIEW_PROBE)

    constructor(owner: Any?, value: Long, completion: Continuation<*>?, kind: Int) : this(owner, value, kind)

    /** The timer of a pointer handler's withTimeout (pointer.icon.p0.e): [timeoutMillis], then [handler]. */
    constructor(timeoutMillis: Long, handler: Any?, completion: Continuation<*>?) : this(handler, timeoutMillis, KIND_POINTER_TIMEOUT)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun run() {
        when (kind) {
            KIND_VIEW_PROBE -> probeView(owner as View)
            5 -> (owner as WorkflowViewModel).loadSchedule(value)
            6 -> (owner as app.dsh.AnimationController).animateTo(geometry.ScrollState(value))
            8 -> {
                val runtime = (owner as DshMaintenance).runtime
                withTimeoutOrNull(value) {
                    runtime.stop()
                    runtime.descriptor().first { it.phase == RuntimePhase.STOPPED || it.phase == RuntimePhase.FAILED }
                }
            }
            KIND_POINTER_TIMEOUT -> {
                // Two delays, so the timeout runs behind pointer events already due at the deadline.
                delay(value - 1)
                delay(1)
                val handler = owner as pointer.icon.p0
                handler.X?.resumeWith(Result.failure(pointer.icon.p_2(value)))
            }
            else -> throw IllegalStateException("unknown coroutine kind $kind")
        }
    }

    private suspend fun probeView(view: View) {
        val timing = ViewUtils.timing ?: return
        // The first frame has been drawn once the view is attached and the next frame passes.
        delay(FRAME_MILLIS)
        ViewUtils.logFirstFrame(SystemClock.uptimeMillis())
        for (attempt in 0 until INPUT_POLLS) {
            if (ViewUtils.inputReadyReported) return
            val owner = ViewUtils.findSemanticsOwner(view)
            if (owner != null && ViewUtils.findInputNode(owner.root)) {
                val ready = SystemClock.uptimeMillis() - timing.processStartMs
                if (ready >= 0) {
                    timing.inputReadyMs = ready
                    ViewUtils.inputReadyReported = true
                    ViewUtils.logger.c("event=input-ready inputReadyMs=$ready origin=process-start")
                    val firstFrame = timing.firstFrameMs
                    if (!ViewUtils.ttfdReported && firstFrame != null) {
                        ViewUtils.ttfdReported = true
                        ViewUtils.logger.c(
                            "event=ttfd ttfdMs=$ready firstFrameMs=$firstFrame inputReadyMs=$ready " +
                                "drawnAndActionable=true origin=process-start"
                        )
                    }
                }
                return
            }
            delay(FRAME_MILLIS)
        }
    }

    private companion object {
        const val KIND_VIEW_PROBE = -1
        const val KIND_POINTER_TIMEOUT = -2
        const val FRAME_MILLIS = 16L
        const val INPUT_POLLS = 600
    }
}
