/*
 * The agent rows' JSON columns read back in one place (CommandContinuation's task and run settings
 * and command results): a model binding as app.agent2.TaskCodec writes it, a run policy as
 * policy.PolicySnapshots reads it and a budget as persistence.decodeBudget reads it (keys = the
 * fields' names, as TaskCodec.encodePolicy / encodeOptions write them).
 */
package codec

import agent.AgentBudget
import agent.AgentModelBinding
import agent.AgentRunPolicy
import app.agent2.TaskCodec
import org.json.JSONObject
import policy.PolicySnapshots

object AgentJson {
    @JvmStatic
    fun decodeModelBinding(json: String): AgentModelBinding = TaskCodec.decodeSpec(json)

    @JvmStatic
    fun decodeRunPolicy(json: String): AgentRunPolicy = PolicySnapshots.parse(json)

    @JvmStatic
    fun decodeBudget(json: String): AgentBudget = persistence.decodeBudget(json)

    /** The long under [key]; a missing or null value is an IllegalArgumentException. */
    @JvmStatic
    fun requireLong(json: JSONObject, key: String): Long {
        require(json.has(key) && !json.isNull(key)) { "$key is required" }
        return json.getLong(key)
    }
}
