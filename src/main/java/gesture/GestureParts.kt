/*
 * The gesture ChatRequestCoroutine's kind 2 runs (no caller builds that form in the tree). Its body has the
 * shape of a predictive-back handler's: it collects a flow of back events, on cancellation marks the gesture
 * cancelled and puts it back at rest, and afterwards settles what is left and finishes the session. So the
 * events it reads are androidx.activity's BackEventCompat (or the app's short name for it, d.a_2).
 */
package gesture

import androidx.activity.BackEventCompat
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/** One offset of a gesture along one axis (0 at rest). */
class GestureOffset {
    @Volatile
    var value: Float = 0.0f
        private set

    fun set(value: Float) {
        this.value = value
    }
}

/** The state of one back gesture: whether it was cancelled, and how far it has moved the content on each axis. */
class GestureState {
    val cancelled = MutableStateFlow(false)
    val offsetX = GestureOffset()
    val offsetY = GestureOffset()

    /** A gesture that ended away from rest, and was not cancelled, still has to settle. */
    fun needsSettle(): Boolean = !cancelled.value && (offsetX.value != 0.0f || offsetY.value != 0.0f)
}

/** The session a gesture runs in; [finish] ends it once the gesture is over, however it ended. */
fun interface GestureSession {
    fun finish()
}

/**
 * Follows the back events: the first event's touch point is kept in [startX] / [startY], each event moves the
 * state's offsets to the touch point's distance from it and puts the event's progress (0..1) in [progress].
 * [flag] is what the coroutine hands on; nothing in the tree says what it selects, so it is kept unused.
 */
class GestureCollector(
    private val state: GestureState,
    private val flag: Boolean,
    private val startX: ee.u_2,
    private val startY: ee.u_2,
    private val progress: ee.u_2,
) : FlowCollector<Any?> {
    private var started = false

    override suspend fun emit(value: Any?) {
        when (value) {
            is BackEventCompat -> follow(value.touchX, value.touchY, value.progress)
            is d.a_2 -> follow(value.a, value.b, value.c)
            else -> throw IllegalArgumentException("not a back event: $value")
        }
    }

    private fun follow(touchX: Float, touchY: Float, eventProgress: Float) {
        if (!started) {
            started = true
            startX.a = touchX
            startY.a = touchY
        }
        progress.a = eventProgress
        state.offsetX.set(touchX - startX.a)
        state.offsetY.set(touchY - startY.a)
    }
}
