/*
 * What CreateTaskHandler works with (worked out from it): the create-task command, the verb
 * context over the journal DAOs and the grant DAO, the task row's JSON columns (model binding,
 * policy and budget keyed by their fields' names, as PolicySnapshots.parse and
 * persistence.decodeBudget read them back), the stored-enum readers, the journal inserts it makes,
 * and the memory-space selection of a new task (agent_memory_spaces / agent_memory_task_selections).
 */
package app.agent2

import agent.AgentBudget
import agent.AgentError
import agent.AgentModelBinding
import agent.AgentRetryability
import agent.AgentRunPolicy
import agent.ErrorCategory
import agent.TaskDisplay
import agent.awaitJavaFrame
import agent.lease.McaAgentSupport
import agent.memory.FrozenSelection
import agent.memory.MemoryError
import agent.memory.MemorySelection
import agent.memory.RejectedOutcome
import app.agent.memory.ReadResult
import app.importer.AgentStoreCallback
import app.inference.ModelUtils
import org.json.JSONArray
import org.json.JSONObject
import java.security.MessageDigest

/** Create a task for [goal] titled [displayTitle], bound to a model, under a policy and a budget. */
data class CreateTaskCommand(
    val commandId: String,
    val goal: String,
    val displayTitle: String,
    val spec: AgentModelBinding,
    val policy: AgentRunPolicy,
    val options: AgentBudget,
)

/** A refused task command, with the agent error it answers (RejectedAgentResult). */
typealias ErrorResult = RejectedAgentResult

/** An agent_grants row. */
typealias GrantEntity = AgentGrantEntity

/** A memory space id as a selection keeps it. */
typealias Sha256Id = Any?

/**
 * What a task verb runs with: the journal DAOs, the grant DAO ([views]), the id source and the
 * memory store's support ([chatClient], an McaAgentSupport over the memory database).
 */
class AgentVerbContext(
    @JvmField val journal: JournalDaos,
    @JvmField val views: RateLimitedClient,
    @JvmField val idGenerator: () -> String,
    @JvmField val chatClient: Any?,
) {
    /** A memory failure of command [commandId] as the agent error the command answers with. */
    fun toStorageError(commandId: String, error: MemoryError): AgentError =
        AgentError(error.code, ErrorCategory.STORAGE, AgentRetryability.AFTER_USER_ACTION, error.message, commandId, null, false)
}

/** The policy's version under the name the task verbs read it by. */
internal val AgentRunPolicy.revision: Long get() = policyVersion

/** A copy of the policy with other memory spaces. */
internal fun AgentRunPolicy.copy(memorySpaceIds: Set<Sha256Id>): AgentRunPolicy =
    AgentRunPolicy(networkPolicy, policyVersion, enabledToolKeys, skillIds, offlineForced, memorySpaceIds, workflow)

/** The JSON columns of a task row. */
object TaskCodec {
    @JvmStatic
    fun encodeSpec(binding: AgentModelBinding): String = JSONObject()
        .put("providerId", binding.providerId)
        .put("modelId", binding.modelId)
        .put("runtime", binding.runtime)
        .put("assetFingerprint", binding.assetFingerprint)
        .put("protocolMode", binding.protocolMode.name)
        .put("modelDisplayName", binding.modelDisplayName ?: JSONObject.NULL)
        .put("contextWindowTokens", binding.contextWindowTokens ?: JSONObject.NULL)
        .put("samplingJson", binding.samplingJson ?: JSONObject.NULL)
        .put("capabilityEvidenceVersion", binding.capabilityEvidenceVersion ?: JSONObject.NULL)
        .toString()

