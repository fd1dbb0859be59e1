package agent.runtime

import agent.AgentRun
import agent.Approval
import agent.ToolCommand
import agent.ToolDescriptor

// What agent.policy.ToolPermissionPolicy.proposeInvocation answers, worked out from
// app.tools.ToolStepExecutor.invoke (fields as it reads them).

/** The permission policy's answer to one proposed tool invocation. */
sealed class ProposalOutcome

/** The frozen command may run now, under the workspace-read grant. */
data class ReadyForExecution(val command: ToolCommand, val run: AgentRun, val invocationId: String) : ProposalOutcome()

/** The frozen command waits for the user's inline approval [approval]. */
data class AwaitingInlineApproval(
    val run: AgentRun,
    val command: ToolCommand,
    val descriptor: ToolDescriptor,
    val invocationId: String,
    val approval: Approval
) : ProposalOutcome()

/** The call is refused: [code] and a message safe to show. */
data class RejectedProposal(val code: String, val safeMessage: String) : ProposalOutcome()

/** The run's tool budget is spent. */
data class BudgetRejectedProposal(val decision: ExceededOutcome) : ProposalOutcome()

/** The run is not running, so nothing may be bound to it. */
data class RunNotActive(val run: AgentRun, val invocationId: String) : ProposalOutcome()
