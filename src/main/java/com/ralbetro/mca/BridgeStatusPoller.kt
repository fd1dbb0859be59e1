/*
 * Polls a native diffusion bridge every 500 ms while the given scope is active, and passes each
 * non-null progress value to sink.c; there is one function for each bridge type.
 */
package com.ralbetro.mca

import app.ui.DispatchingLambda as i0_2
import com.ralbetro.core.nativebridge.NativeMnnDiffusionBridge
import com.ralbetro.core.sdnative.NativeStableDiffusionBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun pollMnnBridge(
    scope: CoroutineScope,
    sink: i0_2,
    bridgeHolder: Lazy<NativeMnnDiffusionBridge>
) {
    while (scope.isActive) {
        // The Lazy creates the bridge the first time it is read. A null progress skips the sink,
        // but the loop still waits the full delay.
        ReconciliationRunner.mnnProgress(bridgeHolder.value)?.let { sink.c(it) }
        delay(500L)
    }
}

internal suspend fun pollStableBridge(
    scope: CoroutineScope,
    sink: i0_2,
    bridgeHolder: Lazy<NativeStableDiffusionBridge>
) {
    while (scope.isActive) {
        ReconciliationRunner.progress(bridgeHolder.value)?.let { sink.c(it) }
        delay(500L)
    }
}
