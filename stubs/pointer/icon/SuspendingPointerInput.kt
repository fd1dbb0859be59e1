/**
 * Stands for Compose's suspending pointer input under the pointer.icon short names (stand-in): o_2 PointerEventPass,
 * p_2 PointerEventTimeoutCancellationException, b_2 CancelTimeoutCancellationException (b_2.s), b0_2 PointerInputScope,
 * q0 SuspendingPointerInputModifierNodeImpl (its handler coroutines are the first commit's p0). The stand-in dispatches
 * no pointer events to it, so a handler waiting for one (p0.a) resumes only when its timeout (p0.e) runs out or its
 * scope ends.
 */
package pointer.icon

import android.content.res.Resources
import kotlin.coroutines.Continuation
import kotlin.coroutines.createCoroutine
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

typealias o_2 = androidx.compose.ui.input.pointer.PointerEventPass

/** PointerEventTimeoutCancellationException: resumes a handler whose withTimeout (p0.e) ran out. */
class p_2(time: Long) : java.util.concurrent.CancellationException("Timed out waiting for $time ms") {
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}

/** CancelTimeoutCancellationException: cancels a withTimeout's timer job once its block has ended (b_2.s). */
class b_2 private constructor() : java.util.concurrent.CancellationException() {
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }

    companion object {
        @JvmField
        val s = b_2()
    }
}

/** PointerInputScope: a Density whose gesture blocks run over awaitPointerEventScope (q0.Q0). */
interface b0_2 : d2.b0_2, g3.Density

/** SuspendingPointerInputModifierNodeImpl: the node of a pointerInput modifier, running each handler coroutine (p0). */
open class q0(
    private val density: Float = Resources.getSystem().displayMetrics.density,
) : k1.p_2(), b0_2 {
    /** pointerHandlersLock. */
    @JvmField
    val E0: Any = Any()

    /** pointerHandlers: the handler coroutines (p0) now waiting for events. */
    @JvmField
    val D0: MutableList<Any> = ArrayList()

    /** boundsSize (packed IntSize, width high); the stand-in measures nothing, so it stays zero. */
    @JvmField
    var H0: Long = 0L

    override fun g(): Float = density

    /**
     * awaitPointerEventScope(block): runs [block] with a new handler coroutine as its receiver; the block's result (or
     * failure) resumes the caller. Cancelling the caller cancels the handler's pending wait.
     */
    @Suppress("UNCHECKED_CAST")
    internal suspend fun Q0(block: suspend (p0) -> Any?): Any? = suspendCancellableCoroutine { continuation ->
        val handler = p0(this, continuation as Continuation<Any?>)
        synchronized(E0) {
            D0.add(handler)
            block.createCoroutine(handler, handler).resume(Unit)
        }
        continuation.invokeOnCancellation { cause ->
            handler.X?.cancel(cause)
            handler.X = null
        }
    }
}
