package com.ralbetro.mca

import app.inference.RuntimeManager
import kotlinx.coroutines.CoroutineScope

// Variant 0 unloads the current runtime; every other variant warms it up.
internal suspend fun CoroutineScope.runCloudSyncBlock(
    manager: RuntimeManager,
    variant: Int
) {
    // Only 0 is matched, so negative values also warm up.
    when (variant) {
        0 -> manager.unloadCurrent()
        else -> manager.warmUp()
    }
}
