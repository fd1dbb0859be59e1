package app.background

import app.chat2.CallSession
import app.chat2.watchClientConnection
import kotlinx.coroutines.CoroutineScope
import java.net.Socket
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The disconnect watcher ClientRequestHandler.handleSocket launches beside a non-streamed model call
 * (it imports it under the name BackgroundTask: one kind of the merged app.background.BackgroundTask
 * suspend lambda the Java code launches with other captures). While the call runs ([running] set) it
 * polls the client's socket and ends the call with CLIENT_DISCONNECT once the client has gone
 * (CallSession.watchClientConnection, as ChatStreamJob's watchdog does for a streamed call). Worked
 * out from handleSocket (the shared flag cleared in its finally, the CLIENT_DISCONNECT check after
 * the call).
 */
internal class ClientDisconnectWatch(
    private val socket: Socket,
    private val running: AtomicBoolean,
    private val callSession: CallSession,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callSession.watchClientConnection(socket, running)
    }
}
