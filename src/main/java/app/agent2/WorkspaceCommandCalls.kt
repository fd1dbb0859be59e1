/*
 * The workspace command calls CommandContinuation's answer and approval blocks (kinds 4 and 6) make on
 * the agent service: its runtime is the service's command router, agent.runtime.WorkflowEngine
 * (AgentService's coordinator); submit runs a command on one of the router's lanes (AgentService's
 * execute); dispatch runs the command's body, the engine's command lambda TaskSuspendLambda under the
 * kind its case reads that command in (2 resolve approval, 3 continue task, 5 cancel, 6 pause,
 * 7 answer question, 8 start run). Opening a task is the view model's selectTask.
 */
package app.agent2

import agent.AgentBudget
import agent.AgentOutcome
import agent.AgentRequest
import agent.AnswerAgentQuestion
import agent.CancelAgentRun
import agent.ContinueAgentTask
import agent.CreateAgentTask
import agent.PauseAgentRun
import agent.ResolveAgentApproval
import agent.StartAgentRun
import agent.runtime.CommandPriority
import agent.runtime.TaskSuspendLambda
import agent.runtime.WorkflowEngine
import app.agent4.AgentWorkspaceViewModel2
import workflow.AgentService
import workflow.execute

internal val AgentService.runtime: WorkflowEngine get() = coordinator

internal suspend fun WorkflowEngine.submit(priority: CommandPriority, block: suspend () -> AgentOutcome): AgentOutcome =
    execute(priority, block)

internal suspend fun WorkflowEngine.dispatch(request: Any): AgentOutcome {
    val kind = when (request) {
        is ResolveAgentApproval -> 2
        is ContinueAgentTask -> 3
        is CancelAgentRun -> 5
        is PauseAgentRun -> 6
        is AnswerAgentQuestion -> 7
        is StartAgentRun -> 8
        else -> throw IllegalArgumentException("The workspace runtime has no command ${request.javaClass.simpleName}.")
    }
    return TaskSuspendLambda(this, request, kind).invoke() as AgentOutcome
}

internal fun AgentWorkspaceViewModel2.openTask(taskId: String) = selectTask(taskId)


/**
 * CommandContinuation's create-task block: the service's createRun over the AgentRequest the command
 * stands for -- its id as command and request id, the goal and title, the default budget (as
 * WorkflowLauncher creates tasks), the policy, no origin, the policy's memory spaces (the task
 * controller rejects a request whose memory spaces disagree with its policy's) and the model binding.
 */
internal suspend fun AgentService.createTask(request: CreateAgentTask): AgentOutcome =
    createRun(
        AgentRequest(
            request.commandId,
            request.commandId,
            request.goal,
            request.title,
            AgentBudget(),
            request.runPolicy,
            null,
            request.runPolicy.memorySpaceIds.map { id -> id as String },
            request.modelBinding,
        ),
    )