    @JvmStatic
    fun encodePolicy(policy: AgentRunPolicy): String = JSONObject()
        .put("networkPolicy", policy.networkPolicy.name)
        .put("policyVersion", policy.policyVersion)
        .put("enabledToolKeys", policy.enabledToolKeys?.let { JSONArray(it.map(Any?::toString).sorted()) } ?: JSONObject.NULL)
        .put("skillIds", JSONArray(policy.skillIds.map(Any?::toString).sorted()))
        .put("offlineForced", policy.offlineForced)
        .put("memorySpaceIds", JSONArray(policy.memorySpaceIds.map(Any?::toString).sorted()))
        .apply { policy.workflow?.let { put("workflow", JSONObject().put("definitionId", it.definitionId).put("version", it.version)) } }
        .toString()

    /** A binding written by [encodeSpec]; absent optional keys read as null ("{}" for the sampling JSON). */
    @JvmStatic
    fun decodeSpec(json: String): AgentModelBinding {
        val obj = JSONObject(json)
        return AgentModelBinding(
            obj.getString("providerId"),
            obj.getString("modelId"),
            obj.getString("runtime"),
            obj.getString("assetFingerprint"),
            agent.ProtocolMode.valueOf(obj.getString("protocolMode")),
            if (obj.isNull("modelDisplayName")) null else obj.getString("modelDisplayName"),
            if (obj.isNull("contextWindowTokens")) null else obj.getInt("contextWindowTokens"),
            if (obj.isNull("samplingJson")) "{}" else obj.getString("samplingJson"),
            if (obj.isNull("capabilityEvidenceVersion")) null else obj.getString("capabilityEvidenceVersion"),
        )
    }

    /** A policy written by [encodePolicy] (policy.PolicySnapshots reads the same keys). */
    @JvmStatic
    fun decodePolicy(json: String): AgentRunPolicy = policy.PolicySnapshots.parse(json)

    /** A budget written by [encodeOptions] (persistence.decodeBudget reads the same keys). */
    @JvmStatic
    fun decodeOptions(json: String): AgentBudget = persistence.decodeBudget(json)

    @JvmStatic
    fun encodeOptions(budget: AgentBudget): String = JSONObject()
        .put("modelAttempts", budget.modelAttempts)
        .put("toolInvocations", budget.toolInvocations)
        .put("callsPerModelResponse", budget.callsPerModelResponse)
        .put("protocolRepairs", budget.protocolRepairs)
        .put("modelWallTimeMillis", budget.modelWallTimeMillis)
        .put("toolTimeoutMillis", budget.toolTimeoutMillis)
        .put("runActiveTimeMillis", budget.runActiveTimeMillis)
        .put("resourceWaitMillis", budget.resourceWaitMillis)
        .put("toolResultToModelBytes", budget.toolResultToModelBytes)
        .put("toolResultPersistBytes", budget.toolResultPersistBytes)
        .put("textOutputTokens", budget.textOutputTokens)
        .put("totalGeneratedTokens", budget.totalGeneratedTokens)
        .toString()
}

/** Stored enum values (by constant name). */
object StoredEnums {
    @JvmStatic
    fun <T : Enum<T>> parse(raw: String, field: String, entries: List<T>): T =
        app.codec.decodeEnum(raw, field, entries)

    @JvmStatic
    fun taskDisplay(raw: String): TaskDisplay = parse(raw, "task.displayStatus", TaskDisplay.values().asList())
}

private fun bindAll(statement: n6.c_2, args: Array<out Any?>) {
    args.forEachIndexed { i, value ->
        when (value) {
            null -> statement.h(i + 1)
            is String -> statement.G(i + 1, value)
            else -> statement.f(i + 1, (value as Number).toLong())
        }
    }
}

private fun write(db: androidx.room.RoomDatabase, sql: String, vararg args: Any?) {
    ModelUtils.runInTransaction(db, false, true, { connection: Any? ->
        val statement = (connection as n6.a_2).w0(sql)
        try {
            bindAll(statement, args)
            statement.r0()
        } finally {
            statement.close()
        }
    })
}

/** The command row [commandId], or null. */
suspend fun StoreBucket.find(commandId: String): CommandEntity? =
    ModelUtils.runInTransaction(database, true, false, AgentStoreCallback(commandId, 17)) as CommandEntity?

