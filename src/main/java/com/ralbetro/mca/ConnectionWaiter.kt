/*
 * Waits on or tears down a ConnectionHost, depending on variant. Variant 0 joins the host's job.
 * Any other value stops and resets the host, then releases it unless the host is unloaded and
 * holds no handle.
 */
package com.ralbetro.mca

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ConnectionWaiter(
    private val host: ConnectionHost,
    private val variant: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any {
        return when (variant) {
            0 -> host.job.join()
            else -> {
                host.stop()
                host.reset()
                if (!host.loaded) {
                    // The handle is read under host.lock.
                    val holding = synchronized(host.lock) { host.handle != null }
                    // Nothing is held, so there is nothing to release.
                    if (!holding) return true
                }
                withContext(dh.t1_2.s) { host.release() }
            }
        }
    }
}
