/*
 * Holds a JSON Schema-style validator for tool arguments, the system prompt text for native tool
 * calls, a font helper built on Android's Typeface, and a loopback-only HTTP GET helper.
 * validateValue walks a SchemaNode tree recursively and returns the first error message as a
 * string, or null when the value fits. fetchLoopbackUrl checks the URL first, then returns every
 * outcome as an HttpResponse, using errorResult for refusals and exceptions and readStream to read
 * the body. The companion helpers keep no state, so they can be called in any order.
 */
package agent.workflow

import agent.ProtocolMode
import android.graphics.Typeface
import app.agent5.JsonArray
import app.agent5.JsonBoolean
import app.agent5.JsonNull
import app.agent5.JsonNumber
import app.agent5.JsonObject
import app.agent5.JsonString
import app.agent5.JsonValue
import app.agent5.PromptRenderer
import app.taldanex.FontFamily
import dsh.model.ModelToolDefinition
import okio.utf8Size
import pluginclient.HttpResponse
import schema.ArrayNode
import schema.BooleanNode
import schema.NullSchema
import schema.NumberNode
import schema.ObjectNode
import schema.SchemaNode
import schema.StringNode
import y2.k_2
import font.p_2
import z4.c_2
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL

/**
 * Several interface members are stubs here: a and b always throw NoSuchElementException, next
 * always returns false, and both scroll callbacks do nothing.
 */
