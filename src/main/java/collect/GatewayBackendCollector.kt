package collect

import agent.lease.ResponseTooLargeException
import app.agent.admin.AgentRuntimeHolder
import app.bridge2.eventForwarder
import app.chat2.CallSession
import app.chat2.ChatBackend
import app.chat2.FailedOutcome
import app.chat2.StreamOutcome
import app.work.AgentQueries
import com.ralbetro.mca.McaServiceHub
import dsh.model.ModelRequest
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import streaming.StreamError

/**
 * The DSH gateway call's backend collector (McaServiceHub.runGatewayCall launches it; kind 7). Worked
 * out from runGatewayCall, the gateway hub's slots (primary the AgentQueries whose backend is the
 * app.chat2.ChatBackend, tertiary the gateway logger), ChatStreamJob (its onEvent is the SSE writer's
 * StateReducer, which takes app.chat2 stream items) and the stream types: the backend's events become
 * TextItem / ReasoningItem / ToolCallDelta for onEvent, text is counted against the response cap,
 * tool-call deltas are assembled in the parser (an AgentRuntimeHolder kind 16: secondary holds the
 * buffers by index, appendArguments caps their arguments), and the final event completes result with a
 * CompletedOutcome (the assembled tool calls in index order) or a FailedOutcome.
 */
internal class GatewayBackendCollector(
    @JvmField val hub: McaServiceHub,
    @JvmField val request: ModelRequest,
    @JvmField val result: CompletableDeferred<StreamOutcome>,
    @JvmField val call: CallSession,
    @JvmField val onEvent: (Any?) -> Any?,
    @JvmField val parser: AgentRuntimeHolder,
    @JvmField val streamedChars: Ref.LongRef,
    continuation: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val backend = (hub.primary as AgentQueries).backend as ChatBackend
            backend.streamChat(request).collect(eventForwarder(onEvent, parser, result, hub, streamedChars))
            if (!result.isCompleted) {
                result.complete(FailedOutcome("stream_incomplete", "The model stream ended without a final event.", true))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: StreamError) {
            result.complete(FailedOutcome(e.code, e.message ?: e.code, false))
        } catch (e: ResponseTooLargeException) {
            result.complete(FailedOutcome("response_too_large", e.message ?: "response too large", false))
        } catch (e: Exception) {
            hub.logWarning("DSH gateway backend failed (" + e.javaClass.simpleName + ").")
            result.complete(FailedOutcome("backend_error", "The model backend failed (" + e.javaClass.simpleName + ").", true))
        }
    }
}
