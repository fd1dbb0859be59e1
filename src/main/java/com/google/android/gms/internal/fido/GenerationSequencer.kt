package com.google.android.gms.internal.fido

import app.agent.AgentTaskController
import com.google.common.util.concurrent.Futures
import java.util.concurrent.ExecutionException

/*
 * The merged lambdas of AgentTaskController.nextGeneration (its generation-ordered chain of futures), worked out from
 * that function and scheduleForGeneration: s6_2 is the step run after the previous link (wrapped by g4_2 kind 5),
 * u6_2 the future handed to the caller, t6_2 the listener on the new link that completes it.
 */

/** Runs the generation's work once the previous link has finished (as the direct branch's yd_2 does). */
class s6_2(private val controller: AgentTaskController, private val generation: Int) : zd_2 {
    override fun a(input: Any?): pe_2 = controller.scheduleForGeneration(generation)
}

/** The future nextGeneration hands out for [generation]; t6_2 completes it from the chain's link. */
class u6_2(@JvmField val controller: AgentTaskController, @JvmField val generation: Int) : id_2()

/**
 * Listener on [source] (kind 0): hands its outcome to [target] without tying their cancellation together,
 * so cancelling the caller's future leaves the chain running.
 */
class t6_2(
    @JvmField val controller: AgentTaskController,
    @JvmField val source: id_2,
    @JvmField val target: id_2,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        if (source.isCancelled) {
            target.cancel(false)
            return
        }
        try {
            target.e(Futures.getDone(source))
        } catch (e: ExecutionException) {
            target.f(e.cause ?: e)
        }
    }
}
