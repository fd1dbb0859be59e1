package com.ralbetro.mca

import app.adb.AdbDiscovery
import app.adb.DiscoveryResult
import kotlinx.coroutines.CoroutineScope

/** The scan app.runtime3.SuspendWork kind 14 runs on the discovery's dispatcher: AdbDiscovery.scan. */
class DiscoveryScan(
    private val discovery: AdbDiscovery,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> DiscoveryResult {
    override suspend fun invoke(scope: CoroutineScope): DiscoveryResult = discovery.scan()
}
