/*
 * The prompted tool-call layer: a model without native tool calling writes each call as a
 * <tool_call>{"name": ..., "arguments": {...}}</tool_call> block in its text (the protocol the
 * repair prompts of ModelAdapter name). Worked out from its callers: ModelAdapter (accept per text
 * delta, result() at the end, flushParser reading state / textBuffer / heldBuffer, the result cases
 * emitPromptedResult reports), ChainedHandler and ChatTurnHandler (feed / finish).
 */
package app.dsh2

import dsh.model.ModelToolDefinition
import org.json.JSONObject
import org.json.JSONTokener

/** What the parser is doing with the text it gets; flushParser releases by ordinal. */
enum class ParserState {
    /** Text is visible; [ToolCallStreamParser.textBuffer] keeps a tail that may open a tag. */
    PASS_THROUGH,

    /** An opening tag was seen: [ToolCallStreamParser.heldBuffer] keeps the block until it closes. */
    HOLDING,

    /** At least one block closed: later text is not shown, further blocks are still read. */
    AFTER_CALLS,
}

class ToolCallStreamParser(
    offeredTools: List<*>,
    private val requestId: String,
    private val limits: DshAdapterLimits,
) {
    private val offeredNames: Set<String> = offeredTools.mapNotNull {
        when (it) {
            is ModelToolDefinition -> it.name
            is String -> it
            else -> null
        }
    }.toSet()

    @JvmField
    var state: ParserState = ParserState.PASS_THROUGH

    /** In PASS_THROUGH: the held tail of the text that may be the start of [OPEN_TAG]. */
    @JvmField
    val textBuffer = StringBuilder()

    /** In HOLDING: the block read so far, from its opening tag on. */
    @JvmField
    val heldBuffer = StringBuilder()

    /** The blocks that closed, each as its raw text between the tags. */
    private val blocks = ArrayList<String>()

    /** Takes the next piece of model text and answers the part of it that is visible now. */
    fun accept(text: String): String {
        val visible = StringBuilder()
        var rest = text
        while (rest.isNotEmpty()) {
            when (state) {
                ParserState.PASS_THROUGH, ParserState.AFTER_CALLS -> {
                    val pending = textBuffer.append(rest).toString()
                    textBuffer.setLength(0)
                    rest = ""
                    val open = pending.indexOf(OPEN_TAG)
                    if (open >= 0) {
                        if (state == ParserState.PASS_THROUGH) visible.append(pending, 0, open)
                        heldBuffer.append(pending, open, open + OPEN_TAG.length)
                        state = ParserState.HOLDING
                        rest = pending.substring(open + OPEN_TAG.length)
                    } else {
                        // Keep back the longest tail that could still grow into the opening tag.
                        val keep = partialTagLength(pending)
                        if (state == ParserState.PASS_THROUGH) visible.append(pending, 0, pending.length - keep)
                        textBuffer.append(pending, pending.length - keep, pending.length)
                    }
                }
                ParserState.HOLDING -> {
                    val start = heldBuffer.length
                    heldBuffer.append(rest)
                    rest = ""
                    val close = heldBuffer.indexOf(CLOSE_TAG, maxOf(OPEN_TAG.length, start - CLOSE_TAG.length))
                    if (close >= 0) {
                        blocks.add(heldBuffer.substring(OPEN_TAG.length, close))
                        rest = heldBuffer.substring(close + CLOSE_TAG.length)
                        heldBuffer.setLength(0)
                        state = ParserState.AFTER_CALLS
                    }
                }
            }
        }
        return visible.toString()
    }

    /** The name ChainedHandler and ChatTurnHandler give [accept]. */
    fun feed(text: String): String = accept(text)

    /**
     * The outcome once the text has ended: NoCalls with the text still held back when no block was
     * written, MalformedEnvelope for a block that never closed or is not a call object, else the
     * calls, checked against the offered tools and the adapter's limits.
     */
    fun result(): ActionCallback {
        if (state == ParserState.HOLDING) return MalformedEnvelope(heldBuffer.toString())
        if (blocks.isEmpty()) return NoCalls(textBuffer.toString())
        if (blocks.size > limits.maxToolCalls) return TooManyCalls(blocks.size)
        val calls = ArrayList<ParsedToolCall>()
        for ((index, block) in blocks.withIndex()) {
            val call = parseBlock(block) ?: return MalformedEnvelope(OPEN_TAG + block + CLOSE_TAG)
            calls.add(ParsedToolCall(requestId + "_call_" + index, call.first, call.second))
        }
        val unknown = calls.map { it.toolName }.filter { it !in offeredNames }.distinct()
        if (unknown.isNotEmpty()) return UnknownTools(unknown)
        val tooLarge = calls.filter { it.argumentsJson.length > limits.maxToolArgumentsChars }.map { it.toolName }.distinct()
        if (tooLarge.isNotEmpty()) return ArgumentsTooLarge(tooLarge)
        return Calls(calls)
    }

    /** The name ChatTurnHandler gives [result]. */
    fun finish(): ActionCallback = result()

    /** A block's name and arguments (as JSON object text), or null when it is not such an object. */
    private fun parseBlock(block: String): Pair<String, String>? {
        val value = try {
            JSONTokener(block.trim()).nextValue()
        } catch (e: Exception) {
            return null
        }
        if (value !is JSONObject) return null
        val name = value.optString("name", "").trim()
        if (name.isEmpty()) return null
        val arguments = when (val raw = value.opt("arguments")) {
            null, JSONObject.NULL -> "{}"
            is JSONObject -> raw.toString()
            is String -> raw.trim().ifEmpty { "{}" }.takeIf { runCatching { JSONObject(it) }.isSuccess } ?: return null
            else -> return null
        }
        return name to arguments
    }

    private fun partialTagLength(text: String): Int {
        for (length in minOf(OPEN_TAG.length - 1, text.length) downTo 1) {
            if (OPEN_TAG.startsWith(text.substring(text.length - length))) return length
        }
        return 0
    }

    private companion object {
        const val OPEN_TAG = "<tool_call>"
        const val CLOSE_TAG = "</tool_call>"
    }
}
