package app.timing

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Waits at most [timeoutMs] for [channel] to go quiet, that is to close (app.runtime3.SuspendWork kind 25: a client's
 * binding channel): true when it closed in time.
 */
suspend fun awaitQuiet(channel: ReceiveChannel<Any?>, timeoutMs: Long): Boolean =
    withTimeoutOrNull(timeoutMs) {
        for (ignored in channel) {
        }
        true
    } ?: false
