/* runCatching for suspending work (PrecheckRunner, app.agent2's web-search probe): a failure becomes Result.failure, but cancellation is rethrown so the coroutine still stops. */
package com.ralbetro.mca

import kotlin.coroutines.cancellation.CancellationException

inline fun <R> suspendRunCatching(block: () -> R): Result<R> =
    try {
        Result.success(block())
    } catch (cancelled: CancellationException) {
        throw cancelled
    } catch (failure: Throwable) {
        Result.failure(failure)
    }
