/*
 * Groups suspend helpers that each drive one of the caller's two AnimationController fields, p or
 * o.
 */
package androidx.compose.foundation.lazy.layout

import app.dsh.AnimationController
import units.Delay

object u_2 {
    @JvmStatic
    suspend fun prefetchCase0(caller: z_2) {
        val ctrl: AnimationController = caller.p
        ctrl.setTarget(1.0f)
    }

    @JvmStatic
    suspend fun prefetchCase1(caller: z_2) {
        val ctrl: AnimationController = caller.o
        // The target is set to a zero delay first, and only then are g(0L) and f(false) called on
        // the caller.
        ctrl.setTarget(Delay(0L))
        caller.g(0L)
        caller.f(false)
    }

    @JvmStatic
    suspend fun prefetchCase2(caller: z_2) {
        val ctrl: AnimationController = caller.o
        ctrl.stop()
    }

    @JvmStatic
    suspend fun prefetchCase3(caller: z_2) {
        // prefetchCase3 and prefetchCase4 run the same code and stop controller p.
        val ctrl: AnimationController = caller.p
        ctrl.stop()
    }

    @JvmStatic
    suspend fun prefetchCase4(caller: z_2) {
        val ctrl: AnimationController = caller.p
        ctrl.stop()
    }
}
