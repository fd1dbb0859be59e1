/*
 * Wraps a caller's continuation s together with an owner o0. Density is delegated to o0. Resuming
 * this object first removes it from o0.D0 under the o0.E0 lock, then forwards the result to s. a
 * suspends and stores the cancellable continuation in X with mode Y, so that later code can resume
 * it. e launches a StartupProbeCoroutine on o0.E0() for as long as block runs and cancels it
 * afterwards. f wraps e and turns a p_2 failure into null.
 */
package pointer.icon

import app.adb.DeviceScope
import app.startup.StartupProbeCoroutine
import app.ui.compose.CoroutineLauncher
import codec2.StateHolderLookup
import g3.Density
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max

/**
 * Continuation registered with its owner; resuming it unregisters it and resumes the completion.
 * Density calls are delegated to the owner.
 */
internal class p0(
    val o0: q0,
    val s: Continuation<Any?>,
) : Density by o0, Continuation<Any?> {
    var X: CancellableContinuation<Any?>? = null
    var Y: o_2 = o_2.Main

    suspend fun a(mode: o_2): Any? {
        return suspendCancellableCoroutine<Any?> {
            this.Y = mode
            X = it
        }
    }

    override val context: CoroutineContext = EmptyCoroutineContext


    override fun resumeWith(result: Result<Any?>) {
        synchronized(o0.E0) {
            o0.D0.remove(this)
        }
        s.resumeWith(result)
    }

    /**
     * Returns two floats packed as raw bits, with half the horizontal overflow of the measured
     * size over the container in the high 32 bits and the vertical overflow in the low 32. For
     * example, a width of 120f in a 100-wide container gives (120 - 100) / 2 = 10f, and a size
     * smaller than the container clamps to 0.
     */
    fun b(): Long {
        val size = o0.u0(
            StateHolderLookup.ownerOf(o0).config.packedSize()
        )
        val containerSize = o0.H0
        val containerWidth = (containerSize shr 32).toInt()
        val horizontal = max(0f, Float.fromBits((size shr 32).toInt()) - containerWidth) / 2f
        val containerHeight = (containerSize and 0xffffffffL).toInt()
        val vertical = max(0f, Float.fromBits((size and 0xffffffffL).toInt()) - containerHeight) / 2f
        return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
    }

    fun c(): DeviceScope {
        return StateHolderLookup.ownerOf(o0).config
    }

    override fun u0(j: Long): Long {
        return o0.u0(j)
    }

    suspend fun e(j: Long, block: suspend p0.() -> Any?): Any? {
        // A non-positive j fails the pending X with p_2 at once, but execution still continues
        // into the launch and block below.
        if (j <= 0) X?.resumeWith(result = Result.failure(p_2(j)))
        val launch = CoroutineLauncher.launch(
            o0.E0(),
            null,
            null,
            StartupProbeCoroutine(
                j,
                this,
                null
            ),
            3
        )
        try {
            return block.invoke(this)
        } finally {
            launch.cancel(b_2.s)
        }
    }

    suspend fun f(j: Long, block: suspend p0.() -> Any?): Any? {
        return try {
            e(j, block)
        } catch (_: p_2) {
            return null
        }
    }
}
