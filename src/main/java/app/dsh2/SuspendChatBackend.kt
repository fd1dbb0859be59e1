package app.dsh2

import app.chat2.ChatBackend
import dsh.model.GatewayModel
import dsh.model.ModelEvent
import dsh.model.ModelRequest
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import ud.c_2

/**
 * app.chat2.ChatBackend as a Kotlin backend writes it: the Java interface is the compiled form of
 * streamChat, suspend listModels() (runRequest(continuation), which GatewayHubSupport and DshGateway
 * call through awaitJavaFrame) and suspend cancel(callId) (submitToolOutput(callId, continuation)).
 * This class hands the two continuation-style entries on to the suspend functions. Its implementer is
 * ModelAdapter.
 */
abstract class SuspendChatBackend : ChatBackend {
    abstract override fun streamChat(request: ModelRequest): Flow<ModelEvent>

    @Throws(IOException::class)
    abstract suspend fun listModels(): List<GatewayModel>

    abstract suspend fun cancel(callId: String)

    @Suppress("UNCHECKED_CAST")
    override fun runRequest(continuation: c_2): Any? =
        suspend { listModels() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<List<GatewayModel>>)

    /** [continuation] is the caller's kotlin.coroutines.Continuation (the Java interface types it Object). */
    @Suppress("UNCHECKED_CAST")
    override fun submitToolOutput(toolCallId: String, continuation: Any?): Any? =
        suspend { cancel(toolCallId) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
