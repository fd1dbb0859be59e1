package app.localapi

import adb.HostDelegate
import app.inference.ChatEvent
import app.inference.ChatRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

/**
 * The shrinker's merged suspend lambda of app.localapi, picked by [kind]; it runs in the
 * CoroutineScope launch hands it. Worked out from its caller:
 * - 16, app.dsh2.timeoutFetch's producer: runs the ChatRequest through the host
 *   (HostDelegate.sendRequest with the request key) and sends each ChatEvent into the channel; the
 *   channel is closed when the stream ends (with the failure as its cause when it fails), so the
 *   consumer's loop ends. Cancellation (the consumer's timeout or finish) closes nothing.
 * Other kinds have no body written: no caller shows them.
 */
class StopContinuation(
    @JvmField val source: Any?,
    @JvmField val request: Any?,
    @JvmField val key: Any?,
    @JvmField val channel: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            16 -> {
                @Suppress("UNCHECKED_CAST")
                relayEvents(source as HostDelegate, request as ChatRequest, key as String, channel as SendChannel<ChatEvent>)
            }
            else -> throw IllegalStateException("StopContinuation kind $kind has no body")
        }
    }

    private suspend fun relayEvents(host: HostDelegate, chat: ChatRequest, requestKey: String, events: SendChannel<ChatEvent>) {
        try {
            @Suppress("UNCHECKED_CAST")
            (host.sendRequest(chat, requestKey) as Flow<ChatEvent>).collect { events.send(it) }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            events.close(e)
            return
        }
        events.close()
    }
}
