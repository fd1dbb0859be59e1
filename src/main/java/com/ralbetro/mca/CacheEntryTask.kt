/*
 * The block ModelCacheManager.acquireEntry runs (manager, event forwarder, completion) under the
 * manager's lock on the IO dispatcher. Nothing in this code calls acquireEntry (only its saved frame
 * TuningContinuation re-enters it) and the code holds no body for it, so it refuses.
 */
package com.ralbetro.mca

class CacheEntryTask(val owner: ModelCacheManager, val forwarder: EventForwarder, val completion: Any?) {
    @Suppress("RedundantSuspendModifier")
    suspend fun invoke(): Any? = throw IllegalStateException("acquireEntry has no body in this code")
}
