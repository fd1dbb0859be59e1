/*
 * The task detail's continue command as ActionReference (kind 14) hands it to the workspace's
 * openDocument: a ContinueAgentTask for the task at its current revision, with the edited goal
 * (null keeps the task's goal), through the agent service's command router as the other workspace
 * commands go (runtime.submit over runtime.dispatch); a rejection surfaces its error.
 */
package app.continuations

import agent.AgentTask
import agent.ContinueAgentTask
import agent.Rejected
import agent.runtime.CommandPriority
import app.agent2.dispatch
import app.agent2.runtime
import app.agent2.submit
import app.agent4.AgentWorkspaceViewModel2

class ContinueTaskJob(
    private val viewModel: AgentWorkspaceViewModel2,
    private val task: AgentTask,
    private val goalOverride: String?,
) : suspend () -> Any? {

    /** The form ActionReference builds it in: a frame slot (null) and the kind (14) after the goal. */
    constructor(
        viewModel: AgentWorkspaceViewModel2,
        task: AgentTask,
        goalOverride: String?,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
        @Suppress("UNUSED_PARAMETER") kind: Int,
    ) : this(viewModel, task, goalOverride)

    override suspend fun invoke(): Any? {
        val request = ContinueAgentTask(task.revision, AgentWorkspaceViewModel2.requestId(), task.taskId, goalOverride)
        val runtime = viewModel.commands.runtime
        val outcome = runtime.submit(CommandPriority.NORMAL) { runtime.dispatch(request) }
        if (outcome is Rejected) {
            viewModel.handleEvent(outcome.error)
        }
        return Unit
    }
}
