package app.agent

import com.ralbetro.mca.AssistantImageToolController
import com.ralbetro.mca.ChatActionHandler2
import com.ralbetro.mca.MainUiState

// The names AgentTaskController's chat send (sendUserInput) gives members of the Java classes. ChatActionLambda's
// kind 22 runs the same send prologue under the Java names: it checks hasPendingTurn(snapshot.activeChatSessionId)
// where the send checks hasPendingRequest(state.conversationId), with the same notice.

/** The chat's notice: ChatActionHandler2 is the message function reference, invoked through c. */
internal fun ChatActionHandler2.showMessage(message: String) {
    c(message)
}

/** The conversation the send belongs to: the active chat session. */
internal val MainUiState.conversationId: String?
    get() = activeChatSessionId

/** Whether an assistant image turn of the session is still pending. */
internal fun AssistantImageToolController.hasPendingRequest(sessionId: String?): Boolean = hasPendingTurn(sessionId)
