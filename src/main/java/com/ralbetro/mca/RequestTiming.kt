package com.ralbetro.mca

/**
 * Timing of the running chat request (MainViewModel.activeRequest, set by startGeneration): the
 * gate's request id and System.nanoTime() when it was started.
 */
class RequestTiming {
    @Volatile
    var requestId: Long = 0L

    @Volatile
    var startNanos: Long = 0L

    override fun toString(): String = "RequestTiming(requestId=$requestId, startNanos=$startNanos)"
}
