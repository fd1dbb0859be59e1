/*
 * The block AgentRuntimeHolder's pointer-interop kind (12) dispatches each motion event through
 * (worked out from dispatchPointer, which reads the dispatch state from the holder's secondary slot
 * after the call): a down event decides whether the filter's view takes the gesture; later events
 * only go to the view.
 */
package pointer

import android.view.MotionEvent
import app.agent.admin.AgentRuntimeHolder

class DispatchCallback(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val holder: AgentRuntimeHolder,
    private val filter: InteropFilter,
) : (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent) {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            holder.secondary = if (filter.onTouchEvent(event)) DispatchState.Dispatching else DispatchState.NotDispatching
        } else {
            filter.onTouchEvent(event)
        }
    }
}
