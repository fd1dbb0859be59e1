package com.ralbetro.mca

import kotlinx.coroutines.awaitCancellation

class WorkerWaitTask(
    val worker: yh.h_2,
) {
    /** Suspends until cancelled, then releases the worker. */
    suspend fun await(): Nothing =
        try {
            awaitCancellation()
        } catch (error: Throwable) {
            worker.d()
            throw error
        }
}
