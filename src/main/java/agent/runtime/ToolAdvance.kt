package agent.runtime

import agent.AgentError
import agent.AgentRun
import agent.AgentToolStatus
import agent.Approval
import agent.SpentBudget
import agent.ToolCommand
import agent.ToolDescriptor
import app.agent5.JsonValue2

// The values app.agent6.AgentUtils.advanceToolRun / collectToolResults pass between the tool
// dispatcher's decision, one call's advance and the step's next move, worked out from those two
// functions (field names and order as they construct and read them).

/** What the dispatcher decided for one proposed tool call. */
sealed class DispatchDecision

/** The call ended without running (denied, not executed ...); [eventRun] is set when an event was recorded for it. */
data class ExecutedOutcome(
    val status: AgentToolStatus,
    val eventRun: AgentRun?,
    val invocationId: String,
    val mayHaveApplied: Boolean,
    val message: String,
    val code: String,
    val toolName: String
) : DispatchDecision()

/** The run may not go on with this call (budget, policy). */
data class RejectedOutcome(val rejection: RejectedError) : DispatchDecision()

/** An approval exists but is not bound to the frozen invocation. */
data class UnboundApproval(val invocationId: String, val command: ToolCommand, val run: AgentRun) : DispatchDecision()

/** The frozen command waits for the user's approval. */
data class ApprovalRequested(
    val command: ToolCommand,
    val details: ToolDescriptor,
    val run: AgentRun,
    val invocationId: String,
    val approval: Approval
) : DispatchDecision()

/** The command may run under the workspace-read grant. */
data class GrantRequired(val command: ToolCommand, val run: AgentRun, val invocationId: String) : DispatchDecision()

/** How one tool call of a step advanced. */
sealed class ToolAdvance

/** Settled without running: [result] is what the model sees. */
data class LocalResult(val budget: SpentBudget, val run: AgentRun, val invocationId: String, val toolName: String, val result: JsonValue2) : ToolAdvance()

data class RunPaused(val budget: SpentBudget, val run: AgentRun, val error: AgentError) : ToolAdvance()

/** The call waits for approval [approval] of invocation [invocationId]. */
data class RunOutcomeRecord(val run: AgentRun, val invocationId: String, val toolCallId: String, val approval: Approval) : ToolAdvance()

/** The call may run: [grant] is the authorized command. */
data class GrantPending(
    val budget: SpentBudget,
    val run: AgentRun,
    val grant: AuthorizedToolCommand,
    val invocationId: String,
    val toolCallId: String,
    val toolName: String
) : ToolAdvance()

/** What the step does after a tool call. */
sealed class RunOutcomeNext

data class Continue(val budget: SpentBudget, val run: AgentRun) : RunOutcomeNext()

data class ContinueWithError(val budget: SpentBudget, val run: AgentRun, val error: AgentError) : RunOutcomeNext()

data class PauseFromTool(val budget: SpentBudget, val run: AgentRun, val error: AgentError) : RunOutcomeNext()

data class FinishTool(val invocationId: String, val approval: Approval, val run: AgentRun) : RunOutcomeNext()
