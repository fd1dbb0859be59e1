package agent.dispatch

import agent.AgentRunPolicy
import agent.AgentToolStatus
import agent.TaskRepository
import agent.budget.RunBudgetPolicy
import agent.policy.ToolPermissionPolicy
import agent.runtime.ApprovalRequested
import agent.runtime.DispatchDecision
import agent.runtime.ExecutedOutcome
import agent.runtime.GrantRequired
import agent.runtime.RejectedError
import agent.runtime.RejectedOutcome
import agent.runtime.RunClock
import agent.runtime.StepStore
import agent.runtime.ToolCatalog
import agent.runtime.UnboundApproval
import agent.runtime.WorkflowInvocationProposalRequest

// The tool permission policy under the name app.agent6.AgentUtils.advanceToolRun gives it: the
// rules are ToolPermissionPolicy's; this names the step's outcome the way advanceToolRun reads it.
// A tool is looked up in the run's tool registry first, then in the task's catalog ([accounting]).

class ToolDispatcher(
    val accounting: TaskRepository,
    val toolRegistry: ToolCatalog?,
    val invocations: StepStore,
    val workspace: String?,
    budgetPolicy: RunBudgetPolicy,
    val monotonicClock: () -> Long,
    val clock: RunClock
) : ToolPermissionPolicy({ clock.nowMillis() }, budgetPolicy) {

    /** Decides [request] under the run policy [policy] gives (null: the run's own policy). */
    fun dispatch(request: WorkflowInvocationProposalRequest, policy: () -> AgentRunPolicy?): DispatchDecision {
        val run = request.run
        val tool = toolRegistry?.findTask(request.toolName) ?: accounting.findTask(request.toolName)
        val decision = decide(
            run,
            request.task,
            request.toolName,
            request.argumentsJson,
            request.callHash,
            request.stepId,
            request.stepIndex,
            request.spent,
            request.providerCallId,
            tool?.descriptor(),
            policy() ?: run.policy
        )
        return when (decision) {
            // Nothing was recorded for a call the run cannot take, so no event run is given.
            is Decision.UnknownTool -> ExecutedOutcome(
                AgentToolStatus.NOT_EXECUTED,
                null,
                request.callHash,
                false,
                "Tool is not registered in this run's frozen catalog.",
                TOOL_NOT_FOUND,
                request.toolName
            )
            is Decision.NotEnabled -> ExecutedOutcome(
                AgentToolStatus.DENIED,
                null,
                request.callHash,
                false,
                "The tool is not enabled for this run.",
                TOOL_NOT_ENABLED,
                decision.descriptor.toolKey
            )
            is Decision.NotActive -> UnboundApproval(decision.command.invocationId, decision.command, run)
            is Decision.OverBudget -> RejectedOutcome(RejectedError(decision.exceeded.error))
            is Decision.Ready -> GrantRequired(decision.command, run, decision.command.invocationId)
            is Decision.NeedsApproval -> ApprovalRequested(
                decision.command,
                decision.descriptor,
                run,
                decision.command.invocationId,
                decision.approval
            )
        }
    }
}