class ToolRuntime : PromptRenderer, v3.m_2, p_2, c_2 {
    companion object {
        @JvmStatic
        fun validateValue(schema: SchemaNode, value: JsonValue, path: String): String? { return when (schema) {
            is ObjectNode -> {
                // A value of the wrong JSON type fails at once, before any required or property
                // checks run.
                val obj = value as? JsonObject ?: return "$path must be a JSON object"
                @Suppress("UNCHECKED_CAST")
                val fields = obj.fields as List<Pair<String, JsonValue>>
                // With duplicate keys the map keeps the last value, but the loop below still
                // validates each pair in list order.
                val fieldMap = fields.toMap()
                (schema.required as Set<*>).forEach { name ->
                    if (name !in fieldMap) {
                        return "$path is missing required argument '$name'"
                    }
                }
                fields.forEach { (name, child) ->
                    val childSchema = schema.properties[name] as SchemaNode?
                    if (childSchema == null) {
                        // The unknown name is cut to 64 characters and control characters become
                        // spaces, so a 200-character key shows only its first 64 characters in the
                        // message.
                        if (!schema.additionalProperties)
                            return "$path contains unexpected argument '${name.take(64).map { if (it.isISOControl()) ' ' else it }.joinToString("")}'"
                    } else {
                        var childPath = "$path.$name"
                        // When the nested path would pass 128 characters, the field name is
                        // replaced by a fixed marker so error paths stay short.
                        if (childPath.length > 128) childPath = "$path.<field>"
                        // Recursion stops at the first error found in a child, so at most one
                        // message comes back.
                        validateValue(childSchema, child, childPath)?.let { return it }
                    }
                }
                null
            }
            is ArrayNode -> {
                val array = value as? JsonArray ?: return "$path must be a JSON array"
                val size = array.items.size
                val minItems = schema.minItems
                val maxItems = schema.maxItems
                // The bounds are checked before any item, so an array that is too long reports its
                // size even if its items are also invalid.
                if (minItems != null && size < minItems) {
                    return "$path must contain at least $minItems items"
                }
                if (maxItems != null && size > maxItems) {
                    return "$path must contain at most $maxItems items"
                }
                schema.items?.let { itemSchema ->
                    array.items.forEachIndexed { index, item ->
                        validateValue(itemSchema, item as JsonValue, "$path[$index]")?.let { return it }
                    }
                }
                null
            }
            is StringNode -> {
                val minLength = schema.minLength
                // JSON null passes only when the schema is nullable; any other non-string gets the
                // type error.
                val string = (value as? JsonString)?.value ?: return if (value is JsonNull && schema.nullable) null else "$path must be a string"
                // This byte limit is checked before the enum and length rules, so an oversized
                // string always reports this message.
                if (string.utf8Size() > 32768) return "$path exceeds the 32 KiB UTF-8 parameter limit"
                // Lengths are counted in code points, not UTF-16 units.
                val length = string.codePointCount(0, string.length)
                val maxLength = schema.maxLength
                val enumValues = schema.enumValues
                when {
                    minLength != null && length < minLength -> "$path must contain at least $minLength characters"
                    maxLength != null && length > maxLength -> "$path must contain at most $maxLength characters"
                    enumValues != null && string !in enumValues -> "$path must be one of the declared enum values"
                    else -> null
                }
            }
            is NumberNode -> {
                if (value is JsonNull && schema.nullable) return null
                // BigDecimal rejects literals such as NaN or Infinity, so those fail here as not
                // finite.
                val literal = (value as? JsonNumber)?.literal ?: return "$path must be a finite number"
                var number: BigDecimal
                 try {
                    number = BigDecimal(literal)
                } catch ( _: NumberFormatException) {
                    return "$path must be a finite number"
                }
                val integerOnly = schema.integerOnly
                val minimum = schema.minimum
                val maximum = schema.maximum
                when {
                    // The check looks at the literal's text, not its value, so with integerOnly
                    // set "1e3" and "5.0" fail even though they equal whole numbers.
                    integerOnly && ('.' in literal || literal.contains('e') || literal.contains('E')) -> "$path must be an integer"
                    // BigDecimal comparison ignores scale here, so "2.50" against a maximum of 2.5
                    // passes.
                    minimum != null && number < minimum -> "$path must be at least ${minimum.toPlainString()}"
                    maximum != null && number > maximum -> "$path must be at most ${maximum.toPlainString()}"
                    else -> null
                }
            }
            is BooleanNode -> if (value is JsonNull && schema.nullable || value is JsonBoolean) null else "$path must be a boolean"
            is NullSchema -> if (value is JsonNull) null else "$path must be null"
        } }

        @JvmStatic
        fun createTypeface(familyName: String?, weight: k_2, style: Int): Typeface = when {
            // Typeface.DEFAULT is returned unchanged only when all three inputs match; any other
            // mix builds a new typeface from the family, or from DEFAULT when the family is null.
            style == 0 && weight == k_2.X && familyName.isNullOrEmpty() -> Typeface.DEFAULT
            else -> Typeface.create(familyName?.let { Typeface.create(it, Typeface.NORMAL) } ?: Typeface.DEFAULT, weight.a, style == 1)
        }

        @JvmStatic
        fun errorResult(error: String): HttpResponse = HttpResponse(-1, "", null, emptyMap<String, List<String>>(), error)

        @JvmStatic
        fun findFamilyByName(name: String): FontFamily? =
            FontFamily.entries.firstOrNull { it.id == name }

        // Reads at most 2 MiB as UTF-8; any read failure yields an empty string.
        @JvmStatic
        fun readStream(stream: InputStream?): String {
            if (stream == null) return ""
            var text = ""
            try {
                val output = ByteArrayOutputStream()
                val buffer = ByteArray(8192)
                while (true) {
                    val n = stream.read(buffer)
                    if (n <= 0) break
                    // For example, with 2,095,000 bytes already buffered and 8192 bytes just read,
                    // remaining is 2152, so only 2152 bytes are written and reading stops.
                    val remaining = 2 * 1024 * 1024 - output.size()
                    if (n > remaining) {
                        output.write(buffer, 0, remaining)
                        break
                    }
                    output.write(buffer, 0, n)
                }
                text = String(output.toByteArray(), Charsets.UTF_8)
            } catch (_: Throwable) {
            }
            // The stream is closed even after a failed or cut-off read, and close errors are
            // ignored.
            try {
                stream.close()
            } catch (_: Throwable) {
            }
            return text
        }
    }

    override fun a(): Long { throw NoSuchElementException() }

    override fun b(): Long { throw NoSuchElementException() }

