package agent.policy

import agent.AgentRun
import agent.AgentRunPolicy
import agent.AgentRunState
import agent.AgentTask
import agent.Approval
import agent.ApprovalState
import agent.SpentBudget
import agent.ToolCommand
import agent.ToolDescriptor
import agent.ToolSideEffect
import agent.budget.RunBudgetPolicy
import agent.dispatch.ToolLedger
import agent.permission.ToolPermissionStore
import agent.runtime.AwaitingInlineApproval
import agent.runtime.BudgetRejectedProposal
import agent.runtime.ExceededOutcome
import agent.runtime.InvocationProposalRequest
import agent.runtime.ProposalOutcome
import agent.runtime.ReadyForExecution
import agent.runtime.RejectedProposal
import agent.runtime.RunNotActive
import agent.runtime.WorkspaceReadGate
import app.fingerprint.Fingerprints

// The tool permission policy: which proposed tool call may run at once, which waits for the
// user's approval and which is refused. One class under three names: app.tools.ToolStepExecutor
// (ToolPermissionPolicy.proposeInvocation), app.agent6.AgentUtils.advanceToolRun
// (agent.dispatch.ToolDispatcher.dispatch, which extends this class) and BatchSupport.prepareCall.
// The rules are read from those callers and from AgentRuntimeHolder's approval step: a tool the
// run does not know or has not enabled is refused; a run that is not RUNNING takes no call; a spent
// tool budget stops the call; read-only workspace tools ("workspace.*") run under the
// workspace-read grant; every other tool waits for an approval, which stays valid five minutes.

open class ToolPermissionPolicy(
    private val nowMillis: () -> Long,
    private val budgetPolicy: RunBudgetPolicy
) {
    /** As app.tools.ToolStepExecutor builds it (catalog, clock, ledger, permissions, budget policy, gates). */
    constructor(
        catalog: Any?,
        clock: () -> Long,
        ledger: ToolLedger,
        permissions: ToolPermissionStore,
        budgetPolicy: RunBudgetPolicy,
        proposalGate: WorkspaceReadGate,
        gate: WorkspaceReadGate
    ) : this(clock, budgetPolicy)

    /** What the policy decided for one call, before each caller turns it into its own outcome. */
    sealed class Decision {
        data class UnknownTool(val toolName: String) : Decision()
        data class NotEnabled(val descriptor: ToolDescriptor) : Decision()
        data class NotActive(val command: ToolCommand) : Decision()
        data class OverBudget(val exceeded: ExceededOutcome) : Decision()
        data class Ready(val command: ToolCommand) : Decision()
        data class NeedsApproval(val command: ToolCommand, val descriptor: ToolDescriptor, val approval: Approval) : Decision()
    }

    /** Decides [proposal]; [resolve] gives the descriptor of a tool name, or null for an unknown tool. */
    fun proposeInvocation(proposal: InvocationProposalRequest, resolve: (String) -> ToolDescriptor?): ProposalOutcome {
        val decision = decide(
            proposal.run,
            proposal.task,
            proposal.toolName,
            proposal.argumentsJson,
            proposal.invocationId,
            null,
            0,
            proposal.spentBudgetAtProposal,
            proposal.providerCallId,
            resolve(proposal.toolName),
            proposal.run.policy
        )
        return when (decision) {
            is Decision.UnknownTool -> RejectedProposal(TOOL_NOT_FOUND, "Tool is not registered in this run's frozen catalog.")
            is Decision.NotEnabled -> RejectedProposal(TOOL_NOT_ENABLED, "The tool is not enabled for this run.")
            is Decision.NotActive -> RunNotActive(proposal.run, decision.command.invocationId)
            is Decision.OverBudget -> BudgetRejectedProposal(decision.exceeded)
            is Decision.Ready -> ReadyForExecution(decision.command, proposal.run, decision.command.invocationId)
            is Decision.NeedsApproval -> AwaitingInlineApproval(
                proposal.run,
                decision.command,
                decision.descriptor,
                decision.command.invocationId,
                decision.approval
            )
        }
    }

    protected fun decide(
        run: AgentRun,
        task: AgentTask,
        toolName: String,
        argumentsJson: String,
        invocationId: String,
        stepId: String?,
        stepIndex: Int,
        spent: SpentBudget,
        providerCallId: String?,
        descriptor: ToolDescriptor?,
        policy: AgentRunPolicy?
    ): Decision {
        if (descriptor == null) return Decision.UnknownTool(toolName)
        // A null key set means the run sets no tool restriction.
        val enabled = policy?.enabledToolKeys
        if (enabled != null && !enabled.contains(descriptor.toolKey)) return Decision.NotEnabled(descriptor)
        val now = nowMillis()
        val argumentsHash = Fingerprints.sha256Hex(argumentsJson)
        val fingerprint = Fingerprints.sha256Hex("${task.taskId}\u0000${descriptor.toolKey}\u0000$argumentsHash")
        val policyVersion = policy?.policyVersion ?: run.policy.policyVersion
        val expiresAt = now + APPROVAL_VALIDITY_MILLIS
        val command = ToolCommand(
            invocationId,
            run.runId,
            stepId ?: "step-$stepIndex",
            stepIndex,
            descriptor.toolKey,
            descriptor.toolVersion,
            descriptor.schemaHash,
            argumentsJson,
            argumentsHash,
            fingerprint,
            run.epoch,
            policyVersion,
            expiresAt,
            emptyList(),
            "{}",
            providerCallId,
            1
        )
        if (run.state != AgentRunState.RUNNING) return Decision.NotActive(command)
        val budget = budgetPolicy.checkToolBudget(spent, run.budget)
        if (budget is ExceededOutcome) return Decision.OverBudget(budget)
        if (descriptor.sideEffect == ToolSideEffect.READ_ONLY && descriptor.toolKey.startsWith("workspace.")) {
            return Decision.Ready(command)
        }
        val approval = Approval(
            "apr-" + Fingerprints.sha256Hex("$invocationId\u0000$argumentsHash").take(48),
            invocationId,
            "user",
            argumentsHash,
            descriptor.schemaHash,
            fingerprint,
            policyVersion,
            run.epoch,
            expiresAt,
            ApprovalState.PENDING,
            now,
            null,
            1
        )
        return Decision.NeedsApproval(command, descriptor, approval)
    }

    companion object {
        const val TOOL_NOT_FOUND = "TOOL_NOT_FOUND"
        const val TOOL_NOT_ENABLED = "TOOL_NOT_ENABLED"

        /** Approvals stay valid for five minutes. */
        const val APPROVAL_VALIDITY_MILLIS = 300_000L
    }
}
