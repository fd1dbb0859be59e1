/*
 * Provides pointer-gesture helpers that run inside an AwaitPointerEventScope. One flips a boolean
 * state for the span of a press, one waits for the press to end, and one follows a pressed
 * pointer's id and position until no pointer is down.
 */
package app.chat3

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import app.gesture.TrackedPointer

// 按下时置为 true，抬起或取消后置为 false
suspend fun loadItems(
    label: MutableState<Boolean>,
    session: AwaitPointerEventScope,
) {
    // With requireUnconsumed = false, a down already consumed by another handler still starts the
    // press.
    session.awaitFirstDown(requireUnconsumed = false)
    label.value = true
    session.waitForUpOrCancellation(PointerEventPass.Main)
    label.value = false
}

suspend fun observeItems(
    session: AwaitPointerEventScope,
    main: PointerEventPass,
): PointerInputChange? {
    // Returns the up change, or null if the gesture was cancelled.
    return session.waitForUpOrCancellation(main)
}

// 跟踪按下的指针；原指针抬起后改用第一个仍按下的指针，全部抬起后清除
suspend fun pollItemState(
    session: AwaitPointerEventScope,
    state: TrackedPointer,
) {
    val down = session.awaitFirstDown(requireUnconsumed = false)
    state.pointerId = down.id
    state.position = down.position
    while (true) {
        val event = session.awaitPointerEvent(PointerEventPass.Main)
        val list = ArrayList<PointerInputChange>(event.changes.size)
        for (change in event.changes) {
            if (!change.pressed) continue
            list.add(change)
        }
        // Keeps the tracked pointer if it is still pressed, else takes the first pressed one; e.g.
        // fingers A and B down, then A up, moves tracking to B.
        val obj = list.firstOrNull { it.id == state.pointerId }
            ?: list.firstOrNull()
        if (obj != null) {
            state.pointerId = obj.id
            state.position = obj.position
        }
        if (list.isEmpty()) {
            // Clears the tracked id; position keeps the last pressed location.
            state.pointerId = PointerId(-1L)
            return
        }
    }
}
