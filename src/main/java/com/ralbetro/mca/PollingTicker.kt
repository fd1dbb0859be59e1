package com.ralbetro.mca

/** Runs the refresh loop with a zero delay. */
private suspend fun RefreshScheduler.pollOnce() {
    // Same loop as pollAfterDelay, differing only in the delay passed.
    runRefreshLoop(0L)
}

/** Runs the refresh loop with the scheduler's configured delay. */
private suspend fun RefreshScheduler.pollAfterDelay() {
    runRefreshLoop(refreshDelayMs)
}
