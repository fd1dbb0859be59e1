/*
 * Wraps one startServer call on the given server with fixed arguments as a suspend lambda; the
 * scope passed to invoke is ignored.
 */
package com.ralbetro.mca

import kotlinx.coroutines.CoroutineScope

class SpeedTestJob(
    private val tester: LocalApiServer,
    private val durationMs: Long,
    private val useCache: Boolean,
    private val verbose: Boolean,
    private val paramKey: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        this.tester.startServer(durationMs, useCache, verbose, paramKey)
    }
}
