package app.gesture

import androidx.compose.ui.input.pointer.PointerId

/**
 * The pointer a press-tracking gesture follows (worked out from ItemLoader.pollItemState): the id of
 * the pointer held down, PointerId(-1) once none is, and its last position (packed x and y).
 */
class TrackedPointer {
    var pointerId: PointerId = PointerId(-1L)
    var position: Long = 0L
}
