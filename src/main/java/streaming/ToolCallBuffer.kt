/*
 * A streamed tool call while its deltas arrive (app.chat2.ToolCallDelta: index, id, name and an
 * arguments fragment), before it becomes an app.chat2.AssembledToolCall; and the error a stream
 * fails with. Worked out from AgentRuntimeHolder.appendArguments, which appends fragments to
 * arguments and fails with a code and message when the total would pass its cap.
 */
package streaming

class ToolCallBuffer(@JvmField val index: Int) {
    @JvmField
    var id: String? = null

    @JvmField
    var name: String? = null

    /** The argument text received so far. */
    @JvmField
    val arguments = StringBuilder()
}

/** A streamed response that cannot go on: a stable [code] and a message for the log. */
class StreamError(@JvmField val code: String, message: String) : RuntimeException(message)
