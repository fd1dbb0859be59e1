/*
 * Runs one workflow tool step at a time and returns a StepOutcome. A stored receipt for the same
 * frame and node is replayed when its tool key and call hash match. Otherwise a resumed approval
 * or denial is checked against the node, or a new invocation is proposed to the permission policy,
 * which may run the tool at once, pause for approval, or reject it. The run budget is charged
 * before execution, and the result is written back as a receipt so a later invocation of the same
 * step finds it.
 */
package app.tools

import agent.AgentRun
import agent.AgentTask
import agent.AgentToolResult
import agent.AgentToolStatus
import agent.runtime.ToolCatalog
import agent.budget.RunBudgetPolicy
import mcp.McpJsonCodec as SdkPackageV2Codec
import agent.dispatch.ToolLedger
import agent.permission.ToolPermissionStore
import agent.policy.ToolPermissionPolicy
import agent.runtime.AgentLoopResume
import agent.runtime.AuthorizationPath
import agent.runtime.Authorized
import agent.runtime.AuthorizedToolCommand
import agent.runtime.AwaitingInlineApproval
import agent.runtime.ExceededOutcome
import agent.runtime.BudgetRejectedProposal
import agent.runtime.InvocationProposalRequest
import agent.runtime.DeniedInvocation
import agent.runtime.ReadyForExecution
import agent.runtime.RejectedProposal
import agent.runtime.RunNotActive
import agent.runtime.ToolEventContext
import agent.runtime.WorkflowToolEvents
import agent.runtime.WorkspaceReadGate
import agent.state.AgentRunState
import app.agent5.JsonArray
import app.agent5.JsonBoolean
import app.agent5.ParsedValue
import app.agent5.ToolResult
import ci.IdentityUtils.jsonObject as jsonObjectOf
import ci.IdentityUtils.jsonString
import app.fingerprint.Fingerprints.sha256Hex
import workflow4.FailedWithSafeMessage
import workflow4.ReceiptLoadResult
import workflow4.ReceiptStore
import workflow4.StepOutcome
import workflow4.Succeeded
import workflow4.ToolGateway
import workflow4.WaitingApproval
import workflow4.WorkflowToolCall
import workflow4.WorkflowToolReceipt
import org.mozilla.gecko.process.I
import kotlinx.coroutines.CancellationException
import java.io.File

/**
 * Executes workflow tool steps through the tool permission policy and the [ToolLedger]. A local
 * receipt, checked against the tool-call hash, lets an interrupted run replay a known result.
 */
