/*
 * Admits a chat request to the runtime supervisor and wraps the runtime's chat stream in a flow
 * that reports progress through a shared tracker. The request is marked Running when the first
 * event arrives. When the flow ends, the last event, a label and the completion cause go to the
 * tracker. stopGeneration records a stop for the request id and cancels the runtime's active
 * generation only when it belongs to that id.
 */
package app.dalvebex.state

import dsh.error.RequestState
import app.runtime.RequestEntry as AdmittedRequest
import app.runtime.RuntimeSupervisor
import com.ralbetro.mca.EngineWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import app.inference.ChatRequest
import app.inference.ChatStreamEvent
import app.inference.LocalChatExecutionContext
import app.inference.RequestStateTracker
import app.inference.streamChat

/**
 * Starts local chat streams and stops running generations.
 */
class ChatHandler(
    supervisor: RuntimeSupervisor,
    engineWrapper: EngineWrapper,
) {
    /**
     * The tracker holds the supervisor as engine and the wrapper as listener, and the methods
     * below reach both only through it.
     */
    val handler = RequestStateTracker(
        engine = supervisor,
        listener = engineWrapper,
    )
    val messages = supervisor.recordStore

    fun createChatStream(request: ChatRequest, context: LocalChatExecutionContext): Flow<ChatStreamEvent> {
        val supervisor = handler.engine
        val requestId = context.requestId
        // Admission happens when this method is called, not when the flow is collected. A null
        // entry becomes an exception naming the request id.
        val entry = supervisor.admit(requestId, RequestStateTracker.SHARED_POOL)
            ?: throw IllegalStateException("Runtime supervisor is shut down; chat request $requestId was rejected.")
        // The cast expects the delegate to be a RequestEntry, and any other type throws
        // ClassCastException.
        val identity = (entry.delegate as AdmittedRequest).identity
        val title = identity.title.trim()
        // Fall back to the request id when the request has no usable title.
        val label = if (title.isBlank()) requestId else title
        var lastEvent: ChatStreamEvent? = null
        var started = false
        val upstream = handler.listener.runtime.streamChat(request, context)
        return flow {
            upstream.collect { event ->
                if (!started) {
                    started = true
                    handler.engine.stateMachine.tryFinish(identity, RequestState.Running)
                }
                // Only the most recent event is kept for commitResult.
                lastEvent = event
                emit(event)
            }
        }.onCompletion { cause ->
            handler.commitResult(identity, lastEvent, label, cause)
        }
    }

    suspend fun stopGeneration(requestId: String): Boolean {
        // A blank id returns false without recording a stop.
        if (requestId.isBlank()) {
            return false
        }
        // The stop is recorded even when no running generation matches the id.
        handler.engine.recordStore.markStopped(requestId, "Chat generation was stopped by the client.")
        val runtime = handler.listener.runtime
        // The active generation is read under runtime.lock. cancelGeneration receives null when it
        // belongs to another request.
        val active = synchronized(runtime.lock) {
            runtime.activeSession?.generation
        }
        // Only the generation that belongs to this request is cancelled.
        return runtime.cancelGeneration(if (active != null && active.requestId == requestId) active else null)
    }
}
