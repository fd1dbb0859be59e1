/*
 * Validates JSON workflow recipes and runs one model turn's batch of tool calls, alongside small
 * helpers for URLs, files, screen nodes, media types and arithmetic. parseWorkflowRecipe walks the
 * recipe from the top down. It rejects unknown fields with writeEntries, reads typed values
 * through the require/optional readers, and wraps model construction in validatedSection so
 * failures carry the path of the offending part. runToolCalls checks the tool budget, then
 * prepares each call in order through encodeToolCall and BatchSupport.prepareCall, stopping at the
 * first pause or approval request; on a stop, abortUndispatchedCalls records the ready calls as
 * NOT_EXECUTED. Without a stop it dispatches ready calls, waits for pending ones concurrently,
 * settles them in order and appends envelope and result entries. The AgentRun value is threaded
 * through every event emission, so each step must continue from the run returned by the previous
 * one.
 */
@file:JvmName("WorkflowRecipes")

package app.agent6

import agent.AgentModelTurn
import agent.AgentRun
import agent.AgentTask
import agent.AgentToolResult
import agent.AgentToolStatus
import agent.AgentToolCall as FunctionCall
import agent.InvocationStatus
import agent.NetworkPolicy
import agent.PauseReason
import agent.SpentBudget
import agent.ToolContext
import app.dsh.TaggedHolder as BudgetMeter
import agent.errors.ToolError
import agent.errors.ToolErrorCode
import app.identity.IdentityUtils as JsonCanonical
import agent.links.ToolLink
import agent.observe.Observations
import agent.runtime.BatchAwaitingApproval
import agent.runtime.BatchCompleted
import agent.runtime.BatchFailed
import agent.runtime.BatchOutcome
import agent.runtime.BatchPaused
import agent.runtime.BatchedCall
import agent.runtime.LimitKind as BudgetDimension
import agent.runtime.ExceededOutcome
import agent.runtime.BudgetAllowed as BudgetWithinLimit
import agent.runtime.DispatchPending
import agent.runtime.DispatchSettled
import agent.runtime.PackageRequest
import agent.runtime.PreparedNeedsApproval
import agent.runtime.PreparedOverBudget
import agent.runtime.PreparedReady
import agent.runtime.PreparedSettled
import agent.runtime.ToolEventFormatter as ToolResultPayloads
import agent.screen.ScreenNode
import agent.screen.ScreenPoint
import agent.screen.ScreenSnapshot
import agent.workflow.FunctionCallOutput
import agent.workflow.AssistantFunctionCall as ResponsesFunctionCall
import workflow4.InputKind as AgentWorkflowInputKind
import workflow4.AgentWorkflowInputSource
import workflow4.ApprovalPolicy
import workflow4.ModelPolicy
import workflow4.StepCheck as WorkflowCheck
import agent.workflow.WorkflowRecipe
import agent.workflow.WorkflowRecipeException
import workflow4.WorkflowStep
import workflow4.ReadOnlyTools as WorkflowTools
import app.agent5.AssistantEnvelope
import agent.workflow.AgentWorkflowProtocol
import app.agent5.JsonObject
import app.agent5.ParsedValue as JsonParseSuccess
import app.agent5.JsonString
import app.agent5.JsonValue2
import app.agent5.ToolCall
import app.agent5.ToolResult
import app.agent5.AgentStepResult
import app.importer.SharedHelpers
import kotlinx.coroutines.NonCancellable
import org.mozilla.gecko.process.C
import org.mozilla.gecko.process.w
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.math.BigInteger
import java.net.URI
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Checks only key names, leaving presence and types to the readers below. The first key, in the
 * JSONObject's iteration order, that is not among the allowed names throws; with no allowed names,
 * any present key fails.
 */
fun writeEntries(obj: JSONObject, section: String, vararg allowed: String) {
    val permitted = allowed.toSet()
    val keys = obj.keys()
    while (keys.hasNext()) {
        val key = keys.next()
        if (key !in permitted) EngineSupport.throwDetailed<Nothing>(null, "WORKFLOW_RECIPE_INVALID", "$section contains unsupported field '$key'")
    }
}

fun encodeToolCall(
    invocation: PackageRequest,
    call: FunctionCall
): String {
    val name = call.name
    val codec = invocation.codec
    // Arguments that fail to parse, or parse to anything other than an object, are replaced by an
    // empty object, so the encoded call always carries an object under arguments.
    val parsed = codec.parseControlResponse(call.argumentsJson)
    val value = (parsed as? JsonParseSuccess)?.value
    val arguments = value as? JsonObject ?: JsonObject(emptyList<Any>())
    val callId = call.providerCallId
    // Without a provider call id, the call goes into a protocol envelope (protocol, kind, call
    // with name and arguments) that is canonicalized before serialization. With an id, it is
    // encoded as a function-call record that includes the id.
    if (callId == null) {
        val envelope = JsonObject(
            listOf(
                "protocol" to JsonString("mca.agent.v1"),
                "kind" to JsonString("tool"),
                "call" to JsonObject(
                    listOf(
                        "name" to JsonString(name),
                        "arguments" to arguments
                    )
                )
            )
        )
        return codec.serializeProtocolValue(JsonCanonical.canonicalize(envelope))
    }
    return codec.serializeProtocolValue(AgentWorkflowProtocol.encodeRecord(ResponsesFunctionCall(callId, name, arguments)))
}

