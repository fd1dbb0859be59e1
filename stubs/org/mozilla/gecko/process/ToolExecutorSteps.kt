/** Stands for the suspending tool-execution steps of r_2 (the app's tool executor R8 merged into a GeckoView class name) as app.agent6.WorkflowRecipes / BatchSupport call them (stand-in: the tool runtime is not in the tree; each step throws naming itself). */
package org.mozilla.gecko.process

import agent.AgentRun
import agent.AgentTask
import agent.AgentToolResult
import agent.InvocationStatus
import agent.SpentBudget
import agent.ToolContext
import agent.runtime.CallPreparation
import agent.runtime.DispatchOutcome
import agent.runtime.PackageRequest
import agent.runtime.ToolSettlement
import app.agent5.ToolCall

/** Decides one call of a batch past the budget check: ready, settled at once, or waiting for approval. */
suspend fun r_2.prepare(
    request: PackageRequest,
    invocation: ToolCall,
    callHash: String,
    run: AgentRun,
    task: AgentTask,
    ordinal: Int,
    toolContext: ToolContext,
    spent: SpentBudget,
    callId: String
): CallPreparation = throw UnsupportedOperationException("stand-in: r_2.prepare")

/** Dispatches a ready call's command (executor.w in WorkflowRecipes). */
suspend fun r_2.w(
    command: Any,
    run: AgentRun,
    task: AgentTask,
    ordinal: Int,
    appendEvent: suspend (AgentRun, String, String, String) -> AgentRun
): DispatchOutcome = throw UnsupportedOperationException("stand-in: r_2.w")

/** Waits for the result of a dispatched call's ticket. */
suspend fun r_2.awaitResult(ticket: Any): AgentToolResult =
    throw UnsupportedOperationException("stand-in: r_2.awaitResult")

/** Records a dispatched call's result under its ticket (executor.C in WorkflowRecipes). */
suspend fun r_2.C(
    run: AgentRun,
    ticket: Any,
    result: AgentToolResult,
    appendEvent: suspend (AgentRun, String, String, String) -> AgentRun,
    statusUpdater: suspend (String, InvocationStatus) -> Unit
): ToolSettlement = throw UnsupportedOperationException("stand-in: r_2.C")

/** Runs an authorized command under its grant (AgentUtils.collectToolResults): the run after it and the tool's result. */
suspend fun r_2.I(
    grant: agent.runtime.AuthorizedToolCommand,
    run: AgentRun,
    task: AgentTask,
    stepIndex: Int,
    workspace: (String) -> Any?,
    budget: () -> Any?
): ToolSettlement = throw UnsupportedOperationException("stand-in: r_2.I")
