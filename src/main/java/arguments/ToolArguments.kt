package arguments

import agent.ToolCommand
import app.json.JsonNullValue
import app.json.JsonStringValue
import app.json.JsonValue
import app.toolargs.ToolArgs
import app.tools.ToolException
import toolinput.normalizeFilePath

/**
 * The write tools' argument readers (worked out from CommandContinuation's runWriteArtifact and
 * runWriteText), over app.toolargs.ToolArgs: the arguments, the allowed keys, a file path, a
 * bounded string and the nullable expectedOldHash.
 */
object ToolArguments {
    fun of(command: ToolCommand): Map<String, JsonValue> = ToolArgs.parse(command)

    fun rejectUnknown(arguments: Map<String, JsonValue>, allowed: Set<String>) = ToolArgs.rejectUnknown(arguments, allowed)

    fun normalizePath(raw: String): String = normalizeFilePath(raw)

    fun requireString(maxLength: Int, name: String, arguments: Map<String, JsonValue>): String =
        ToolArgs.string(maxLength, name, arguments)

    /** expectedOldHash must be present: null for a new file, else the hash text (checked by the caller). */
    fun expectedOldHash(arguments: Map<String, JsonValue>): String? = when (val value = arguments["expectedOldHash"]) {
        null -> throw ToolException("Tool argument 'expectedOldHash' is required.", 0)
        JsonNullValue -> null
        is JsonStringValue -> value.value
        else -> throw ToolException("Tool argument 'expectedOldHash' must be a string or null.", 0)
    }
}