/**
 * Binds a tool result to its provider call id as a function-call-output record; the request
 * parameter is not consulted.
 */
fun wrapObservation(invocation: PackageRequest, callId: String?, result: JsonValue2): JsonObject =
    AgentWorkflowProtocol.encodeRecord(FunctionCallOutput(callId, result))

/** Replaces the callId-less tool results from [start] on with ones bound to [callId]. */
fun attachCallId(request: PackageRequest, entries: ArrayList<AgentStepResult>, start: Int, callId: String?) {
    // Only entries at or after start are examined, and only ToolResults that still lack a provider
    // call id are replaced. For example, with start 2 and four entries, indexes 2 and 3 are
    // checked and earlier entries keep their binding; a start at or past the end changes nothing.
    for (index in start until entries.size) {
        val entry = entries[index]
        if (entry is ToolResult && entry.providerCallId == null) {
            entries[index] = ToolResult.withProviderCallId(entry, wrapObservation(request, callId, entry.result), callId, 0)
        }
    }
}

/** Marks every ready but undispatched call as not executed and records that in the run. */
@JvmName("dispatchBatch")
suspend fun abortUndispatchedCalls(
    request: PackageRequest,
    calls: List<BatchedCall>,
    progress: AgentRun,
    appendEvent: suspend (AgentRun, String, String, String) -> AgentRun
): AgentRun {
    var current = progress
    for (call in calls) {
        // Covers only calls that passed preparation, have no result yet and were never handed to
        // the executor. Settled, pending, over-budget and approval calls keep their state.
        if (call.preparation is PreparedReady && call.observation == null && call.pending == null) {
            // The status write is best effort; the event is then appended, and the returned run
            // replaces current so later events build on it.
            markInvocation(request, call.invocationId, InvocationStatus.NOT_EXECUTED)
            val payload = ToolResultPayloads.formatStatus(request.codec, call.toolName, AgentToolStatus.NOT_EXECUTED, "BATCH_ABORTED")
            current = appendEvent(current, "tool.result", payload, call.invocationId)
            // Setting the observation makes runToolCalls add a NOT_EXECUTED result entry for this
            // call, and makes any later call of this function skip it.
            call.observation = Observations.statusObservation(
                request,
                AgentToolStatus.NOT_EXECUTED,
                "The batch was not dispatched because another call paused before execution.",
                "BATCH_ABORTED",
                false
            )
        }
    }
    return current
}

@JvmName("probeUrl")
suspend fun markInvocation(request: PackageRequest, invocationId: String, status: InvocationStatus) {
    // Calls prepared over budget carry a blank invocation id, so nothing is stored for them.
    if (invocationId.isBlank()) return
    try {
        val store = request.store
        val now = request.clock.nowMillis()
        store.updateInvocationStatus(invocationId, status, false, null, now)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Status bookkeeping is best effort.
    }
}

