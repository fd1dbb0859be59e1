package app.bridge2

import app.agent.admin.AgentRuntimeHolder
import app.chat2.AssembledToolCall
import app.chat2.CancelledOutcome
import app.chat2.CompletedOutcome
import app.chat2.FailedOutcome
import app.chat2.ReasoningItem
import app.chat2.StreamOutcome
import app.chat2.TextItem
import app.chat2.ToolCallDelta
import com.ralbetro.mca.McaServiceHub
import dsh.model.CompletedEvent
import dsh.model.FailedEvent
import dsh.model.ReasoningDeltaEvent
import dsh.model.TextDeltaEvent
import dsh.model.ToolCallDeltaEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import streaming.ToolCallBuffer

/*
 * relayBackendStream's helpers (SuspendTask.kt), worked out from its twin collect.GatewayBackendCollector
 * (the relay McaServiceHub.runGatewayCall launches): the forwarder is that collector's when-block, the
 * parser the AgentRuntimeHolder (kind 16) whose secondary holds the tool-call buffers by index.
 */

/**
 * The backend stream, made to leave [result] completed when collection is cancelled from outside
 * (relayBackendStream rethrows that cancellation without completing it itself).
 */
internal fun completeOnClose(events: Flow<Any?>, result: CompletableDeferred<Any>): Flow<Any?> =
    events.onCompletion { cause ->
        if (cause is kotlinx.coroutines.CancellationException && !result.isCompleted) {
            result.complete(CancelledOutcome("backend_cancelled"))
        }
    }

/**
 * Forwards each backend event to [onEvent] as a stream item (for this relay and for
 * collect.GatewayBackendCollector), counting text against the response cap
 * (McaServiceHub.countResponseChars throws past it), assembling tool-call deltas in [parser], and
 * completing [result] on the completed or failed event.
 */
internal fun eventForwarder(
    onEvent: (Any?) -> Any?,
    parser: AgentRuntimeHolder,
    result: CompletableDeferred<in StreamOutcome>,
    gateway: McaServiceHub,
    sentBytes: Ref.LongRef,
): FlowCollector<Any?> = FlowCollector { event ->
    @Suppress("UNCHECKED_CAST")
    val buffers = parser.secondary as LinkedHashMap<Any, Any>
    when (event) {
        is TextDeltaEvent -> {
            McaServiceHub.countResponseChars(sentBytes, gateway, event.text)
            onEvent(TextItem(event.text))
        }
        is ReasoningDeltaEvent -> {
            McaServiceHub.countResponseChars(sentBytes, gateway, event.text)
            onEvent(ReasoningItem(event.text))
        }
        is ToolCallDeltaEvent -> {
            val buffer = buffers.getOrPut(event.index) { ToolCallBuffer(event.index) } as ToolCallBuffer
            if (buffer.id == null && !event.id.isNullOrEmpty()) buffer.id = event.id
            if (buffer.name == null && !event.name.isNullOrEmpty()) buffer.name = event.name
            event.argumentsFragment?.let { parser.appendArguments(buffer, it) }
            onEvent(ToolCallDelta(event.index, event.id, event.name, event.argumentsFragment))
        }
        is CompletedEvent -> if (!result.isCompleted) {
            val toolCalls = ArrayList<AssembledToolCall>()
            for (buffer in buffers.values.map { it as ToolCallBuffer }.sortedBy { it.index }) {
                toolCalls.add(AssembledToolCall(buffer.index, buffer.id ?: "", buffer.name ?: "", buffer.arguments.toString()))
            }
            result.complete(CompletedOutcome(event.finishReason, event.promptTokens, event.completionTokens, toolCalls))
        }
        is FailedEvent -> if (!result.isCompleted) {
            result.complete(FailedOutcome(event.code, event.message, event.retryable))
        }
    }
}

/** A backend failure message as the client is shown it: its first line, at most 500 characters (no trace in the tree; plainest reading). */
internal fun describeFailure(message: String): String =
    message.lineSequence().firstOrNull { it.isNotBlank() }?.trim()?.take(500) ?: message

/**
 * The prompt editor's rewrite (applyRewrittenText runs it on IO). Nothing in the tree shows a rewrite
 * service, so this is the plainest reading of the name: the text tidied (trimmed, runs of blanks within a
 * line collapsed, runs of empty lines reduced to one).
 */
@Suppress("UNUSED_PARAMETER")
internal fun rewriteText(text: String, context: android.content.Context): String =
    text.trim()
        .lines()
        .joinToString("\n") { it.trim().replace(Regex("[ \\t]+"), " ") }
        .replace(Regex("\n{3,}"), "\n\n")
