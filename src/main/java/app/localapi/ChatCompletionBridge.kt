package app.localapi

import app.importer.bridgeSocket
import java.net.Socket
import kotlinx.coroutines.CoroutineScope

/**
 * The block LoopbackHttp.handleChatCompletion runs in coroutineScope(...): the chat completion's
 * [responder] streams its answer while the client's socket is bridged (app.importer.bridgeSocket,
 * as the video route's DownloadWorkflow does); the request id tags the pumps.
 */
class ChatCompletionBridge(
    private val socket: Socket,
    private val responder: ChatCompletionResponder,
    private val requestId: String,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = scope.bridgeSocket(socket, responder, requestId)
}