@JvmName("runWorkflowSteps")
suspend fun runToolCalls(
    request: PackageRequest,
    turn: AgentModelTurn,
    progress: AgentRun,
    task: AgentTask,
    stepNumber: Int,
    toolContext: ToolContext,
    previousContinuity: SpentBudget,
    entries: ArrayList<AgentStepResult>
): BatchOutcome {
    // The cast is unchecked, so an element of another type would only fail later, when it is used
    // as a FunctionCall.
    @Suppress("UNCHECKED_CAST")
    val calls = turn.calls as List<FunctionCall>
    val batchSize = calls.size
    val budget = progress.budget
    var budgetCheck: Any = BudgetWithinLimit.INSTANCE
    if (batchSize > 0) {
        // The whole batch is checked against what is left before anything is prepared. With
        // toolInvocations 10, 8 already spent and 3 calls, remaining is 2, so the run pauses with
        // BUDGET_LIMIT and nothing is prepared, emitted or added to entries. Remaining is clamped
        // at 0, and an empty batch skips the check.
        val remaining = (budget.toolInvocations - previousContinuity.toolCalls).coerceAtLeast(0)
        if (batchSize > remaining) {
            budgetCheck = BudgetMeter.budgetExhausted(
                BudgetDimension.TOOL_INVOCATIONS,
                "BUDGET_STEP_LIMIT",
                "The run has $remaining tool call(s) left but this batch needs $batchSize."
            )
        }
    }
    if (budgetCheck is ExceededOutcome) {
        return BatchPaused(previousContinuity, progress, PauseReason.BUDGET_LIMIT, budgetCheck.error)
    }
    // Every event goes through request.sink, and the run it returns must be carried forward.
    val appendEvent: suspend (AgentRun, String, String, String) -> AgentRun = { target, kind, payload, invocationId ->
        request.sink.emit(target, kind, payload, invocationId)
    }
    val executor = org.mozilla.gecko.process.r_2(request.store, request.clock, request.codec, toolContext)
    val prepared = ArrayList<BatchedCall>(calls.size)
    var spent = previousContinuity
    var run = progress
    var ordinal = stepNumber
    var stopped: BatchOutcome? = null
    // Preparation runs strictly in order and ends at the first call that pauses or needs approval.
    // Calls after it are never prepared and leave no entries.
    for (call in calls) {
        val callId = call.providerCallId
        // A call without a provider call id stops the batch as a protocol error before it is
        // prepared, so it gets no envelope entry.
        if (callId == null) {
            stopped = BatchPaused(
                spent,
                run,
                PauseReason.MODEL_PROTOCOL_ERROR,
                Observations.protocolError(request, "Every batched call needs a provider call id.")
            )
            break
        }
        val envelope = encodeToolCall(request, call)
        // The hash covers the encoded call, which on this path includes the provider call id as
        // well as the name and the parsed arguments.
        val callHash = EngineSupport.sha256Hex(envelope)
        val preparation = BatchSupport.prepareCall(
            request,
            ToolCall(call.name, call.argumentsJson),
            callHash,
            run,
            task,
            ordinal,
            toolContext,
            spent,
            callId
        )
        // Over-budget calls get a blank invocation id and tool name, and approval calls a blank
        // tool name; markInvocation skips blank ids.
        val batched = when (preparation) {
            is PreparedReady ->
                BatchedCall(callId, envelope, callHash, preparation.invocationId, preparation.toolName, ordinal, preparation)
            is PreparedSettled ->
                BatchedCall(callId, envelope, callHash, preparation.invocationId, preparation.toolName, ordinal, preparation)
            is PreparedNeedsApproval ->
                BatchedCall(callId, envelope, callHash, preparation.invocationId, "", ordinal, preparation)
            is PreparedOverBudget ->
                BatchedCall(callId, envelope, callHash, "", "", ordinal, preparation)
        }
        prepared.add(batched)
        // Settled and ready calls both adopt the run and spend returned by preparation and advance
        // the ordinal. A settled call already has its observation, so it is never dispatched.
        // Over-budget calls keep the new spend but pause the batch, and an approval request leaves
        // spend unchanged.
        when (preparation) {
            is PreparedSettled -> {
                spent = preparation.spent
                run = preparation.run
                batched.observation = preparation.observation
                ordinal++
            }
            is PreparedReady -> {
                spent = preparation.spent
                run = preparation.run
                ordinal++
            }
            is PreparedOverBudget -> {
                spent = preparation.spent
                run = preparation.run
                stopped = BatchPaused(spent, run, PauseReason.BUDGET_LIMIT, preparation.detail)
            }
            is PreparedNeedsApproval -> {
                run = preparation.run
                stopped = BatchAwaitingApproval(run, preparation.invocationId, preparation.callHash, preparation.approval)
            }
        }
        if (stopped != null) break
    }

    val outcome = stopped
    if (outcome != null) {
        // On a stop, ready calls prepared before it are first recorded as NOT_EXECUTED. The stop
        // outcome is then rebuilt around the run returned here so those events are kept.
        val abortedRun = abortUndispatchedCalls(request, prepared, run, appendEvent)
        // Every prepared call, including the one that stopped the batch, contributes its envelope.
        // A result entry follows only where an observation exists, so the over-budget or approval
        // call has none.
        for (call in prepared) {
            entries.add(AssistantEnvelope(call.envelope, call.callId))
            val observation = call.observation
            if (observation != null) {
                entries.add(
                    ToolResult(
                        call.invocationId,
                        call.callHash,
                        call.toolName,
                        wrapObservation(request, call.callId, observation),
                        call.callId
                    )
                )
            }
        }
        // Only BatchPaused and BatchAwaitingApproval can come from the preparation loop; the other
        // branches keep the when exhaustive.
        return when (outcome) {
            is BatchPaused -> BatchPaused(outcome.spent, abortedRun, outcome.reason, outcome.detail)
            is BatchAwaitingApproval -> BatchAwaitingApproval(abortedRun, outcome.invocationId, outcome.callHash, outcome.approval)
            is BatchFailed -> BatchFailed(outcome.spent, abortedRun, outcome.detail)
            is BatchCompleted -> outcome
        }
    }

    var pending: List<BatchedCall> = emptyList()
    var results = arrayOfNulls<AgentToolResult>(0)
    var current = run
    var unknownResult: AgentToolResult? = null
    try {
        // Ready calls are dispatched one at a time in batch order. Settled ones get their
        // observation now, while pending ones keep their handle for the concurrent phase.
        for (call in prepared) {
            val ready = call.preparation as? PreparedReady ?: continue
            when (val dispatch = executor.w(ready.command, current, task, call.ordinal, appendEvent)) {
                is DispatchSettled -> {
                    call.observation = Observations.resultObservation(request, dispatch.settlement.result)
                    current = dispatch.settlement.run
                    // An UNKNOWN status does not stop the batch. The last such result is kept and
                    // turns the final outcome into BatchFailed.
                    if (dispatch.settlement.result.status == AgentToolStatus.UNKNOWN) {
                        unknownResult = dispatch.settlement.result
                    }
                }
                is DispatchPending -> {
                    call.pending = dispatch
                    current = dispatch.run
                }
            }
        }
        // results is indexed by position in pending, so the settle loop below must walk pending in
        // the same order.
        pending = prepared.filter { it.pending != null }
        results = arrayOfNulls(pending.size)
        // coroutineScope returns only after every child started inside it has finished.
        coroutineScope {
            dispatchPendingCalls(pending, results, executor)
        }
    } catch (e: CancellationException) {
        var runNow = current
        for (call in prepared) {
            val handle = call.pending ?: continue
            val runBefore = runNow
            // runBefore is captured so each settlement continues from the run returned by the
            // previous one.
            runNow = withContext(NonCancellable) {
                settleCancelledCall(executor, handle, runBefore, appendEvent)
            }
        }
        withContext(NonCancellable) {
            runNow = abortUndispatchedCalls(request, prepared, runNow, appendEvent)
        }
        throw e
    }

    // Settlement runs sequentially in pending order, pairing each handle with results[index]. An
    // unfilled slot makes requireNotNull throw IllegalArgumentException instead of settling with
    // nothing.
    var index = 0
    for (call in pending) {
        val handle = requireNotNull(call.pending)
        val result = requireNotNull(results[index]) { "the batch call settled without a result" }
        index++
        val statusUpdater: suspend (String, InvocationStatus) -> Unit = { invocationId, status ->
            markInvocation(request, invocationId, status)
        }
        val settlement = executor.C(current, handle.ticket, result, appendEvent, statusUpdater)
        current = settlement.run
        call.observation = Observations.resultObservation(request, settlement.result)
        if (settlement.result.status == AgentToolStatus.UNKNOWN) {
            unknownResult = settlement.result
        }
    }
    // Entries follow batch order, not completion order: each call's envelope, then its wrapped
    // result when it has one.
    for (call in prepared) {
        entries.add(AssistantEnvelope(call.envelope, call.callId))
        val observation = call.observation
        if (observation != null) {
            entries.add(
                ToolResult(
                    call.invocationId,
                    call.callHash,
                    call.toolName,
                    wrapObservation(request, call.callId, observation),
                    call.callId
                )
            )
        }
    }
    // The failure record is built from the run as it stood when the batch started, together with
    // the last UNKNOWN result.
    val failure = unknownResult
    if (failure != null) {
        return BatchFailed(spent, current, AgentUtils.unknownToolResultRecord(progress, failure))
    }
    // The returned ordinal is the next free one: stepNumber plus the number of settled and ready
    // calls, so three calls starting at 2 give 5. spent is the value left by preparation.
    return BatchCompleted(spent, current, ordinal)
}

