package com.ralbetro.mca

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/** Cancels the given job and waits for it to finish. */
class DelayedAwaitCoroutine(
    private val job: Job,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both kinds behave the same: cancel the job, then suspend until it has completed.
        when (kind) {
            0 -> job.cancelAndJoin()
            else -> job.cancelAndJoin()
        }
    }
}
