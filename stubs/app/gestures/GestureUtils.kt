/** Stands for Compose foundation's awaitFirstDown under the name app.gestures.GestureUtils (works on the pointer stand-in's AwaitPointerEventScope: it waits for events, which the stand-in never sends). */
package app.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

object GestureUtils {
    /**
     * awaitFirstDown(requireUnconsumed = true): waits for an event in which every change is an
     * unconsumed press, and gives its first change.
     */
    @JvmStatic
    suspend fun awaitDown(scope: AwaitPointerEventScope): PointerInputChange {
        while (true) {
            val event = scope.awaitPointerEvent(PointerEventPass.Main)
            if (event.changes.isNotEmpty() && event.changes.all { !it.isConsumed && !it.previousPressed && it.pressed }) {
                return event.changes[0]
            }
        }
    }
}
