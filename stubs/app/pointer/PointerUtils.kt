/** Stands for Compose's PointerInputChange helpers (PointerId equality, changedToUp, positionChange) under the name app.pointer.PointerUtils (work on the pointer stand-in's PointerInputChange). */
package app.pointer

import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

object PointerUtils {
    @JvmStatic
    fun sameId(first: PointerId, second: PointerId): Boolean = first == second

    /** changedToUp: an unconsumed change from down to up. */
    @JvmStatic
    fun isReleased(change: PointerInputChange): Boolean = !change.isConsumed && change.previousPressed && !change.pressed

    /**
     * positionChange (ignoreConsumed false) / positionChangeIgnoreConsumed (true): the movement
     * since the previous event as a packed Offset; zero for a consumed change unless ignored.
     */
    @JvmStatic
    fun positionDelta(change: PointerInputChange, ignoreConsumed: Boolean): Long {
        if (!ignoreConsumed && change.isConsumed) return 0L
        return q1.b_2.pack(
            q1.b_2.x(change.position) - q1.b_2.x(change.previousPosition),
            q1.b_2.y(change.position) - q1.b_2.y(change.previousPosition),
        )
    }
}
