/**
 * Stands for Compose foundation's ForEachGestureKt under the short name app.runtime3.l_2 (stand-in): p is
 * awaitEachGesture, each gesture block run on the node's handler coroutine (pointer.icon.q0.Q0) while the caller's
 * scope is active. The stand-in holds no pointer down, so awaitAllPointersUp between gestures has nothing to wait for.
 */
package app.runtime3

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

object l_2 {
    internal suspend fun p(scope: pointer.icon.b0_2, block: suspend (pointer.icon.p0) -> Unit) {
        val context = currentCoroutineContext()
        (scope as pointer.icon.q0).Q0 { handler ->
            while (context.isActive) {
                try {
                    block(handler)
                } catch (e: CancellationException) {
                    // A gesture cancelled while the scope lives (e.g. a timeout) starts the next one.
                    if (!context.isActive) throw e
                }
            }
        }
    }
}
