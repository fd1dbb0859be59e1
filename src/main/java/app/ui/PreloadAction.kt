/*
 * Runs one of three pointer-input routines in the stored pointer scope, chosen by kind: gesture
 * tracking for 0, a per-event gesture loop for 1, and otherwise drag detection with a start
 * handler, two stop handlers and an observer callback. All three routines receive the same
 * LazyProvider.
 */
package app.ui

import app.common.ObserverCallback
import app.pointer.PointerScope
import app.runtime3.DragDetection
import app.runtime3.GestureLoops
import kotlinx.coroutines.CoroutineScope

class PreloadAction(
    val repository: PointerScope,
    val args: LazyProvider,
    val kind: Int,
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                Rect2.trackGestures(repository, args)
            }
            1 -> {
                GestureLoops.awaitEach(repository, GestureLoop(args, null, 0))
            }
            else -> {
                DragDetection.detect(repository, DragStartHandler(args, 0), DragStopHandler(args, 0), DragStopHandler(args, 1), ObserverCallback(args, 9))
            }
        }
    }
}