    /**
     * The text ends with the policy version, the budget and the tool names; an empty tool list
     * prints "(none)".
     */
    override fun render(tools: List<*>, policyVersion: Long, budget: String, protocolMode: ProtocolMode): String {
        val builder = StringBuilder(1024)
        builder.append("You are an MCA agent running in a user-approved, sandboxed tool session.\n")
        builder.append("Protocol mode: NATIVE tool calls (function calling).\n\n")
        builder.append("Rules:\n")
        builder.append("- Call tools ONLY through the provider function-calling interface.\n")
        builder.append("- Never print JSON control envelopes, pseudo tool calls, XML tags, or markdown tool syntax.\n")
        builder.append("- You may call several independent tools in one turn; dependent calls must wait for results.\n")
        builder.append("- Never invent a tool result; use the returned tool output as evidence.\n")
        builder.append("- When finished, answer in natural language and cite what the tools actually returned.\n")
        builder.append("- If a tool fails, explain the typed failure instead of pretending success.\n\n")
        builder.append("Policy version: ").append(policyVersion).append('\n')
        builder.append("Budget: ").append(budget).append('\n')
        builder.append("Tools: ")
        if (tools.isEmpty()) {
            builder.append("(none)")
        } else {
            // A null entry gives an empty name, while an entry that is not a ModelToolDefinition
            // throws ClassCastException.
            builder.append(tools.joinToString("; ") { tool -> (tool as ModelToolDefinition?)?.name.orEmpty() })
        }
        return builder.toString()
    }

    override fun f(familyName: y2.m_2, weight: k_2, style: Int): Typeface {
        // The family name comes from the given object's d property; g passes null, so it uses the
        // default family.
        return createTypeface(familyName.d, weight, style)
    }

    override fun g(weight: k_2, style: Int): Typeface {
        return createTypeface(null, weight, style)
    }

    override fun next(): Boolean = false

    override fun onScrollProgress(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {}

    override fun onScrollLimit(scrollX: Int, scrollY: Int, axis: Int, clamped: Boolean) {}

    // Only plain-HTTP GET requests to a loopback host with an explicit port are allowed.
    fun fetchLoopbackUrl(
        rawUrl: String,
        cookieHeader: String?
    ): HttpResponse {
        val uri = runCatching { URI(rawUrl) }.getOrElse {
            return errorResult("invalid URL")
        }
        // A URL with no scheme gives a null scheme, which compares unequal to "http" and is
        // refused.
        if (!uri.scheme.equals("http", true)) return errorResult("non-HTTP URL")

        val host = uri.host ?: return errorResult("missing host")
        if (host != "127.0.0.1" && host != "::1" && host != "[::1]" && host != "localhost") {
            return errorResult("non-loopback host")
        }
        // URI reports -1 when no port is given, so URLs without an explicit port are refused here.
        if (uri.port !in 1..65535) {
            return errorResult("missing port")
        }

        var connection: HttpURLConnection? = null
        return try {
            // The connection is opened from rawUrl again, which is the same string the URI checks
            // above passed.
            connection = (URL(rawUrl).openConnection() as HttpURLConnection).apply {
                requestMethod = "GET"
                // Redirects are not followed, so a 3xx reply comes back as-is and no other host is
                // contacted.
                instanceFollowRedirects = false
                connectTimeout = 5000
                readTimeout = 15000
                setRequestProperty("Accept", "text/html,application/javascript")
                if (cookieHeader != null) {
                    setRequestProperty("Cookie", cookieHeader)
                }
            }

            val code = connection.responseCode
            HttpResponse(
                code,
                readStream(if (code >= 400) connection.errorStream else connection.inputStream),
                connection.contentType,
                connection.headerFields
                    .mapNotNull { (key, values) -> key?.let { k -> k to (values ?: emptyList<String>()) } }
                    .toMap<String, List<String>>(),
                null
            )
        } catch (error: Throwable) {
            // Any exception, including timeouts, turns into an error result such as
            // "SocketTimeoutException: Read timed out", so this method does not throw.
            errorResult("${error::class.java.simpleName}: ${error.message.orEmpty()}".trim())
        } finally {
            // The connection is disconnected on both the success path and the error path.
            connection?.disconnect()
        }
    }
}
