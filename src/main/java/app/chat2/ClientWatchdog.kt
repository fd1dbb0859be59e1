package app.chat2

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * The watchdog ChatStreamJob runs beside a streamed completion: every 15 s, while the stream is
 * still active, it checks whether the client has gone away, and if so cancels the call with
 * CLIENT_DISCONNECT (ChatStreamJob then writes no final chunks). Worked out from ChatStreamJob
 * (the watchdog job, streamActive cleared before cleanup cancels it, the CLIENT_DISCONNECT check
 * after the call) and McaServiceHub.watchClientConnection (the gateway's 15 s probe loop).
 */
internal suspend fun CallSession.watchClientConnection(socket: Socket, streamActive: AtomicBoolean) {
    while (currentCoroutineContext().isActive && streamActive.get()) {
        delay(15_000L)
        if (!streamActive.get()) return
        if (withContext(Dispatchers.IO) { clientGone(socket) }) {
            cancel(CallEndReason.CLIENT_DISCONNECT)
            return
        }
    }
}

/**
 * True when the client has closed its side (the read sees the end of the stream) or the socket
 * fails; a read that times out means the client is still connected. The request was read in full
 * before streaming began, so nothing the handler needs is consumed here.
 */
private fun clientGone(socket: Socket): Boolean {
    if (socket.isClosed || socket.isInputShutdown) return true
    val previous = socket.soTimeout
    return try {
        socket.soTimeout = 1
        socket.getInputStream().read() == -1
    } catch (_: SocketTimeoutException) {
        false
    } catch (_: IOException) {
        true
    } finally {
        runCatching { socket.soTimeout = previous }
    }
}
