package workflow

import agent.AgentRequest
import agent.AgentTask
import agent.Accepted
import agent.Rejected
import agent.dispatch.CommandException
import agent.requireIdentifier
import agent.runtime.AgentRunSpec
import workflow4.AnchorMissing
import workflow4.Created
import workflow4.WorkflowCreationLookup
import workflow4.Rejected as WorkflowRejected

class TaskService internal constructor(internal val delegate: AgentService) {

    /** Maps the status of the request to a workflow creation lookup. */
    suspend fun resolveStatus(service: AgentRequest): WorkflowCreationLookup =
        when (val result = delegate.createRun(service)) {
            is Accepted -> {
                // An accepted request without a creation receipt yields AnchorMissing for the
                // command, not a rejection.
                val anchor = result.creationReceipt
                    ?: return AnchorMissing(service.commandId)
                Created(anchor)
            }

            is Rejected -> WorkflowRejected(result.error)
        }

    /** The frozen run context of the task, or a command error when it has none. */
    suspend fun loadRunContext(agentTask: AgentTask): AgentRunSpec {
        val runSpecs = delegate.core.runSpecs
        val taskId = agentTask.taskId
        // The id is validated before any transaction opens.
        requireIdentifier(taskId, "taskId")
        // A null lookup result means no frozen context and becomes COMMAND_INVALID_STATE.
        return runSpecs.database.transaction { runSpecs.selectRunSpec(taskId) }
            ?: throw CommandException(
                code = "COMMAND_INVALID_STATE",
                safeMessage = "task ${agentTask.taskId} has no frozen run context; create it " +
                    "through CreateAgentTask.",
            )
    }

    /** Keeps the entries of [selector] that have no artifact under [name]. */
    suspend fun excludeKnown(name: String, selector: List<String>): List<String> {
        // Known ids go into a set for constant-time lookups; an empty selector returns empty.
        val known = delegate.core.artifactCollector.mergeNamesWithDefaults(name).mapTo(HashSet()) {
            it.artifactId
        }
        return selector.filterNot { it in known }
    }
}