/**
 * Validation is strict and stops at the first violation. Every section rejects unknown fields,
 * lists are capped and ids must be unique. Each error carries a code and the path of the offending
 * part, such as recipe.steps[3].
 */
fun parseWorkflowRecipe(obj: JSONObject): WorkflowRecipe {
    writeEntries(
        obj, "recipe", "schemaVersion", "id", "version", "title", "description", "goalTemplate", "inputs",
        "modelPolicy", "approvalPolicy", "tools", "steps"
    )
    // The schema version is read as a long, range-checked into an Int and then required to be
    // exactly 1. So 2 fails with WORKFLOW_UNSUPPORTED_SCHEMA, while 2.5 or a string fails earlier
    // with WORKFLOW_RECIPE_INVALID.
    val rawSchemaVersion = requireLong("recipe", "schemaVersion", obj)
    if (rawSchemaVersion !in Int.MIN_VALUE.toLong()..Int.MAX_VALUE.toLong()) EngineSupport.throwDetailed<Nothing>(null, "WORKFLOW_RECIPE_INVALID", "recipe.schemaVersion is out of range")
    val schemaVersion = rawSchemaVersion.toInt()
    if (schemaVersion != 1) EngineSupport.throwDetailed<Nothing>(null, "WORKFLOW_UNSUPPORTED_SCHEMA", "unsupported recipe schemaVersion $schemaVersion")
    val id = requireString("recipe", "id", obj)
    val version = requireLong("recipe", "version", obj)
    val title = requireString("recipe", "title", obj)
    val description = optionalString("recipe", "description", obj) ?: ""
    val goalTemplate = requireString("recipe", "goalTemplate", obj)

    val inputArray = requireArray("recipe", "inputs", obj)
    // At most 8 inputs are allowed; an empty list is accepted.
    if (inputArray.length() > 8) EngineSupport.throwDetailed<Nothing>(null, "WORKFLOW_LIMIT_EXCEEDED", "too many recipe inputs")
    val inputs = ArrayList<AgentWorkflowInputSource>(inputArray.length())
    val inputIds = HashSet<String>()
    for (index in 0 until inputArray.length()) {
        val section = "recipe.inputs[$index]"
        val input = requireArrayObject(inputArray, section, index)
        // The kind is read before unknown fields are checked, so an unsupported kind is reported
        // even when the object also has stray fields.
        val kind = when (val kindName = requireString(section, "kind", input)) {
            "USER_TEXT" -> AgentWorkflowInputKind.USER_TEXT
            "WORKSPACE_INPUT" -> AgentWorkflowInputKind.WORKSPACE_INPUT
            else -> EngineSupport.throwDetailed<Nothing>(null, "WORKFLOW_RECIPE_INVALID", "unsupported recipe input kind '$kindName'")
        }
        writeEntries(input, section, "id", "kind", "label", "required", "maxChars", "path")
        val source = validatedSection(section) {
            when (kind) {
                AgentWorkflowInputKind.USER_TEXT -> {
                    // USER_TEXT must not declare a path. required defaults to true and maxChars to
                    // 2000, and an explicit JSON null counts as absent.
                    if (input.has("path") && !input.isNull("path")) {
                        EngineSupport.throwDetailed<Nothing>(null, "WORKFLOW_RECIPE_INVALID", "$section USER_TEXT must not declare a path")
                    }
                    AgentWorkflowInputSource(
                        requireString(section, "id", input),
                        kind,
                        requireString(section, "label", input),
                        optionalBoolean(input, section) ?: true,
                        optionalInt(input, section) ?: 2000,
                        null,
                        0
                    )
                }
                AgentWorkflowInputKind.WORKSPACE_INPUT -> {
                    // WORKSPACE_INPUT must not declare maxChars and must declare a path; required
                    // still defaults to true.
                    if (input.has("maxChars") && !input.isNull("maxChars")) {
                        EngineSupport.throwDetailed<Nothing>(null, "WORKFLOW_RECIPE_INVALID", "$section WORKSPACE_INPUT must not declare maxChars")
                    }
                    AgentWorkflowInputSource(
                        requireString(section, "id", input),
                        kind,
                        requireString(section, "label", input),
                        optionalBoolean(input, section) ?: true,
                        null,
                        requireString(section, "path", input),
                        0
                    )
                }
            }
        }
        val inputId = source.id
        // Duplicate ids are detected only after the input is built, so a malformed duplicate
        // reports its own error first.
        if (!inputIds.add(inputId)) EngineSupport.throwDetailed<Nothing>(null, "WORKFLOW_DUPLICATE_ID", "duplicate recipe input id '$inputId'")
        inputs.add(source)
    }

    if (!obj.has("modelPolicy") || obj.isNull("modelPolicy")) EngineSupport.throwDetailed<Nothing>(null, "WORKFLOW_RECIPE_INVALID", "recipe is missing 'modelPolicy'")
    // A modelPolicy that is present but not a JSON object, such as a string, is rejected here.
    val policyObject = obj.get("modelPolicy") as? JSONObject
        ?: EngineSupport.throwDetailed<Nothing>(null, "WORKFLOW_RECIPE_INVALID", "recipe.modelPolicy must be an object")
    writeEntries(policyObject, "recipe.modelPolicy", "networkPolicy", "allowedProviderIds")
    // Only LOCAL_ONLY passes, and NETWORK_ENABLED gets its own error code. The resulting model
    // policy is always built with LOCAL_ONLY.
    when (val networkPolicy = requireString("recipe.modelPolicy", "networkPolicy", policyObject)) {
        "LOCAL_ONLY" -> Unit
        "NETWORK_ENABLED" -> EngineSupport.throwDetailed<Nothing>(null, "WORKFLOW_NETWORK_POLICY_UNSUPPORTED", "workflow recipes v1 must stay LOCAL_ONLY")
        else -> EngineSupport.throwDetailed<Nothing>(null, "WORKFLOW_RECIPE_INVALID", "unsupported network policy '$networkPolicy'")
    }
    val providerArray = requireArray("recipe.modelPolicy", "allowedProviderIds", policyObject)
    if (providerArray.length() > 8) EngineSupport.throwDetailed<Nothing>(null, "WORKFLOW_LIMIT_EXCEEDED", "recipe.modelPolicy.allowedProviderIds exceeds its limit")
    val providerIds = ArrayList<String>(providerArray.length())
    for (index in 0 until providerArray.length()) {
        providerIds.add(requireArrayString(providerArray, "recipe.modelPolicy.allowedProviderIds[$index]", index))
    }
    // Comparing with a distinct, sorted copy enforces both rules at once: ["b","a"] fails on
    // order, and ["a","a"] fails because distinct drops the second entry. Sorting uses natural
    // String order, so uppercase letters sort before lowercase.
    if (providerIds != providerIds.distinct().sorted()) EngineSupport.throwDetailed<Nothing>(null, "WORKFLOW_RECIPE_INVALID", "allowedProviderIds must be unique and sorted")
    val modelPolicy = validatedSection("recipe.modelPolicy") {
        ModelPolicy(NetworkPolicy.LOCAL_ONLY, providerIds)
    }

    val approvalName = requireString("recipe", "approvalPolicy", obj)
    // Only STANDARD is accepted.
    if (approvalName != "STANDARD") EngineSupport.throwDetailed<Nothing>(null, "WORKFLOW_RECIPE_INVALID", "unsupported approval policy '$approvalName'")
    val approvalPolicy = ApprovalPolicy.STANDARD

    val toolArray = requireArray("recipe", "tools", obj)
    if (toolArray.length() > 8) EngineSupport.throwDetailed<Nothing>(null, "WORKFLOW_LIMIT_EXCEEDED", "too many recipe tools")
    val tools = ArrayList<String>(toolArray.length())
    val toolNames = HashSet<String>()
    for (index in 0 until toolArray.length()) {
        val tool = requireArrayString(toolArray, "recipe.tools[$index]", index)
        // Each tool must be a known key and also read-only, and each failure has its own code.
        // Duplicates are rejected next, and the finished list must already be in String order.
        if (!WorkflowTools.allKeys.contains(tool)) {
            EngineSupport.throwDetailed<Nothing>(null, "WORKFLOW_TOOL_NOT_ALLOWED", "workflow recipe references unknown tool '$tool'")
        }
        if (!WorkflowTools.readOnlyKeys.contains(tool)) {
            EngineSupport.throwDetailed<Nothing>(null, "WORKFLOW_WRITE_TOOL_NOT_ALLOWED", "workflow recipe references non-read-only tool '$tool'")
        }
        if (!toolNames.add(tool)) EngineSupport.throwDetailed<Nothing>(null, "WORKFLOW_RECIPE_INVALID", "duplicate workflow tool '$tool'")
        tools.add(tool)
    }
    if (tools != tools.sorted()) EngineSupport.throwDetailed<Nothing>(null, "WORKFLOW_RECIPE_INVALID", "workflow tools must be sorted")

    val stepArray = requireArray("recipe", "steps", obj)
    // Between 1 and 12 steps are required.
    if (stepArray.length() == 0 || stepArray.length() > 12) EngineSupport.throwDetailed<Nothing>(null, "WORKFLOW_RECIPE_INVALID", "a recipe must declare 1..12 checks")
    val steps = ArrayList<WorkflowStep>(stepArray.length())
    val stepIds = HashSet<String>()
    for (index in 0 until stepArray.length()) {
        val section = "recipe.steps[$index]"
        val stepObject = requireArrayObject(stepArray, section, index)
        writeEntries(stepObject, section, "id", "check", "title", "inputId")
        val checkName = requireString(section, "check", stepObject)
        // A check name must match a WorkflowCheck constant name exactly, including case.
        val check = WorkflowCheck.entries.firstOrNull { it.name == checkName }
            ?: EngineSupport.throwDetailed<Nothing>(null, "WORKFLOW_RECIPE_INVALID", "unsupported workflow check '$checkName'")
        // stepId is assigned inside the builder so the duplicate check after it can read the id.
        // inputId is optional and only type-checked here.
        var stepId = ""
        val step = validatedSection(section) {
            stepId = requireString(section, "id", stepObject)
            WorkflowStep(
                stepId,
                check,
                requireString(section, "title", stepObject),
                optionalString(section, "inputId", stepObject)
            )
        }
        if (!stepIds.add(stepId)) EngineSupport.throwDetailed<Nothing>(null, "WORKFLOW_DUPLICATE_ID", "duplicate workflow step id '$stepId'")
        steps.add(step)
    }

    // The final construction is wrapped too, so anything the recipe constructor rejects is
    // reported against the section "recipe".
    return validatedSection("recipe") {
        WorkflowRecipe(id, version, title, goalTemplate, description, inputs, modelPolicy, approvalPolicy, tools, steps, schemaVersion)
    }
}

