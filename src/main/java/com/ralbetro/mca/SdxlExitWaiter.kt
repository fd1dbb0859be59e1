package com.ralbetro.mca

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.Continuation

/*
 * The step SdxlWorkerClient runs (non-cancellable) before it reports a failed or timed-out phase:
 * its isolated phase worker must be seen to exit, or a runtime fallback is unsafe. Worked out from
 * SdxlWorkerClient (failOnBinderDeath / failOnTimeout treat the answer as "Binder death confirmed";
 * attachRequest unbinds before it waits for the same proof) and PhaseWorkerDeathRecipient (the
 * worker binder's death completes the client's progressEvents).
 */

/** Unbinds the phase worker and waits up to [EXIT_WAIT_MILLIS] for its binder to die; true when it did. */
class SdxlExitWaiter(
    private val client: SdxlWorkerClient,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        client.unbindIfBound()
        return withTimeoutOrNull(EXIT_WAIT_MILLIS) { client.progressEvents.await() } != null
    }

    private companion object {
        /** As long as the client waits for its worker service to be ready (CoroutineTask kind 5). */
        const val EXIT_WAIT_MILLIS = 5000L
    }
}
