/** Stands for Compose foundation's gesture and nested-scroll pieces SuspendWork's kinds 1, 4, 7 and 8 run (stand-in: the Compose stand-in delivers no pointer events and scrolls nothing). */
package app.runtime3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/** A nested scroll's controller: the outer scope the dispatch goes through, and the inner scope its block sees. */
class ScrollController(var outerScope: OuterScrollScope? = null) {
    val innerScope: Any? get() = outerScope
}

/** The outer ScrollScope of a nested scroll. */
open class OuterScrollScope

/** Tracks a press (PressGestureScope). */
open class PressTracker

/** The press-start block launched before the gesture loop (runs nothing: no press arrives). */
class PressStart(val tracker: PressTracker, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

/** awaitEachGesture: waits for gestures until cancelled; the stand-in delivers none. */
suspend fun awaitGestures(session: app.pointer.PointerSession, loop: app.fling.GestureLoop): Nothing = awaitCancellation()

/** An anchored draggable's state: the scope its drags run in. */
open class SnapDragState(val dragScope: Any? = null)
