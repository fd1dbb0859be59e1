/*
 * The binding refresh loops a RefreshScheduler launches, selected by kind. Worked out from
 * AbstractFactory kind 1 (a model catalog change: the refresh runs after the scheduler's refresh
 * delay, so a burst of changes coalesces into one refresh) and RefreshScheduler's own launches,
 * which start the loop without delay.
 */
package com.ralbetro.mca

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class BindingRefreshTask(
    private val scheduler: RefreshScheduler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> scheduler.runRefreshLoop(scheduler.refreshDelayMs)
            else -> scheduler.runRefreshLoop(0L)
        }
    }
}