class ToolStepExecutor(
    private val run: AgentRun,
    private val task: AgentTask,
    internal val state: AgentRunState,
    private val catalog: ToolCatalog,
    private val toolLedger: ToolLedger,
    permissions: ToolPermissionStore,
    private val budgetPolicy: RunBudgetPolicy,
    proposalGate: WorkspaceReadGate,
    private val gate: WorkspaceReadGate,
    private val receiptStore: ReceiptStore,
    internal val eventSink: AgentRunState?,
    private val resume: AgentLoopResume?
) : ToolGateway {
    /**
     * One codec instance is shared: it is passed into tool execution and also does the strict JSON
     * parse of tool data in toResult.
     */
    private val codec = SdkPackageV2Codec(1)
    /**
     * The policy reads the wall clock through this supplier and receives both workspace read
     * gates, proposalGate and gate, in that order.
     */
    private val policy = ToolPermissionPolicy(
        catalog,
        { System.currentTimeMillis() },
        toolLedger,
        permissions,
        budgetPolicy,
        proposalGate,
        gate
    )

    override suspend fun invoke(call: WorkflowToolCall): StepOutcome {
        // The NUL separator keeps pairs such as ("a","bc") and ("ab","c") from hashing alike; the
        // key is "wfnode-" plus 40 hex characters, 47 in all, and is the same for every invocation
        // of this node in this run.
        val nodeKey = "wfnode-" + sha256Hex("${call.runId}\u0000${call.nodeId}").take(40)
        // Because the tool key and raw argument JSON are hashed in, any change to the arguments
        // yields a new id, which is what the third check on a resumed approval compares.
        val approvalId = "wf-" + sha256Hex("${call.runId}\u0000${call.nodeId}\u0000${call.toolKey}\u0000${call.argumentsJson}").take(48)
        // The call hash uses frameKey rather than runId, so a receipt matches any run that replays
        // the same frame, node, tool and arguments.
        val callHash = toolCallHash(call)

        val receiptFile = receiptStore.receiptFile(task.taskId, call.frameKey, call.nodeId)
        // A null receipt file from the store is treated as Missing, which leads to the legacy
        // lookup.
        var receipt: ReceiptLoadResult = if (receiptFile == null) ReceiptLoadResult.Missing else receiptStore.loadReceipt(receiptFile)
        if (receipt is ReceiptLoadResult.Missing) {
            // Fall back to the legacy receipt location keyed by run id and node key.
            val legacyFile = if (ReceiptStore.SAFE_SEGMENT.matches(call.runId) && ReceiptStore.SAFE_SEGMENT.matches(nodeKey)) {
                val runDir = File(receiptStore.rootDir, call.runId)
                File(runDir, "$nodeKey.json").takeIf { it.canonicalFile.parentFile == runDir.canonicalFile }
            } else {
                null
            }
            receipt = if (legacyFile == null) ReceiptLoadResult.Missing else receiptStore.loadReceipt(legacyFile)
        }
        // A corrupt receipt fails the step instead of running the tool again; a loaded one is
        // replayed without executing the tool.
        when (receipt) {
            is ReceiptLoadResult.Corrupt -> return failure("WF_TOOL_RECEIPT_CORRUPT", receipt.safeMessage)
            is ReceiptLoadResult.Loaded -> return replayReceipt(receipt.receipt, call, approvalId, callHash)
            ReceiptLoadResult.Missing -> Unit
        }

        // A resumed run carries the user's earlier decision; with no resume object, decision is
        // null and the step goes to a fresh proposal.
        val decision = resume?.toolDecision
        if (decision is Authorized) {
            val authorization = decision.authorization
            val command = authorization.command
            // Each of the three checks ties the approval to this step: the provider call id must
            // equal nodeKey, the tool must match, and the invocation id must equal approvalId,
            // which rejects arguments edited after approval.
            if (command.providerCallId != nodeKey) return failure("WF_TOOL_APPROVAL_MISMATCH", "The approved invocation does not belong to this workflow node.")
            if (command.toolName != call.toolKey) return failure("WF_TOOL_APPROVAL_MISMATCH", "The approved invocation names a different tool.")
            if (command.invocationId != approvalId) return failure("WF_TOOL_APPROVAL_MISMATCH", "The approved invocation was made for different arguments.")
            return runApprovedTool(authorization, call, approvalId, nodeKey)
        }
        if (decision is DeniedInvocation) {
            if (decision.toolKey != call.toolKey) return failure("WF_TOOL_APPROVAL_MISMATCH", "The rejected invocation names a different tool.")
            return failure("PERMISSION_DENIED", "The user denied this tool invocation.")
        }
        // Any other decision type is not handled here and throws.
        if (decision != null) throw NoWhenBranchMatchedException()

        val proposal = InvocationProposalRequest(
            run = state.current,
            task = task,
            toolName = call.toolKey,
            argumentsJson = call.argumentsJson,
            invocationId = approvalId,
            proposedAtTimestamp = 0,
            spentBudgetAtProposal = state.current.spentBudget,
            providerCallId = nodeKey
        )
        // Workspace list, read and search resolve through NativeCapabilityCatalog descriptors;
        // every other tool name resolves through the injected catalog.
        val outcome = policy.proposeInvocation(proposal) { name ->
            when (name) {
                NativeCapabilityCatalog.WORKSPACE_LIST, NativeCapabilityCatalog.WORKSPACE_READ, NativeCapabilityCatalog.WORKSPACE_SEARCH ->
                    NativeCapabilityCatalog.descriptorFor(name)
                else -> catalog.resolve(name)
            }
        }
        return when (outcome) {
            is ReadyForExecution -> runApprovedTool(AuthorizedToolCommand(outcome.command, null, AuthorizationPath.WORKSPACE_READ_GRANT), call, approvalId, nodeKey)
            is AwaitingInlineApproval -> {
                // The approval request event is recorded with no invocation id; without an event
                // sink the run state from the policy outcome is stored unchanged.
                val eventRun = eventSink?.appendEvent(
                    outcome.run,
                    "tool.approval_requested",
                    WorkflowToolEvents.toolCommand(ToolEventContext, outcome.command, outcome.descriptor, outcome.command.argumentsJson),
                    invocationId = null
                )
                state.update(eventRun ?: outcome.run)
                // The step pauses here; a later resume supplies the Authorized or DeniedInvocation
                // decision handled above.
                WaitingApproval(outcome.invocationId, approvalId, outcome.approval)
            }
            is RejectedProposal -> failure(outcome.code, outcome.safeMessage)
            is BudgetRejectedProposal -> failure("WF_BUDGET_EXHAUSTED", outcome.decision.error.message)
            is RunNotActive -> failure("WF_TOOL_NOT_EXECUTED", "The approval could not be bound to the frozen invocation.")
        }
    }

    /**
     * Runs a command that has already been authorized, either through a resumed approval or a read
     * grant, and turns its status into a StepOutcome.
     */
    suspend fun runApprovedTool(
        authorization: AuthorizedToolCommand,
        call: WorkflowToolCall,
        approvalId: String,
        nodeKey: String
    ): StepOutcome {
        val callHash = toolCallHash(call)
        // This repeats the node check and also requires the command's run id to equal this
        // executor's run, since a resumed authorization may come from elsewhere.
        if (authorization.command.providerCallId != nodeKey || authorization.command.runId != run.runId) {
            return failure("WF_TOOL_APPROVAL_MISMATCH", "The authorized command does not belong to this workflow frame.")
        }
        // Workflow tool steps are charged against the run's tool budget.
        val toolBudget = budgetPolicy.checkToolBudget(state.current.spentBudget, state.current.budget)
        // The budget is checked before charging, so a run already at its tool limit fails without
        // executing.
        if (toolBudget is ExceededOutcome) {
            return failure("WF_BUDGET_EXHAUSTED", toolBudget.error.message)
        }
        // The invocation is charged before the tool runs, so an execution that throws below still
        // counts against the budget.
        state.update(
            state.current.copy(
                spentBudget = budgetPolicy.recordToolInvocation(state.current.spentBudget)
            )
        )
        // Coroutine cancellation is rethrown so it propagates; any other throwable ends the step
        // as WF_TOOL_UNKNOWN, with no tool result added and no receipt written.
        val result = try {
            org.mozilla.gecko.process.r_2(toolLedger, gate, codec, catalog)
                .I(authorization, state.current, task, 0, { name -> catalog.resolve(name) }, { })
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (_: Throwable) {
            // Without a proven terminal result the outcome is reported as unknown.
            return failure("WF_TOOL_UNKNOWN", "The tool execution ended without a proven terminal result.")
        }
        // A null error code is recorded as an empty string in the result object.
        state.addToolResult(
            ToolResult(
                authorization.command.invocationId,
                approvalId,
                authorization.command.toolName,
                jsonObjectOf(
                    "status" to jsonString(result.result.status.name),
                    "summary" to jsonString(result.result.summary),
                    "errorCode" to jsonString(result.result.errorCode ?: ""),
                    "possibleSideEffects" to JsonBoolean(result.result.possibleSideEffects)
                ),
                null
            )
        )
        // A failed receipt write is swallowed, so it never changes the step outcome. The summary
        // is cut to 400 characters, at most 20 artifact ids are kept, and data JSON over 65536
        // UTF-8 bytes is dropped, so replaying such a receipt yields the summary and artifact
        // object from toResult instead of the data.
        runCatching {
            receiptStore.write(
                task.taskId,
                call.frameKey,
                call.nodeId,
                WorkflowToolReceipt(
                    authorization.command.invocationId,
                    authorization.command.toolName,
                    callHash,
                    result.result.status,
                    result.result.summary.take(400),
                    result.result.dataJson?.takeIf { it.encodeToByteArray().size <= 65536 },
                    result.result.artifactIds.take(20),
                    result.result.errorCode,
                    result.result.possibleSideEffects,
                )
            )
        }
        // FAILED keeps the tool's own error code when present; every other non-success status maps
        // to a fixed WF_TOOL code with the tool's summary as the message.
        return when (result.result.status) {
            AgentToolStatus.SUCCEEDED -> toResult(result.result.dataJson, result.result.summary, result.result.artifactIds)
            AgentToolStatus.FAILED -> failure(result.result.errorCode ?: "WF_TOOL_FAILED", result.result.summary)
            AgentToolStatus.DENIED -> failure("WF_TOOL_DENIED", result.result.summary)
            AgentToolStatus.NOT_EXECUTED -> failure("WF_TOOL_NOT_EXECUTED", result.result.summary)
            AgentToolStatus.CANCELLED -> failure("WF_TOOL_CANCELLED", result.result.summary)
            AgentToolStatus.UNKNOWN -> failure("WF_TOOL_UNKNOWN", result.result.summary)
        }
    }

    /**
     * Rebuilds a step outcome from a stored receipt without running the tool, after checking that
     * the receipt belongs to this tool and this exact call.
     */
    suspend fun replayReceipt(
        receipt: WorkflowToolReceipt,
        call: WorkflowToolCall,
        approvalId: String,
        callHash: String
    ): StepOutcome {
        if (receipt.toolKey != call.toolKey) return failure("WF_TOOL_RECEIPT_MISMATCH", "The stored tool receipt belongs to another tool.")
        if (receipt.callHash != callHash) return failure("WF_TOOL_RECEIPT_MISMATCH", "The stored tool receipt belongs to a different call.")
        state.addToolResult(
            ToolResult(
                receipt.invocationId,
                approvalId,
                receipt.toolKey,
                jsonObjectOf(
                    "status" to jsonString(receipt.status.name),
                    "summary" to jsonString(receipt.summary),
                    "errorCode" to jsonString(receipt.errorCode ?: ""),
                    "possibleSideEffects" to JsonBoolean(receipt.possibleSideEffects)
                ),
                null
            )
        )
        // The receipt fields are wrapped as an AgentToolResult so the replay emits the same
        // tool.result event shape as a live run.
        val result = AgentToolResult(receipt.status, receipt.summary, receipt.dataJson, receipt.artifactIds, false, receipt.errorCode, receipt.possibleSideEffects, null as String?)
        val replayRun = eventSink?.appendEvent(
            state.current,
            "tool.result",
            WorkflowToolEvents.toolResult(ToolEventContext, receipt.toolKey, result),
            invocationId = receipt.invocationId
        )
        // State changes only when an event sink exists and returns the updated run.
        if (replayRun != null) state.update(replayRun)
        // Uses the same status-to-outcome mapping as runApprovedTool, so a replayed step ends the
        // same way the live step did.
        return when (receipt.status) {
            AgentToolStatus.SUCCEEDED -> toResult(receipt.dataJson, receipt.summary, receipt.artifactIds)
            AgentToolStatus.FAILED -> failure(receipt.errorCode ?: "WF_TOOL_FAILED", receipt.summary)
            AgentToolStatus.DENIED -> failure("WF_TOOL_DENIED", receipt.summary)
            AgentToolStatus.NOT_EXECUTED -> failure("WF_TOOL_NOT_EXECUTED", receipt.summary)
            AgentToolStatus.CANCELLED -> failure("WF_TOOL_CANCELLED", receipt.summary)
            AgentToolStatus.UNKNOWN -> failure("WF_TOOL_UNKNOWN", receipt.summary)
        }
    }

    /**
     * Non-blank data must pass the codec's strict parse or the step fails. Null or blank data
     * yields an object with the summary and artifact ids instead, for example summary "done" and
     * ids ["a1"] give {"summary":"done","artifactIds":["a1"]}.
     */
    private fun toResult(dataJson: String?, summary: String, artifactIds: List<String>): StepOutcome = when {
        dataJson != null && !dataJson.isBlank() -> when (val parsed = codec.parseControlResponse(dataJson)) {
            is ParsedValue -> Succeeded(parsed.value)
            else -> failure("WF_TOOL_RESULT_INVALID", "The tool returned data that is not strict JSON.")
        }
        else -> Succeeded(
            jsonObjectOf(
                "summary" to jsonString(summary),
                "artifactIds" to JsonArray(artifactIds.map { jsonString(it) })
            )
        )
    }

    private companion object {
        /**
         * Produces "wfc-" followed by the first 48 hex characters of the SHA-256 digest, 52
         * characters in all.
         */
        fun toolCallHash(call: WorkflowToolCall): String =
            sha256Hex("${call.frameKey}\u0000${call.nodeId}\u0000${call.toolKey}\u0000${call.argumentsJson}").let { "wfc-${it.take(48)}" }

        /**
         * Every failure message is capped at 400 characters, matching the receipt summary limit.
         */
        fun failure(code: String, message: String): StepOutcome = FailedWithSafeMessage(code, message.take(400))
    }
}