// Turns validation and JSON failures while building a recipe part into recipe errors for that part.
private inline fun <T> validatedSection(section: String, build: () -> T): T =
    try {
        build()
    } catch (e: WorkflowRecipeException) {
        // A WorkflowRecipeException is rethrown untouched rather than wrapped again. The other two
        // types are converted, with the original kept as the cause.
        throw e
    } catch (e: IllegalArgumentException) {
        // Messages get the section prefix, for example "recipe.modelPolicy is invalid: …"; a null
        // message falls back to a fixed phrase.
        EngineSupport.throwDetailed<Nothing>(e, "WORKFLOW_RECIPE_INVALID", "$section is invalid: ${e.message ?: "validation failed"}")
    } catch (e: JSONException) {
        EngineSupport.throwDetailed<Nothing>(e, "WORKFLOW_RECIPE_INVALID", "$section is invalid JSON: ${e.message ?: "parse failed"}")
    }

/**
 * A missing key and JSON null both count as missing. Numbers and booleans are not converted to
 * text.
 */
fun requireString(section: String, key: String, obj: JSONObject): String {
    if (!obj.has(key) || obj.isNull(key)) EngineSupport.throwDetailed<Nothing>(null, "WORKFLOW_RECIPE_INVALID", "$section is missing '$key'")
    val value = obj.get(key)
    if (value !is String) EngineSupport.throwDetailed<Nothing>(null, "WORKFLOW_RECIPE_INVALID", "$section.$key must be a string")
    return value as String
}

