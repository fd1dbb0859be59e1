/*
 * The workspace edit tool's argument readers (worked out from app.tools.EditTextTool): the call's
 * arguments as a JSON value map, the exact key set it takes, a required bounded string and a
 * logical file path, over app.toolargs.ToolArgs' readers and app.agent2.PathGuard.
 */
package toolinput

import agent.ToolCommand
import app.agent2.InvalidAgentStateException
import app.agent2.PathGuard
import app.json.JsonValue
import app.toolargs.ToolArgs
import app.tools.ToolException

/** The command's arguments, one JSON value per key. */
fun decodeToolInput(command: ToolCommand): Map<String, JsonValue> = ToolArgs.parse(command)

/** The arguments must name exactly [keys]: an unknown key or a missing one fails the call. */
fun requireExactlyKeys(input: Map<String, JsonValue>, keys: Set<String>) {
    ToolArgs.rejectUnknown(input, keys)
    val missing = keys.firstOrNull { it !in input } ?: return
    throw ToolException("Tool argument '$missing' is required.", 0)
}

/** A required string argument of at most [maxLength] characters. */
fun stringRequired(maxLength: Int, name: String, input: Map<String, JsonValue>): String =
    ToolArgs.string(maxLength, name, input)

/** A logical path to one file below inputs/ or artifacts/ (a bare root names no file). */
fun normalizeFilePath(raw: String): String {
    val path = try {
        PathGuard.validatePath(raw, true)
    } catch (e: InvalidAgentStateException) {
        throw ToolException(e.message ?: "Tool argument 'path' is not a valid path.", 0)
    }
    if (!path.contains('/')) {
        throw ToolException("Tool argument 'path' must name a file.", 0)
    }
    return path
}
