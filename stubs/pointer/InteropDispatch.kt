/** Stands for Compose's PointerInteropFilter (Modifier.pointerInteropFilter: hands pointer events to a View's onTouchEvent) and its dispatch helpers under the names pointer.InteropFilter, pointer.DispatchState, pointer.PointerDispatch, pointer.CancelCallback (stand-in: dispatches the motion event behind a pointer event, moved into root coordinates). */
package pointer

import android.view.MotionEvent

/** The filter: the view's touch handler and whether the view asked its parents not to intercept. */
open class InteropFilter(@JvmField val onTouchEvent: (MotionEvent) -> Boolean) {
    @JvmField
    var disallowIntercept: Boolean = false
}

/** Whether the filter's view takes the current gesture. */
enum class DispatchState { Unknown, Dispatching, NotDispatching }

object PointerDispatch {
    /**
     * Hands [event]'s motion event, offset by [rootOffset] (packed float x high, y low), to
     * [callback]; with [cancel] the event is sent as ACTION_CANCEL. A pass without a motion event
     * sends nothing.
     */
    @JvmStatic
    fun dispatch(event: d2.v_2, rootOffset: Long, callback: (MotionEvent) -> Unit, cancel: Boolean) {
        val source = event.motion?.event ?: return
        val copy = MotionEvent.obtain(source)
        try {
            if (cancel) {
                copy.action = MotionEvent.ACTION_CANCEL
            }
            copy.offsetLocation(-Float.fromBits((rootOffset ushr 32).toInt()), -Float.fromBits(rootOffset.toInt()))
            callback(copy)
        } finally {
            copy.recycle()
        }
    }
}

/** Sends the cancel event to the filter's view. */
class CancelCallback(private val filter: InteropFilter, @Suppress("UNUSED_PARAMETER") kind: Int) : (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent) {
        filter.onTouchEvent(event)
    }
}
