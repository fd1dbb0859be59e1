/** Stands for Compose's pointer events under their real names (stand-in: PointerEventPass, PointerId, PointerInputChange, PointerEvent, AwaitPointerEventScope; no pointer events reach the stand-in's views, so awaiting one suspends until the gesture's coroutine is cancelled). */
package androidx.compose.ui.input.pointer

import kotlinx.coroutines.awaitCancellation

enum class PointerEventPass { Initial, Main, Final }

/** A pointer's id; -1 is used for "no pointer". */
@JvmInline
value class PointerId(val value: Long)

/**
 * One pointer's change: id, position (x and y as packed float bits, as d2.w_2's c) and whether it
 * is down, with the position and down state of the previous event.
 */
class PointerInputChange(
    val id: PointerId,
    val position: Long,
    val pressed: Boolean,
    val previousPosition: Long = position,
    val previousPressed: Boolean = false,
) {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }
}

class PointerEvent(val changes: List<PointerInputChange>)

interface AwaitPointerEventScope : d2.b0_2 {
    /** The next pointer event; the stand-in has none, so this waits until cancelled. */
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent = awaitCancellation()
}
