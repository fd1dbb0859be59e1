package com.ralbetro.mca

import adb.PairingStorage
import adb.ProvisioningOutcome
import adb.waitForPort
import kotlinx.coroutines.CoroutineScope

/**
 * The local ADB scan app.runtime3.SuspendWork kind 14 runs on the pairing storage's IO dispatcher
 * (launched by app.download.ActionHandler with AdbViewModel.settingsStore). It reports local ADB as
 * on when the loopback port 5555 answers (as adb.LocalPortProbe's probe); the root steps that
 * would turn it on are not in the tree, so none is run and no step is listed.
 */
class DiscoveryScan(
    @Suppress("UNUSED_PARAMETER") storage: PairingStorage,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> ProvisioningOutcome {
    override suspend fun invoke(scope: CoroutineScope): ProvisioningOutcome =
        ProvisioningOutcome(emptyList<Any?>(), waitForPort(5555, 5000L, "127.0.0.1"), null)
}
