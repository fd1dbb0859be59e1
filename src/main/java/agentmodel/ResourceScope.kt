/*
 * A tool call's typed resource scope: the resources it may touch, each with a digest binding the
 * exact content when there is one, and the capabilities it needs. Worked out from
 * AgentRuntimeHolder.prepareToolCall, which builds one per device and memory tool (kind 18 for an
 * entry bound to content by its digest, 22 for a read-only entry without one) and encodes it into
 * the command's scope token (codec.AgentCodec.encodeScope).
 */
package agentmodel

/** One resource of a scope: its kind, key, content digest (null when not bound to content) and the label an approval shows. */
data class ScopeEntry(
    val kind: Int,
    val key: String,
    val digest: String?,
    val label: String,
)

/** What a scope lets the tool do. */
enum class ScopeCapability { DEVICE_ACTION, MEMORY_READ }

data class ResourceScope(
    val entries: List<ScopeEntry>,
    val capabilities: Set<ScopeCapability>,
)
