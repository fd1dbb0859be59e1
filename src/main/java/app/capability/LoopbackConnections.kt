package app.capability

/*
 * LoopbackServer's accept loop and drain, as its start() launches the one and its stop() awaits
 * the other (worked out from those two and their comments: a closed listening socket ends the
 * blocked accept, a connection counts as active until its response is written, the drain waits
 * until none is left).
 */

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.io.IOException
import java.net.ServerSocket

/** Accepts connections until the listening socket closes; each is served in [scope], then closed. */
internal suspend fun LoopbackServer.acceptConnections(
    server: ServerSocket,
    handler: CapabilityHandler2,
    scope: CoroutineScope,
) {
    while (currentCoroutineContext().isActive && !server.isClosed) {
        val socket = try {
            server.accept()
        } catch (closed: IOException) {
            break
        }
        activeConnections.add(socket)
        scope.launch {
            try {
                serveConnection(socket, handler)
            } finally {
                activeConnections.remove(socket)
                runCatching { socket.close() }
            }
        }
    }
}

/** Suspends until no connection is active; true once drained (the caller bounds the wait). */
internal suspend fun LoopbackServer.drainConnections(): Boolean {
    while (activeConnections.isNotEmpty()) {
        delay(20L)
    }
    return true
}