/**
 * A JSON null or any non-string element fails the cast and reports the section; an index out of
 * range throws JSONException from get.
 */
fun requireArrayString(array: JSONArray, section: String, index: Int): String =
    array.get(index) as? String
        ?: EngineSupport.throwDetailed<Nothing>(null, "WORKFLOW_RECIPE_INVALID", "$section must be a string")

fun requireArrayObject(array: JSONArray, section: String, index: Int): JSONObject =
    array.get(index) as? JSONObject
        ?: EngineSupport.throwDetailed<Nothing>(null, "WORKFLOW_RECIPE_INVALID", "$section must be an object")

/**
 * A value that is present but is an object or string rather than an array fails with "must be an
 * array".
 */
fun requireArray(section: String, key: String, obj: JSONObject): JSONArray {
    if (!obj.has(key) || obj.isNull(key)) EngineSupport.throwDetailed<Nothing>(null, "WORKFLOW_RECIPE_INVALID", "$section is missing '$key'")
    return obj.get(key) as? JSONArray
        ?: EngineSupport.throwDetailed<Nothing>(null, "WORKFLOW_RECIPE_INVALID", "$section.$key must be an array")
}

/**
 * Always reads the key "required"; absent or null gives null so the caller can supply its default.
 */
fun optionalBoolean(obj: JSONObject, section: String): Boolean? {
    if (!obj.has("required") || obj.isNull("required")) return null
    val value = obj.get("required")
    if (value !is Boolean) EngineSupport.throwDetailed<Nothing>(null, "WORKFLOW_RECIPE_INVALID", "$section.required must be a boolean")
    return value as Boolean
}

/**
 * Always reads "maxChars". The value must be an integral number within Int range, so 3000000000
 * fails as out of range.
 */
fun optionalInt(obj: JSONObject, section: String): Int? {
    if (!obj.has("maxChars") || obj.isNull("maxChars")) return null
    val value = requireLong(section, "maxChars", obj)
    if (value !in Int.MIN_VALUE.toLong()..Int.MAX_VALUE.toLong()) EngineSupport.throwDetailed<Nothing>(null, "WORKFLOW_RECIPE_INVALID", "$section.maxChars is out of range")
    return value.toInt()
}

