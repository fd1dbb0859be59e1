/**
 * Stands for Compose foundation's TapGestureDetectorKt under the short name app.runtime3.y3_2 (stand-in): e
 * detectTapGestures returns at once, as the stand-in delivers no pointer events; b awaitFirstDown and j
 * waitForUpOrCancellation wait on a handler coroutine (pointer.icon.p0) for its next event, which only the handler's
 * timeout or the end of its scope ends. The stand-in's events carry no pressed state, so the first change of the next
 * event counts as the down (b) or the up (j); a consumed one is a cancellation (j answers null).
 */
package app.runtime3

import androidx.compose.ui.input.pointer.PointerEventPass

object y3_2 {
    /** detectTapGestures$default(scope, onDoubleTap, onLongPress, onPress, onTap, continuation, defaults): no pointer stream reaches it here; Unit at once. */
    @JvmStatic
    fun e(scope: d2.b0_2?, onDoubleTap: Any?, onLongPress: Any?, onPress: Any?, onTap: Any?, continuation: Any?, defaults: Int): Any = Unit

    /** awaitFirstDown$default(handler, defaults): the first change of the next event of the Main pass. */
    suspend fun b(handler: Any?, defaults: Int): d2.w_2 {
        while (true) {
            val change = nextChange(handler, PointerEventPass.Main)
            if (change != null) return change
        }
    }

    /** waitForUpOrCancellation(handler, pass): the next change, or null when another handler consumed it. */
    suspend fun j(handler: Any?, pass: PointerEventPass): d2.w_2? {
        while (true) {
            val change = nextChange(handler, pass) ?: continue
            return if (change.consumed) null else change
        }
    }

    private suspend fun nextChange(handler: Any?, pass: PointerEventPass): d2.w_2? {
        val event = (handler as pointer.icon.p0).a(pass) as? d2.v_2
        return event?.changes?.firstOrNull() as? d2.w_2
    }
}
