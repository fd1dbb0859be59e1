package app.agent6

import agent.AgentRun
import agent.AgentTask
import agent.AgentToolResult
import agent.AgentToolStatus
import agent.InvocationStatus
import agent.SpentBudget
import agent.ToolContext
import agent.runtime.BatchedCall
import agent.runtime.CallPreparation
import agent.runtime.DispatchPending
import agent.runtime.ExceededOutcome
import agent.runtime.PackageRequest
import agent.runtime.GrantPending
import agent.runtime.LocalResult
import agent.runtime.PreparedNeedsApproval
import agent.runtime.PreparedOverBudget
import agent.runtime.PreparedReady
import agent.runtime.PreparedSettled
import agent.runtime.RunOutcomeRecord
import agent.runtime.RunPaused
import app.agent5.ToolCall
import app.dsh.TaggedHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.mozilla.gecko.process.C
import org.mozilla.gecko.process.awaitResult
import org.mozilla.gecko.process.r_2

// The batch steps WorkflowRecipes.runToolCalls calls and does not hold itself, worked out from
// that function: one call is prepared against the run's tool budget and the tool permission policy, the pending calls are
// awaited side by side, and a call cancelled in flight is settled as CANCELLED.

object BatchSupport {
    /**
     * Prepares one call of a batch: a call past the run's tool budget stops here; any other goes
     * through the tool permission policy (AgentUtils.advanceToolRun over agent.dispatch.ToolDispatcher),
     * which decides whether it is ready, settled at once or waiting for approval.
     */
    @JvmStatic
    suspend fun prepareCall(
        request: PackageRequest,
        invocation: ToolCall,
        callHash: String,
        run: AgentRun,
        task: AgentTask,
        ordinal: Int,
        toolContext: ToolContext,
        spent: SpentBudget,
        callId: String
    ): CallPreparation {
        val budget = TaggedHolder.checkToolBudgetStatic(spent, run.budget)
        if (budget is ExceededOutcome) return PreparedOverBudget(spent, run, budget.error)
        return when (val advance = AgentUtils.advanceToolRun(request, invocation, callHash, run, task, ordinal, request.toolRegistry, spent, callId)) {
            is LocalResult -> PreparedSettled(advance.budget, advance.run, advance.result, advance.invocationId, advance.toolName)
            is RunPaused -> PreparedOverBudget(advance.budget, advance.run, advance.error)
            is RunOutcomeRecord -> PreparedNeedsApproval(advance.run, advance.invocationId, callHash, advance.approval)
            is GrantPending -> PreparedReady(advance.budget, advance.run, advance.invocationId, advance.toolName, advance.grant)
        }
    }
}

/** Awaits every pending call at once; results[i] gets the result of pending[i]. */
fun CoroutineScope.dispatchPendingCalls(pending: List<BatchedCall>, results: Array<AgentToolResult?>, executor: r_2) {
    for ((index, call) in pending.withIndex()) {
        val handle = requireNotNull(call.pending)
        launch {
            results[index] = executor.awaitResult(handle.ticket)
        }
    }
}

/**
 * Settles a call that was in flight when the batch was cancelled: it is recorded as CANCELLED,
 * with possible side effects since it had started. Returns the run after the record.
 */
suspend fun settleCancelledCall(
    executor: r_2,
    handle: DispatchPending,
    run: AgentRun,
    appendEvent: suspend (AgentRun, String, String, String) -> AgentRun
): AgentRun {
    val cancelled = AgentToolResult(
        AgentToolStatus.CANCELLED,
        "The tool call was cancelled while it ran.",
        null,
        emptyList<Any>(),
        false,
        "CANCELLED",
        true,
        0
    )
    val noStatusUpdate: suspend (String, InvocationStatus) -> Unit = { _, _ -> }
    return executor.C(run, handle.ticket, cancelled, appendEvent, noStatusUpdate).run
}
