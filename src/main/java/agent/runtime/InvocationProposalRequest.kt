package agent.runtime

import agent.AgentRun
import agent.AgentTask
import agent.SpentBudget

/**
 * One tool invocation proposed to the permission policy (app.tools.ToolStepExecutor builds it by
 * these names; AgentQueries.execute keeps one across a suspend in ToolExecutionContinuation).
 */
data class InvocationProposalRequest(
    val run: AgentRun,
    val task: AgentTask,
    val toolName: String,
    val argumentsJson: String,
    val invocationId: String,
    val proposedAtTimestamp: Long,
    val spentBudgetAtProposal: SpentBudget,
    val providerCallId: String?
)
