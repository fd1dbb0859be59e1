package com.ralbetro.mca

/**
 * The state one ResponsesStreamReader run shares with SuspendTaskRunner.handleEvents: whether the
 * reply was stopped (its output cap reached: the reader then reads no further and ends with Done),
 * and the text held back from a non-streamed reply until the reader sends it as the last chunk.
 */
class ResponsesStreamState {
    @Volatile
    private var stopped = false

    /** Text gathered but not yet emitted (a String; the reader empties it after the last chunk). */
    var pendingText: Any? = ""

    fun isStopped(): Boolean = stopped

    fun stop() {
        stopped = true
    }
}
