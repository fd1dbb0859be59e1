package app.dsh2

import adb.HostDelegate
import app.inference.ChatEvent
import app.inference.ChatRequest
import app.localapi.StopContinuation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Start the producer for [request] and pass each event it sends to [body].
 * If the first event does not arrive within three minutes, the request is cancelled.
 *
 * @return true when the event stream closed, false when the first event timed out
 */
internal suspend fun timeoutFetch(
    body: suspend (ChatEvent) -> Unit,
    source: HostDelegate,
    request: ChatRequest,
    key: String,
): Boolean = coroutineScope {
    val events = Channel<ChatEvent>(64)
    val disconnected = launch(block = StopContinuation(source, request, key, events, null, 16))
    var finished = false
    try {
        var first = true
        while (true) {
            // only the first event is awaited with a timeout
            val result = if (first) {
                // 180_000 ms is three minutes; null means timeout, not a closed channel.
                withTimeoutOrNull(180_000L) { events.receiveCatching() }
            } else {
                events.receiveCatching()
            }
            if (result == null) {
                runCatching { source.cancelRequest(key) }
                return@coroutineScope false
            }
            // A closed channel, with or without a failure cause, ends the loop as a normal finish.
            val event = result.getOrNull() ?: break
            body(event)
            first = false
        }
        finished = true
        true
    } finally {
        // An exception from body or a cancellation leaves finished false, so the request is
        // cancelled here too.
        if (!finished) runCatching { source.cancelRequest(key) }
        // coroutineScope waits for its children, so the producer is stopped to let it return.
        disconnected.cancel()
    }
}
