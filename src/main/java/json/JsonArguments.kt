package json

import agent.toolpackage.CanonicalJson
import agent.toolpackage.ObjectValue
import org.json.JSONObject

/** Tool arguments in canonical JSON (sorted keys), as AgentTaskController.executeTool hands them to a script. */
object JsonArguments {
    /** The canonical text of [arguments], or null when it does not read back as one JSON object. */
    @JvmStatic
    fun canonicalize(arguments: JSONObject): String? =
        try {
            (CanonicalJson.parse(arguments.toString()) as? ObjectValue)?.let { CanonicalJson.encode(it) }
        } catch (e: RuntimeException) {
            null
        }
}
