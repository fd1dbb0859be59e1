/*
 * Decoding a window of UTF-8 bytes that may end inside a character (app.agent2.ToolInvocation
 * reads files window by window): the whole characters at the front are decoded, and a character
 * cut by the window's end is left for the next window unless [completeFinalCharacter] (the window
 * ends at the end of the file, so nothing follows). Malformed bytes are a tool input error.
 */
package app.text

import app.agent2.DecodedText
import app.agent2.InvalidAgentStateException
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.CodingErrorAction

fun decodePrefixUtf8(bytes: ByteArray, completeFinalCharacter: Boolean): DecodedText {
    var end = bytes.size
    if (!completeFinalCharacter && end > 0) {
        // Find where the last character starts and how long it should be.
        var start = end - 1
        while (start > 0 && end - start < 4 && (bytes[start].toInt() and 0xc0) == 0x80) {
            start--
        }
        val lead = bytes[start].toInt() and 0xff
        val length = when {
            lead < 0x80 -> 1
            lead >= 0xf0 -> 4
            lead >= 0xe0 -> 3
            lead >= 0xc0 -> 2
            else -> 1
        }
        if (start + length > end) {
            end = start
        }
    }
    val text = try {
        Charsets.UTF_8.newDecoder()
            .onMalformedInput(CodingErrorAction.REPORT)
            .onUnmappableCharacter(CodingErrorAction.REPORT)
            .decode(ByteBuffer.wrap(bytes, 0, end))
            .toString()
    } catch (e: CharacterCodingException) {
        throw InvalidAgentStateException("TOOL_INPUT_INVALID", "file content is not valid UTF-8 text")
    }
    return DecodedText(text, end)
}
