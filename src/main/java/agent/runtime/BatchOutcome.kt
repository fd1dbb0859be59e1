package agent.runtime

import agent.AgentError
import agent.AgentRun
import agent.AgentToolResult
import agent.Approval
import agent.PauseReason
import agent.SpentBudget
import app.agent5.JsonValue2

// The values app.agent6.WorkflowRecipes.runToolCalls passes between preparing, dispatching and
// settling one batch of provider tool calls, worked out from that function and
// abortUndispatchedCalls (field names and order as they construct and read them).

/** How a batch of tool calls ended: completed, paused, waiting for an approval, or failed. */
sealed class BatchOutcome

/** The batch stopped before dispatch (budget, protocol error); spent and run as they stood then. */
data class BatchPaused(val spent: SpentBudget, val run: AgentRun, val reason: PauseReason, val detail: AgentError) : BatchOutcome()

/** A call of the batch needs the user's approval; nothing of the batch was dispatched. */
data class BatchAwaitingApproval(val run: AgentRun, val invocationId: String, val callHash: String, val approval: Approval) : BatchOutcome()

/** A dispatched call ended with an UNKNOWN result; the run cannot go on by itself. */
data class BatchFailed(val spent: SpentBudget, val run: AgentRun, val detail: AgentError) : BatchOutcome()

/** Every call settled; [ordinal] is the next call ordinal of the run. */
data class BatchCompleted(val spent: SpentBudget, val run: AgentRun, val ordinal: Int) : BatchOutcome()

/** What preparing one call gave before anything of the batch was dispatched. */
sealed class CallPreparation

/** The call may run: [command] is what the executor dispatches. */
data class PreparedReady(val spent: SpentBudget, val run: AgentRun, val invocationId: String, val toolName: String, val command: Any) : CallPreparation()

/** The call was settled while it was prepared (rejected arguments, unknown tool ...): its observation is final. */
data class PreparedSettled(val spent: SpentBudget, val run: AgentRun, val observation: JsonValue2, val invocationId: String, val toolName: String) : CallPreparation()

/** The call waits for the user's approval of the frozen invocation. */
data class PreparedNeedsApproval(val run: AgentRun, val invocationId: String, val callHash: String, val approval: Approval) : CallPreparation()

/** The run's budget does not allow the call. */
data class PreparedOverBudget(val spent: SpentBudget, val run: AgentRun, val detail: AgentError) : CallPreparation()

/**
 * One provider call of a batch: its encoded envelope and hash, the invocation it became and its
 * ordinal in the run; [observation] and [pending] fill in as the batch goes on.
 */
class BatchedCall(
    val callId: String,
    val envelope: String,
    val callHash: String,
    val invocationId: String,
    val toolName: String,
    val ordinal: Int,
    val preparation: CallPreparation
) {
    /** The result the model sees for this call, once the call has settled or was aborted. */
    var observation: JsonValue2? = null

    /** The in-flight dispatch of this call, while it runs. */
    var pending: DispatchPending? = null

    override fun toString(): String =
        "BatchedCall(callId=$callId, invocationId=$invocationId, toolName=$toolName, ordinal=$ordinal, preparation=$preparation)"
}

/** The run after a call's result was recorded, and that result. */
data class ToolSettlement(val run: AgentRun, val result: AgentToolResult)

/** What dispatching a ready call gave: settled at once, or running under a ticket. */
sealed class DispatchOutcome

data class DispatchSettled(val settlement: ToolSettlement) : DispatchOutcome()

/** The call runs; [ticket] settles it later. */
data class DispatchPending(val run: AgentRun, val ticket: Any) : DispatchOutcome()
