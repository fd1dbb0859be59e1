package app.importer

import java.net.Socket
import kotlinx.coroutines.CoroutineScope
import workflow.ClientSession

/**
 * The block LoopbackHttp.handleVideoGeneration runs in coroutineScope(...): it bridges the client's
 * socket while the video job ([currentStep]) runs and answers the job's result (null when no video
 * runtime is attached). Worked out from that caller and bridgeSocket; the request id tags the pumps.
 * (ContentAction.java's kind-4 form of the same merged name, the memory-draft save, is not here yet.)
 */
class DownloadWorkflow(
    private val socket: Socket,
    private val currentStep: ClientSession,
    private val requestId: String,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? =
        scope.bridgeSocket(socket, currentStep, requestId) as String?
}