fun optionalString(section: String, key: String, obj: JSONObject): String? {
    if (!obj.has(key) || obj.isNull(key)) return null
    val value = obj.get(key)
    if (value !is String) EngineSupport.throwDetailed<Nothing>(null, "WORKFLOW_RECIPE_INVALID", "$section.$key must be a string")
    return value as String
}

/**
 * Accepts any JSON number whose double value equals its long truncation. So 7 and 7.0 pass, while
 * 7.5 truncates to 7, compares 7.0 with 7.5 and fails as not an integer.
 */
fun requireLong(section: String, key: String, obj: JSONObject): Long {
    if (!obj.has(key) || obj.isNull(key)) EngineSupport.throwDetailed<Nothing>(null, "WORKFLOW_RECIPE_INVALID", "$section is missing '$key'")
    val value = obj.get(key)
    if (value !is Number) EngineSupport.throwDetailed<Nothing>(null, "WORKFLOW_RECIPE_INVALID", "$section.$key must be a number")
    val longValue = (value as Number).toLong()
    if (value.toDouble() != longValue.toDouble()) EngineSupport.throwDetailed<Nothing>(null, "WORKFLOW_RECIPE_INVALID", "$section.$key must be an integer")
    return longValue
}

// Adds without overflowing past Long.MAX_VALUE.
fun saturatedAdd(left: Long, right: Long): Long =
    if (right > 0L && left > Long.MAX_VALUE - right) Long.MAX_VALUE else left + right

// Computes round((k * |g|) / 2^bits) and gives it the sign of g.
fun scaledRound(k: BigInteger, g: BigInteger, bits: Int): BigInteger {
    // The magnitude is scaled and rounded before the sign is restored, so rounding is symmetric
    // around zero. bits must be at least 1, since testBit rejects a negative index.
    val negative = g.signum() < 0
    val product = k.multiply(g.abs())
    // Rounding reads the highest bit that is shifted out. For k=3, g=-5 and bits=2, the product is
    // 15 (binary 1111), bit 1 is set, the shift gives 3, and after the addition the sign makes the
    // result negative.
    val roundUp = product.testBit(bits - 1)
    var result = product.shiftRight(bits)
    if (roundUp) {
        result = result.add(sk.b_2.f0)
    }
    return if (negative) result.negate() else result
}

/**
 * Returns null instead of throwing for anything that is not a well-formed absolute http or https
 * URL with a host and no user info.
 */
fun parseHttpUrl(value: String): ToolLink? {
    val raw = SharedHelpers.normalized(value, "raw", value)
    // Limits apply to the normalized text: empty text, text over 2048 characters and any control
    // character are rejected.
    if (raw.isEmpty() || raw.length > 2048) return null
    if (raw.any { character -> character == '\u0000' || character.isISOControl() }) return null
    val parsed = runCatching { URI(raw) }.getOrElse { return null }
    val scheme = parsed.scheme?.lowercase(Locale.ROOT) ?: return null
    if (scheme != "http" && scheme != "https") return null
    // URI leaves host null for authorities it cannot parse as a server, such as a host containing
    // an underscore, so such URLs are rejected as well.
    val host = parsed.host?.lowercase(Locale.ROOT)?.takeIf { it.isNotBlank() } ?: return null
    if (parsed.userInfo != null) return null
    // URI reports -1 for a missing port, so the endpoint carries a port only when one was written.
    val port = if (parsed.port > 0) ":${parsed.port}" else ""
    // A host that contains a colon but no leading bracket is bracketed, so the endpoint stays
    // parseable.
    val literalHost = if (':' in host && !host.startsWith("[")) "[$host]" else host
    return ToolLink(raw = parsed.toString(), endpoint = "$scheme://$literalHost$port")
}

/**
 * Maps by ordinal position rather than by name: 0, 1 and 2 become INV, IN and OUT, and any other
 * ordinal throws. Reordering the source constants therefore changes the result.
 */
fun toVariance(variance: og.y0_2): rg.j_2 =
    when (variance.ordinal) {
        0 -> rg.j_2.INV
        1 -> rg.j_2.IN
        2 -> rg.j_2.OUT
        else -> throw NoWhenBranchMatchedException()
    }

// Picks the digest for the OID and wraps it when the output size must differ.
fun digestFor(oid: ki.q_2, size: Int): fj.l_2 {
    val digest: fj.l_2 = if (oid.w(ti.b_2.a)) {
        jj.j_2()
    } else {
        // An OID that matches neither constant throws IllegalArgumentException before any digest
        // is built.
        if (!oid.w(ti.b_2.m)) {
            throw IllegalArgumentException("unrecognized digest OID: $oid")
        }
        jj.n_2(256)
    }
    if (!ti.b_2.m.w(oid) && digest.A() == size) {
        return digest
    }
    return b1.m_2(size, 19, digest)
}

/**
 * Pairs each element of from.r() with the element at the same position in to.r(). zip stops at the
 * shorter list, and a repeated key keeps its last pairing.
 */
fun mappedTypeParameters(from: te.e_2, to: te.e_2): og.g0_2 {
    from.r().size
    to.r().size
    val fromConstructors = from.r().map { it.w<Any>() }
    val toProjections = to.r().map { it.o<og.w_2>().asTypeProjection() }
    return og.g0_2(fromConstructors.zip(toProjections).toMap(), 1)
}

