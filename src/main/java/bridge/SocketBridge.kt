package bridge

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The far side a local-API client's socket is bridged to (KnowledgeImportCoroutine's kind 4 hands it
 * to both pumps). Nothing in the tree reads a member of it; the pumps it is handed to
 * (app.background.SocketRelay, as app.importer.bridgeSocket runs them) read and write the socket only.
 */
interface SocketBridge

/** Stops a bridged socket's pumps: waits until both have ended (run under NonCancellable). */
class StopPumps(
    private val inputPump: Job,
    private val outputPump: Job,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        inputPump.join()
        outputPump.join()
    }
}
