/** Stands for Compose foundation's text drag detector callbacks (detectDownAndDragGesturesWithObserver's lambdas, R8-merged by kind) under the names app.ui.GestureLoop / DragStartHandler / DragStopHandler (stand-in: they report to the TextDragObserver, app.ui.LazyProvider). */
package app.ui

import kotlin.coroutines.Continuation

/**
 * The per-gesture block of detectPreDragGesturesWithObserver (kind 0): down reports onDown, the
 * last pointer up onUp. The stand-in's pointer scope delivers no events, so the awaitEachGesture
 * that runs it returns before a gesture starts.
 */
class GestureLoop(
    val observer: LazyProvider,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
    }
}

/** detectDragGestures' onDragStart (kind 0): the drag starts at the given position. */
class DragStartHandler(val observer: LazyProvider, val kind: Int) : (q1.b_2) -> Unit {
    override fun invoke(startPoint: q1.b_2) {
        observer.onStart(startPoint.a)
    }
}

/** detectDragGestures' onDragEnd (kind 0: onStop) and onDragCancel (kind 1: onCancel). */
class DragStopHandler(val observer: LazyProvider, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) observer.onStop() else observer.onCancel()
    }
}
