/*
 * Encodings AgentRuntimeHolder uses: a capability error with its message, and a resource scope as
 * the canonical scope token a command carries (entries in order, capabilities sorted by name).
 */
package codec

import agentmodel.ResourceScope
import capability.CapabilityError
import capability.CapabilityProblem
import org.json.JSONArray
import org.json.JSONObject

object AgentCodec {
    @JvmStatic
    fun errorOf(error: CapabilityError, message: String): CapabilityProblem = CapabilityProblem(error, message)

    @JvmStatic
    fun encodeScope(scope: ResourceScope): String {
        val entries = JSONArray()
        for (entry in scope.entries) {
            entries.put(
                JSONObject()
                    .put("digest", entry.digest ?: JSONObject.NULL)
                    .put("key", entry.key)
                    .put("kind", entry.kind)
                    .put("label", entry.label),
            )
        }
        val capabilities = JSONArray(scope.capabilities.map { it.name }.sorted())
        return JSONObject().put("capabilities", capabilities).put("entries", entries).toString()
    }
}
