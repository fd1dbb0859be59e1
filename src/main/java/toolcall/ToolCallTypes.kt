/*
 * The values AgentRuntimeHolder.prepareToolCall passes between its steps: the arguments read as
 * JSON, the resolver's answer, the frozen resource scope a command is bound to, the prepared
 * command, the approval input and the policy snapshot it is checked against. Worked out from that
 * caller: a frozen scope is canonical (root and paths relative without "." or ".." segments, paths
 * and hosts sorted without repeats) or its constructor throws IllegalArgumentException; its
 * canonical text and fingerprint (SHA-256 of that text) go into the command.
 */
package toolcall

import agent.ToolCommand
import agent.ToolDescriptor
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import java.security.MessageDigest

/** A JSON object of tool arguments: its fields by name, values read as by [ToolJson.parse]. */
class JsonObject(@JvmField val fields: Map<String, Any?>)

/** A JSON string value. */
class JsonString(@JvmField val value: String)

object ToolJson {
    /** The arguments text as JSON: objects as [JsonObject], strings as [JsonString], arrays as lists, other values as read; null when it is not JSON. */
    @JvmStatic
    fun parse(text: String): Any? = try {
        convert(JSONTokener(text).nextValue())
    } catch (e: Exception) {
        null
    }

    private fun convert(value: Any?): Any? = when (value) {
        is JSONObject -> {
            val fields = LinkedHashMap<String, Any?>()
            for (key in value.keys()) {
                fields[key] = convert(value.opt(key))
            }
            JsonObject(fields)
        }
        is JSONArray -> (0 until value.length()).map { convert(value.opt(it)) }
        is String -> JsonString(value)
        JSONObject.NULL -> null
        else -> value
    }

    /** Lower-case hex SHA-256 of [bytes]. */
    @JvmStatic
    fun digest(bytes: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { String.format("%02x", it.toInt() and 0xFF) }
}

/** The resolver's answer: the canonical arguments, the workspace paths they touch and the path a writing tool targets. */
class ResolvedArgs(
    @JvmField val canonicalJson: String,
    @JvmField val paths: List<String>,
    @JvmField val target: String?,
)

class ResolveFailed(@JvmField val problem: ToolProblem)

class PrepareFailed(@JvmField val problem: ToolProblem)

/** A problem a tool call is refused with. */
typealias ToolProblem = agent.approval.AgentSecurityError

/** The scope a command is frozen to; see the file comment for what canonical means. */
class FrozenScope(
    @JvmField val root: String,
    @JvmField val paths: List<String>,
    @JvmField val hosts: List<String>,
    @JvmField val target: String?,
    @JvmField val scopeToken: String?,
) {
    @JvmField
    val canonical: String

    @JvmField
    val fingerprint: String

    init {
        require(isRelative(root)) { "root is not canonical" }
        for (path in paths) {
            require(isRelative(path)) { "path is not canonical" }
        }
        require(paths == paths.distinct().sorted()) { "paths are not sorted and distinct" }
        require(hosts == hosts.distinct().sorted() && hosts.all { it.isNotEmpty() && it == it.lowercase() }) { "hosts are not canonical" }
        require(target == null || isRelative(target)) { "target is not canonical" }
        canonical = JSONObject()
            .put("hosts", JSONArray(hosts))
            .put("paths", JSONArray(paths))
            .put("root", root)
            .put("scopeToken", scopeToken ?: JSONObject.NULL)
            .put("target", target ?: JSONObject.NULL)
            .toString()
        fingerprint = ToolJson.digest(canonical.toByteArray(Charsets.UTF_8))
    }

    private fun isRelative(path: String): Boolean =
        path.isNotEmpty() && !path.startsWith("/") && !path.endsWith("/") &&
            path.split('/').none { it.isEmpty() || it == "." || it == ".." } &&
            path.none { Character.isISOControl(it) || it == '\\' }
}

/** The task's own folder (workspace/tasks/id) and the sub-folders read-only tools may read without approval. */
class TaskResourceRoot(
    @JvmField val workspaceId: String,
    @JvmField val taskId: String,
    @JvmField val path: String,
    @JvmField val prefixes: List<String>,
)

/** A command ready for the journal: the command, the payload its digest covers and its scope. */
class PreparedCommand(
    @JvmField val command: ToolCommand,
    @JvmField val payload: ByteArray,
    @JvmField val scope: FrozenScope,
)

/** The approval decisions (agent.approval's outcomes). */
typealias AutoApproved = agent.approval.AllowForTask
typealias AwaitingApproval = agent.approval.NeedsApproval
typealias ApprovalRefused = agent.approval.Denied
