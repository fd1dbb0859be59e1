package app.models

import app.chat2.ReasoningItem
import app.chat2.TextItem

/**
 * The event sink of a non-streamed gateway call (under the name LambdaDispatcher in ClientRequestHandler,
 * one kind of the merged app.models.LambdaDispatcher the Java code builds with other captures) (ClientRequestHandler.handleSocket): the streamed
 * items are gathered instead of written, text into [text] and reasoning into [reasoning], which then
 * become the completion's message content and reasoning_content. Tool-call deltas need nothing here:
 * the gateway's collector assembles them into the outcome's tool calls. Worked out from handleSocket
 * and the streaming sink (app.agent2.StateReducer kind 7, which writes the same three item kinds).
 */
class CompletionTextSink(
    private val text: StringBuilder,
    private val reasoning: StringBuilder,
) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        when (item) {
            is TextItem -> text.append(item.text)
            is ReasoningItem -> reasoning.append(item.text)
        }
        return Unit
    }
}
