/*
 * The chat facade calls ModelAgentRunner makes (its facade is app.dalvebex.state.ChatHandler, the
 * class that starts local chat streams and stops running generations): one chat stream for an
 * attempt, run with the attempt's request id, profile disposition and engine lease.
 */
package agent.lease

import app.dalvebex.state.ChatHandler
import app.inference.ChatOptions
import app.inference.ChatRequest
import app.inference.ChatStreamEvent
import app.inference.LocalChatExecutionContext
import kotlinx.coroutines.flow.Flow

/**
 * The stream of [request] under [options]: the execution context carries the request id an exact
 * stop names, no load authorization (an agent attempt never loads a model), the commit policy as the
 * pending profile's disposition, the lease as the lifecycle lease, and the device clock context
 * (LocalChatExecutionContext's defaults constructor, bits 0x2 and 0x40).
 */
internal fun ChatHandler.chatStream(request: ChatRequest, options: ChatOptions): Flow<ChatStreamEvent> =
    createChatStream(request, LocalChatExecutionContext(options.requestId, null, options.commitPolicy, options.lease, 0x42))
