/*
 * The task detail's run commands as ActionReference hands them to the workspace's openDocument:
 * kind 28 starts a run of the selected task, kind 29 cancels the snapshot's active run. Each goes
 * through the agent service's command router as CommandContinuation's answer and approval blocks
 * do (runtime.submit over runtime.dispatch); a rejection surfaces its error on the view model.
 */
package app.jobs

import agent.AgentRun
import agent.AgentTask
import agent.CancelAgentRun
import agent.Rejected
import agent.StartAgentRun
import agent.runtime.CommandPriority
import app.agent2.dispatch
import app.agent2.runtime
import app.agent2.submit
import app.agent4.AgentWorkspaceViewModel2

class RunCommandJob(
    private val viewModel: AgentWorkspaceViewModel2,
    private val target: Any,
    private val kind: Int,
) : suspend () -> Any? {

    /** The form ActionReference builds it in: a frame slot (null) before the kind. */
    constructor(viewModel: AgentWorkspaceViewModel2, target: Any, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(viewModel, target, kind)

    override suspend fun invoke(): Any? {
        val commandId = AgentWorkspaceViewModel2.requestId()
        val request: Any = when (kind) {
            28 -> {
                val task = target as AgentTask
                StartAgentRun(commandId, task.taskId, task.revision)
            }
            else -> {
                val run = target as AgentRun
                CancelAgentRun(commandId, run.runId, run.revision)
            }
        }
        val runtime = viewModel.commands.runtime
        val outcome = runtime.submit(CommandPriority.NORMAL) { runtime.dispatch(request) }
        if (outcome is Rejected) {
            viewModel.handleEvent(outcome.error)
        }
        return Unit
    }
}
