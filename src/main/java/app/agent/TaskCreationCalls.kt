/*
 * The records of a new agent task as the hub's createAgentTask writes them inside its journal
 * transaction (kind 13: journal DAOs primary, grant DAO quinary, clock senary), worked out from
 * app.agent2.CreateTaskHandler, the other decompile of the same create command: a command id applies
 * at most once (the same content hash replays the stored task, another hash is a conflict), and a new
 * task gets its workspace row, its task row (model binding, run policy with the effective memory
 * spaces, budget), the read grant over its workspace's inputs and artifacts, and last the command row
 * whose scope is the task id. The task id is the request's id, as createAgentTask reports it.
 */
package app.agent

import agent.AgentRequest
import agent.AgentTask
import agent.AgentValidation
import agent.TaskDisplay
import agent.TaskLifecycle
import app.agent2.AgentGrantEntity
import app.agent2.AgentResult
import app.agent2.AgentStateException
import app.agent2.CommandEntity
import app.agent2.CreatedResult
import app.agent2.EntityMappers
import app.agent2.RateLimitedClient
import app.agent2.TaskCodec
import app.agent2.TaskEntity
import app.agent2.WorkspaceEntity
import app.agent2.copy
import app.agent2.find
import app.agent2.findTask
import app.agent2.insert
import app.agent2.insertTask
import app.bridge.Clock2
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

internal suspend fun AgentTaskController.createTaskRecords(
    request: AgentRequest,
    contentHash: String,
    memorySpaceIds: List<String>,
): AgentResult {
    val daos = journalDaos
    val existing = daos.command.find(request.commandId)
    if (existing != null) {
        if (existing.contentHash != contentHash) {
            throw AgentStateException(
                "COMMAND_IDEMPOTENCY_CONFLICT",
                "command ${request.commandId} was already applied with different content",
            )
        }
        // A command row without its task means the journal is inconsistent.
        val stored = daos.task.findTask(existing.scopeId)
            ?: throw AgentStateException("STORAGE_CORRUPTION", "creation command ${request.commandId} has no task")
        return CreatedResult(EntityMappers.toTaskRecord(stored), true)
    }
    val nowMillis = (senary as Clock2).nowMillis()
    val taskId = request.requestId
    val workspaceId = UUID.randomUUID().toString()
    AgentValidation.requireTokenText(taskId, "taskId")
    AgentValidation.requireTokenText(workspaceId, "workspaceId")
    val policy = request.policy.copy(memorySpaceIds = memorySpaceIds.toSet())
    val task = AgentTask(
        taskId,
        workspaceId,
        request.goal,
        TaskLifecycle.ACTIVE,
        nowMillis,
        nowMillis,
        TaskDisplay.IDLE,
        null,
        0L,
        1,
    )
    daos.workspace.insert(WorkspaceEntity(1, nowMillis, nowMillis, workspaceId, request.displayTitle, workspaceId))
    daos.task.insertTask(
        TaskEntity(
            task.taskId,
            task.workspaceId,
            task.goal,
            request.displayTitle,
            task.lifecycle.name,
            task.lastRunId,
            task.displayStatus.name,
            task.revision,
            task.createdAtMillis,
            task.updatedAtMillis,
            request.modelBinding?.let { TaskCodec.encodeSpec(it) },
            TaskCodec.encodePolicy(policy),
            request.budget?.let { TaskCodec.encodeOptions(it) },
            task.schemaVersion,
        ),
    )
    // The task may read its workspace's inputs and artifacts.
    val scopeJson = JSONObject()
        .put("workspaceId", workspaceId)
        .put("taskId", taskId)
        .put("pathPrefixes", JSONArray(listOf("inputs", "artifacts")))
        .toString()
    (quinary as RateLimitedClient).insert(
        AgentGrantEntity(UUID.randomUUID().toString(), taskId, null, "WORKSPACE_READ", scopeJson, policy.policyVersion, nowMillis, null),
    )
    val resultJson = JSONObject()
        .put("appliedRevision", 0L)
        .put("taskRevision", 0L)
        .put("runRevision", JSONObject.NULL)
        .put("eventSequences", JSONArray(emptyList<Long>()))
        .toString()
    daos.command.insert(CommandEntity(1, 0L, nowMillis, request.commandId, taskId, "CREATE_TASK_COMMAND", contentHash, resultJson))
    return CreatedResult(task, false)
}
