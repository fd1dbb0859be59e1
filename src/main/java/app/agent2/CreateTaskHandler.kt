/*
 * Runs a create-task command so that repeats are harmless: run looks up the command id in the
 * journal and then creates a new task, replays the stored one when the content hash matches, or
 * throws when the hash differs. Creation makes new task and workspace ids and selects memory
 * spaces if any keys were requested. It then writes the workspace, the task, a read grant and the
 * command record, in that order. Replay reloads the task through the stored command's scope id.
 * Both paths return an error result early when memory selection is rejected.
 */
package app.agent2

import agent.AgentTask
import agent.AgentValidation
import agent.TaskDisplay
import agent.TaskLifecycle
import agent.lease.McaAgentSupport
import agent.memory.FrozenSelection
import app.agent.memory.ReadResult
import agent.memory.RejectedOutcome
import org.json.JSONArray
import org.json.JSONObject

internal class CreateTaskHandler(
    private val context: AgentVerbContext,
    private val command: CreateTaskCommand,
    private val contentHash: String,
    private val requestedKeys: Set<String>,
) {
    suspend fun run(): AgentResult {
        val existing = context.journal.command.find(command.commandId)
        // A known command id with the same hash counts as a retry and is replayed; the same id
        // with a different hash counts as a conflicting reuse.
        val disposition = when {
            existing == null -> CommandDisposition.EXECUTE
            existing.contentHash == contentHash -> CommandDisposition.REPLAY
            else -> CommandDisposition.CONFLICT
        }
        return when (disposition) {
            CommandDisposition.EXECUTE -> create()
            // existing cannot be null here, because only EXECUTE covers the null case;
            // requireNotNull restates that for the compiler.
            CommandDisposition.REPLAY -> replay(requireNotNull(existing))
            CommandDisposition.CONFLICT -> throw AgentStateException(
                "COMMAND_IDEMPOTENCY_CONFLICT",
                "command ${command.commandId} was already applied with different content",
            )
        }
    }

    private suspend fun create(): AgentResult {
        val nowMillis = System.currentTimeMillis()
        val taskId = context.idGenerator()
        val workspaceId = context.idGenerator()
        AgentValidation.requireTokenText(taskId, "taskId")
        AgentValidation.requireTokenText(workspaceId, "workspaceId")
        // Selection runs before any insert, so a rejected selection returns without writing any
        // rows.
        val memory = selectMemory(taskId)
        rejectedError(memory)?.let { return it }
        // If no keys were requested or the outcome is not a FrozenSelection, the memory space ids
        // become an empty set, replacing whatever the command's policy held.
        val policy = command.policy.copy(memorySpaceIds = memorySpaceIds(memory) ?: emptySet())
        // A new task starts ACTIVE with IDLE display, no last run and revision 0, and its created
        // and updated times are both nowMillis.
        val task = AgentTask(
            taskId,
            workspaceId,
            command.goal,
            TaskLifecycle.ACTIVE,
            nowMillis,
            nowMillis,
            TaskDisplay.IDLE,
            null,
            0L,
            1,
        )
        // The workspace row is inserted before the task row that refers to its id.
        context.journal.workspace.insert(
            WorkspaceEntity(1, nowMillis, nowMillis, workspaceId, command.displayTitle, workspaceId),
        )
        context.journal.task.insertTask(
            TaskEntity(
                task.taskId,
                task.workspaceId,
                task.goal,
                command.displayTitle,
                task.lifecycle.name,
                task.lastRunId,
                task.displayStatus.name,
                task.revision,
                task.createdAtMillis,
                task.updatedAtMillis,
                TaskCodec.encodeSpec(command.spec),
                TaskCodec.encodePolicy(policy),
                TaskCodec.encodeOptions(command.options),
                task.schemaVersion,
            ),
        )
        // Grants the task read access to its workspace's inputs and artifacts.
        val grantId = context.idGenerator()
        val scopeJson = JSONObject()
            .put("workspaceId", workspaceId)
            .put("taskId", taskId)
            .put("pathPrefixes", JSONArray(listOf("inputs", "artifacts")))
            .toString()
        context.views.insert(
            GrantEntity(grantId, taskId, null, "WORKSPACE_READ", scopeJson, command.policy.revision, nowMillis, null),
        )
        val resultJson = JSONObject()
            .put("appliedRevision", 0L)
            .put("taskRevision", 0L)
            .put("runRevision", JSONObject.NULL)
            .put("eventSequences", JSONArray(emptyList<Long>()))
            .toString()
        // The command record is written last and scoped to the task id, which replay uses later to
        // find the task; a retry replays only if this insert was reached.
        context.journal.command.insert(
            CommandEntity(1, 0L, nowMillis, command.commandId, taskId, "CREATE_TASK_COMMAND", contentHash, resultJson),
        )
        // false marks a fresh creation; replay passes true.
        return CreatedResult(task, false)
    }

    private suspend fun replay(entry: CommandEntity): AgentResult {
        // A command record whose scope id has no task row is reported as storage corruption.
        val task = context.journal.task.findTask(entry.scopeId)
            ?: throw AgentStateException("STORAGE_CORRUPTION", "creation command ${command.commandId} has no task")
        // Selection runs again on replay, so a replay can return an error even though the task
        // exists.
        val memory = selectMemory(entry.scopeId)
        rejectedError(memory)?.let { return it }
        return CreatedResult(
            AgentTask(
                task.taskId,
                task.workspaceId,
                task.goal,
                StoredEnums.parse(task.lifecycle, "task.lifecycle", TaskLifecycle.entries),
                task.createdAt,
                task.updatedAt,
                StoredEnums.taskDisplay(task.displayStatus),
                task.lastRunId,
                task.revision,
                task.schemaVersion,
            ),
            true,
        )
    }

    /**
     * Empty requestedKeys skips the call and yields null, which rejectedError lets through and
     * memorySpaceIds turns into null.
     */
    private suspend fun selectMemory(taskId: String): ReadResult? =
        if (requestedKeys.isEmpty()) null else (context.chatClient as McaAgentSupport).selectMemorySpaces(taskId, requestedKeys)

    private fun rejectedError(memory: ReadResult?): ErrorResult? {
        if (memory is RejectedOutcome) {
            return ErrorResult(context.toStorageError(command.commandId, memory.error))
        }
        return null
    }

    /**
     * Only a FrozenSelection supplies ids, and toSet drops any duplicates; every other outcome
     * gives null.
     */
    private fun memorySpaceIds(memory: ReadResult?): Set<Sha256Id>? =
        (memory as? FrozenSelection)?.selection?.spaceIds?.toSet()
}
