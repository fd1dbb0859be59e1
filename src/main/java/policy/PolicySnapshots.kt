package policy

import agent.AgentRunPolicy
import agent.AgentWorkflowRunSpec
import agent.NetworkPolicy
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads a run's stored policy JSON back into an AgentRunPolicy (AgentTaskController.persistFrozenCommand
 * compares its policyVersion with the frozen command's). The keys are AgentRunPolicy's field names; the
 * network policy is stored by constant name, the id sets as string arrays, and a missing or null
 * enabledToolKeys means no tool restriction (null), as in AgentRunPolicy. The workflow spec (a run bound
 * to a workflow definition) is its definitionId and version; absent or null means none.
 */
object PolicySnapshots {
    @JvmStatic
    fun parse(json: String): AgentRunPolicy {
        val obj = JSONObject(json)
        val enabledToolKeys = if (obj.isNull("enabledToolKeys")) null else stringSet(obj.getJSONArray("enabledToolKeys"))
        return AgentRunPolicy(
            NetworkPolicy.valueOf(obj.getString("networkPolicy")),
            obj.getLong("policyVersion"),
            enabledToolKeys,
            stringSet(obj.optJSONArray("skillIds")),
            obj.getBoolean("offlineForced"),
            stringSet(obj.optJSONArray("memorySpaceIds")),
            obj.optJSONObject("workflow")?.let { AgentWorkflowRunSpec(it.getString("definitionId"), it.getLong("version")) },
        )
    }

    private fun stringSet(array: JSONArray?): Set<String> {
        if (array == null) return emptySet()
        val values = LinkedHashSet<String>()
        for (i in 0 until array.length()) {
            values.add(array.getString(i))
        }
        return values
    }
}