/** Inserts a command row; a second row with the same commandId aborts. */
suspend fun StoreBucket.insert(row: CommandEntity) {
    write(
        database,
        "INSERT OR ABORT INTO agent_commands (commandId, scopeId, commandType, contentHash, resultRef, appliedRevision, createdAt, schemaVersion) VALUES (?,?,?,?,?,?,?,?)",
        row.commandId, row.scopeId, row.commandType, row.contentHash, row.resultRef, row.appliedRevision, row.createdAt, row.schemaVersion,
    )
}

/** Inserts a workspace row in one transaction. */
suspend fun TransactionRunner.insert(row: WorkspaceEntity) {
    awaitJavaFrame { runInTransaction(row, it) }
}

/** Inserts a task row; a second row with the same taskId aborts. */
suspend fun TaskDao.insertTask(row: TaskEntity) {
    write(
        database,
        "INSERT OR ABORT INTO agent_tasks (taskId, workspaceId, goal, displayTitle, lifecycle, lastRunId, displayStatus, revision, createdAt, updatedAt, modelBindingJson, policyJson, budgetJson, schemaVersion) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
        row.taskId, row.workspaceId, row.goal, row.displayTitle, row.lifecycle, row.lastRunId, row.displayStatus, row.revision,
        row.createdAt, row.updatedAt, row.modelBindingJson, row.policyJson, row.budgetJson, row.schemaVersion,
    )
}

/** Inserts a grant row. */
suspend fun RateLimitedClient.insert(row: AgentGrantEntity) {
    write(
        transport,
        "INSERT INTO agent_grants (grantId, taskId, runId, scopeType, scopeJson, policyVersion, modelFingerprint, grantedAt, expiresAt, revokedAt, revokedReason, schemaVersion) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",
        row.grantId, row.taskId, row.runId, row.scopeType, row.scopeJson, row.policyVersion, row.modelFingerprint, row.grantedAt,
        row.expiresAt, row.revokedAt, row.revokedReason, row.schemaVersion,
    )
}

/**
 * Freezes the memory spaces [spaceIds] for task [taskId]: every space must exist in the memory
 * database (the support's first collaborator); the sorted selection is recorded as the task's
 * selection (replacing an earlier one) and answered as a FrozenSelection. An unknown or invalid
 * space answers a RejectedOutcome.
 */
suspend fun McaAgentSupport.selectMemorySpaces(taskId: String, spaceIds: Set<String>): ReadResult {
    val database = first as androidx.room.RoomDatabase
    val sorted = spaceIds.sorted()
    val selection = try {
        MemorySelection(sorted)
    } catch (e: IllegalArgumentException) {
        return RejectedOutcome(MemoryError("MEMORY_SELECTION_INVALID", e.message ?: "invalid memory selection"))
    }
    for (spaceId in sorted) {
        val exists = ModelUtils.runInTransaction(database, true, false, { connection: Any? ->
            val statement = (connection as n6.a_2).w0("SELECT COUNT(*) FROM agent_memory_spaces WHERE spaceId = ?")
            try {
                statement.G(1, spaceId)
                statement.r0() && statement.getLong(0) > 0L
            } finally {
                statement.close()
            }
        }) as Boolean
        if (!exists) {
            return RejectedOutcome(MemoryError("MEMORY_SPACE_NOT_FOUND", "memory space $spaceId was not found"))
        }
    }
    val json = selection.toJson()
    val hash = MessageDigest.getInstance("SHA-256").digest(json.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    write(
        database,
        "INSERT OR REPLACE INTO agent_memory_task_selections (taskId, spaceIdsJson, selectionHash, createdAt, revoked, revokedAt, schemaVersion) VALUES (?,?,?,?,0,NULL,1)",
        taskId, json, hash, System.currentTimeMillis(),
    )
    return FrozenSelection(selection)
}