fun toolError(
    code: ToolErrorCode,
    message: String,
    httpStatus: Int? = null,
    retryable: Boolean? = null,
    retryAfterMillis: Long? = null,
    attempt: Int? = null,
    detail: String? = null
): ToolError = ToolError(code, message, httpStatus, retryable, retryAfterMillis, attempt, detail)

@JvmName("toFile")
fun fileFromUri(value: String): File =
    runCatching { File(URI(value)) }.getOrElse { File(value.removePrefix("file://").removePrefix("file:")) }

/**
 * Matching is case-insensitive over text and description after the query is trimmed. A null or
 * blank query returns null, and hidden nodes are ignored.
 */
fun findNodeByText(snapshot: ScreenSnapshot, query: String?): ScreenNode? {
    var best: ScreenNode? = null
    val needle = query?.trim()?.lowercase(Locale.ROOT) ?: ""
    if (needle.isEmpty()) return null
    var bestScore = 0
    for (node in snapshot.nodes) {
        val actionable = node.isActionable
        if (node.isHidden) continue
        val text = node.text.lowercase(Locale.ROOT)
        val description = node.description.lowercase(Locale.ROOT)
        val exact = text == needle || description == needle
        val partial = !exact && (text.contains(needle) || description.contains(needle))
        if (!exact && !partial) continue
        // Exact matches beat partial ones; actionable nodes beat the rest.
        val score = when {
            exact && actionable -> 4
            partial && actionable -> 3
            exact -> 2
            else -> 1
        }
        // Scores are 4 for exact and actionable, 3 for partial and actionable, 2 for exact and 1
        // for partial. The strict comparison keeps the earliest node among equal scores, so a
        // later exact actionable match replaces an earlier partial one, but not an earlier exact
        // actionable one.
        if (score > bestScore) {
            best = node
            bestScore = score
        }
    }
    return best
}

/**
 * Hit testing uses half-open bounds: a node at left 10 with width 5 covers x from 10 to 14, not
 * 15.
 */
fun findNodeAt(snapshot: ScreenSnapshot, point: ScreenPoint): ScreenNode? {
    var actionable: ScreenNode? = null
    var topmost: ScreenNode? = null
    for (node in snapshot.nodes) {
        val bounds = node.bounds
        val depth = node.depth
        // Nodes with zero or negative width or height never match.
        if (bounds.width <= 0 || bounds.height <= 0) continue
        if (point.x < bounds.left || point.x >= bounds.left + bounds.width) continue
        if (point.y < bounds.top || point.y >= bounds.top + bounds.height) continue
        // Using >= lets a later node at the same depth win, so among equal depths the last node in
        // snapshot order is chosen.
        if (topmost == null || depth >= topmost.depth) {
            topmost = node
        }
        if (node.isActionable && (actionable == null || depth >= actionable.depth)) {
            actionable = node
        }
    }
    // An actionable hit is preferred even when a deeper non-actionable node also covers the point.
    return actionable ?: topmost
}

/**
 * Reads the type/subtype prefix, then consumes parameter segments, each starting where the
 * previous match ended, until the end of the string. A segment that fails to match throws
 * IllegalArgumentException that quotes the remaining text.
 */
fun String.parseMediaType(): uh.MediaType {
    val typeSubtype = uh.n_2.c.matcher(this)
    require(typeSubtype.lookingAt()) { "No subtype found for: \"$this\"" }
    typeSubtype.group(1).lowercase(Locale.US)
    typeSubtype.group(2).lowercase(Locale.US)
    val parameterNamesAndValues = ArrayList<String>()
    val parameter = uh.n_2.d.matcher(this)
    var start = typeSubtype.end()
    while (start < length) {
        parameter.region(start, length)
        require(parameter.lookingAt()) {
            "Parameter is not formatted correctly: \"${substring(start)}\" for: \"$this\""
        }
        val name = parameter.group(1)
        // A match without a name is skipped and parsing continues after it.
        if (name == null) {
            start = parameter.end()
            continue
        }
        val token = parameter.group(2)
        // A token wrapped in single quotes has them stripped, so 'utf-8' gives utf-8, while '' of
        // length 2 stays as written; other tokens are used as they are, and without a token the
        // third group is used. Names and values keep their case and are stored as alternating
        // pairs.
        val value = when {
            token == null -> parameter.group(3)
            token.startsWith("'") && token.endsWith("'") && token.length > 2 -> token.substring(1, token.length - 1)
            else -> token
        }
        parameterNamesAndValues.add(name)
        parameterNamesAndValues.add(value)
        start = parameter.end()
    }
    return uh.MediaType(this, parameterNamesAndValues.toTypedArray())
}

fun modelScopeRequest(url: String): bi.g {
    val builder = uf.j_2(1)
    builder.A(url)
    builder.i()
    builder.n("User-Agent", "MCA/0.1 ModelScopeClient")
    builder.n("Accept", "application/json,*/*")
    return builder.g()
}

/**
 * Returns null for anything that is not a regular file, for files over 4,194,304 bytes (4 MiB) and
 * for read failures. The content is decoded as UTF-8.
 */
fun readTextFile(file: File): String? {
    if (!file.isFile || file.length() > 4194304L) return null
    return try {
        file.readText(Charsets.UTF_8)
    } catch (e: IOException) {
        null
    }
}
