/*
 * Bridges a future on the host into a suspending call: run() adds a resumer listener to
 * host.listeningPool and a cancellation callback, both built with the same host and kind.
 */
package com.ralbetro.mca

import concurrent.ContextHolder
import kotlinx.coroutines.suspendCancellableCoroutine

class PrefetchSuspendTask(
    private val host: ContextHolder,
    private val kind: Int
) {
    // Suspends until the listener registered on the host's future resumes the continuation
    suspend fun run() {
        suspendCancellableCoroutine<Any?> { continuation ->
            val executor = if (kind == 0) DirectExecutor.DIRECT else DirectExecutor.INLINE
            host.listeningPool.addListener(
                FutureResumer(host, dh.m_2(continuation), kind),
                executor
            )
            continuation.invokeOnCancellation(
                CancelOnErrorCallback(host, kind) as (Throwable?) -> Unit
            )
        }
    }
}
