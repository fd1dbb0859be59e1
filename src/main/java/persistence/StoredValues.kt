package persistence

import agent.AgentBudget
import org.json.JSONObject
import kotlin.enums.EnumEntries

// Decoders for values a task row stores as text (AgentTaskController.loadTask).

/** An enum stored by constant name; a name no constant has is reported with the field it came from. */
fun <T : Enum<T>> decodeStoredEnum(raw: String, field: String, entries: EnumEntries<T>): T =
    entries.firstOrNull { it.name == raw }
        ?: throw IllegalStateException("Stored $field '$raw' is not a known value.")

/**
 * A stored budget: a JSON object whose keys are AgentBudget's field names (the order canonicalBudget
 * digests them in); every key is required.
 */
fun decodeBudget(json: String): AgentBudget {
    val obj = JSONObject(json)
    return AgentBudget(
        obj.getInt("modelAttempts"),
        obj.getInt("toolInvocations"),
        obj.getInt("callsPerModelResponse"),
        obj.getInt("protocolRepairs"),
        obj.getLong("modelWallTimeMillis"),
        obj.getLong("toolTimeoutMillis"),
        obj.getLong("runActiveTimeMillis"),
        obj.getLong("resourceWaitMillis"),
        obj.getInt("toolResultToModelBytes"),
        obj.getInt("toolResultPersistBytes"),
        obj.getInt("textOutputTokens"),
        obj.getInt("totalGeneratedTokens"),
    )
}
