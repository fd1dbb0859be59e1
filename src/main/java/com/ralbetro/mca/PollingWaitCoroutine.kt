/*
 * Runs one suspend behaviour chosen by kind: 0 waits for the local API service and returns true, 1
 * reports whether label is positive, and any other kind invokes the current pending action, if
 * present.
 */
package com.ralbetro.mca

import app.localapi.ConfigProvider
import app.callbacks.UnaryFunction
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

class PollingWaitCoroutine(private val kind: Int, private var label: Int = 0) {
    suspend fun run(): Any {
        return when (kind) {
        0 -> {
            // Polls every 25 ms until the local API service is running.
            while (true) {
                if (LocalApiForegroundService.isRunning()) return true
                // Ends the wait with an exception once the coroutine is cancelled.
                coroutineContext.ensureActive()
                delay(25L)
            }

            @Suppress("UNREACHABLE_CODE")
            Unit
        }
        1 -> label > 0
        else -> {
            (ConfigProvider.current().pendingAction as UnaryFunction?)?.invoke(Unit)
            Unit
        }
    }
    }
}
