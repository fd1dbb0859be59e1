/*
 * Reading a file tool's arguments (app.agent2.DirectoryToolCall): the command's argumentsJson as
 * named JSON values; unknown names, wrong types and out-of-range numbers are refused with
 * app.tools.InvalidToolArgument. A missing or blank path means the task's "inputs" folder.
 */
package app.toolargs

import app.agent2.InvalidAgentStateException
import app.agent2.PathGuard
import app.json.JsonNullValue
import app.json.JsonNumberValue
import app.json.JsonStringValue
import app.json.JsonValue
import app.json.jsonValueOf
import app.tools.InvalidToolArgument
import org.json.JSONException
import org.json.JSONObject

object ToolArgs {
    @JvmStatic
    fun parse(call: agent.ToolCommand): Map<String, JsonValue> {
        val obj = try {
            JSONObject(call.argumentsJson)
        } catch (e: JSONException) {
            throw InvalidToolArgument("Tool arguments must be a JSON object.", 0)
        }
        return obj.keys().asSequence().associateWith { jsonValueOf(obj.opt(it)) }
    }

    @JvmStatic
    fun rejectUnknown(args: Map<String, JsonValue>, allowed: Set<String>) {
        val unknown = args.keys.firstOrNull { it !in allowed } ?: return
        throw InvalidToolArgument("Tool argument '$unknown' is not supported.", 0)
    }

    /** The "path" argument, or "" when absent or null. */
    @JvmStatic
    fun path(args: Map<String, JsonValue>): String = when (val value = args["path"]) {
        null, JsonNullValue -> ""
        is JsonStringValue -> value.value
        else -> throw InvalidToolArgument("Tool argument 'path' must be a string.", 0)
    }

    /** A logical path ("inputs" for a blank one); a bare root is allowed. */
    @JvmStatic
    fun normalizePath(raw: String): String {
        if (raw.isBlank()) {
            return "inputs"
        }
        return try {
            PathGuard.validatePath(raw, true)
        } catch (e: InvalidAgentStateException) {
            throw InvalidToolArgument(e.message ?: "Tool argument 'path' is not a valid path.", 0)
        }
    }

    /** A whole-number argument within [min]..[max]; [default] when absent or null. */
    @JvmStatic
    fun boundedLong(args: Map<String, JsonValue>, name: String, default: Long, min: Long, max: Long): Long {
        val value = when (val raw = args[name]) {
            null, JsonNullValue -> return default
            is JsonNumberValue -> raw.value
            else -> throw InvalidToolArgument("Tool argument '$name' must be a whole number.", 0)
        }
        if (value is Double || value is Float) {
            throw InvalidToolArgument("Tool argument '$name' must be a whole number.", 0)
        }
        val number = value.toLong()
        if (number < min || number > max) {
            throw InvalidToolArgument("Tool argument '$name' must be between $min and $max.", 0)
        }
        return number
    }

    /** A required string argument of at most [maxLength] characters. */
    @JvmStatic
    fun string(maxLength: Int, name: String, args: Map<String, JsonValue>): String {
        val value = (args[name] as? JsonStringValue)?.value
            ?: throw InvalidToolArgument("Tool argument '$name' must be a string.", 0)
        if (value.length > maxLength) {
            throw InvalidToolArgument("Tool argument '$name' exceeds $maxLength characters.", 0)
        }
        return value
    }
}
