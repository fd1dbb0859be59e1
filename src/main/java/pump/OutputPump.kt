package pump

import app.background.SocketRelay
import bridge.SocketBridge
import java.net.Socket
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The output pump of a bridged socket (KnowledgeImportCoroutine kind 4): SocketRelay.pumpOutput,
 * which app.importer.bridgeSocket runs the same way; it ends on the shared stop flag.
 */
class OutputPump(
    private val stopped: AtomicBoolean,
    private val socket: Socket,
    @Suppress("UNUSED_PARAMETER") bridge: SocketBridge,
    private val clientLabel: String,
    @Suppress("UNUSED_PARAMETER") session: Job,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SocketRelay.pumpOutput(stopped, socket, clientLabel)
    }
}
