package tooling

import agent.runtime.TranscriptJsonCodec
import app.agent5.JsonValue
import app.agent5.JsonValue2
import mcp.McpJsonCodec

/**
 * The strict JSON codec of the agent transcript as McaServiceHub's context assembly and native
 * tool evidence use it: encode writes a JsonValue2 tree as strict JSON with McpJsonCodec (the
 * writer TranscriptJsonCodec uses, JSON_WRITER = McpJsonCodec(1)); parse reads one strict JSON
 * document with TranscriptJsonCodec's StrictParser and answers ParsedValue, or ParseFailure
 * with a code and the reason.
 */
class JsonCodec(mode: Int) {
    private val writer = McpJsonCodec(mode)

    fun encode(value: JsonValue2): String = writer.serializeProtocolValue(value)

    fun parse(text: String): JsonValue = TranscriptJsonCodec.PARSER.parse(text)
}
