/*
 * The agent loop CommandRouter.route runs for a run without a workflow binding, worked out from its saved frame
 * (AgentLoopContinuation: the run and its task, the resume state, the tool registry, the step's model outcome,
 * the refused turn, the tool decision, the pending tool name, the repair and limit counters, the iteration) and
 * from the parts it joins: the prompted transcript (agent.workflow.AgentWorkflowProtocol.serialize over the
 * goal and the step results so far: AssistantEnvelope, ToolResult, UserAnswer, ProtocolError), the cloud model
 * stream (tasks.StreamTask, app.importer.AgentSuspendTask cases 8 / 9, with the model's CloudApiConfig), the
 * mca.agent.v1 control envelope (agent.workflow.ControlEnvelopeParser; a NATIVE model's function calls come as its model turn) and the tools of the run (Tool.execute
 * of a frozen ToolCommand; the built-in device tools and the MCP run coordinator's catalog of the run). One turn: a final answer completes the run, a question parks it for the user, a
 * tool call runs a read-only tool at once and parks any other for the user's approval; the tool's result joins
 * the transcript for the next turn. A refused reply is answered with its protocol error while the run's repair
 * budget lasts. The timeline events (agent_events) are written as the steps happen.
 */
package agent.runtime

import agent.AgentError
import agent.AgentFailure
import agent.AgentFinishReason
import agent.AgentModelTurn
import agent.AgentProtocol
import agent.AgentModelAttemptRef
import agent.AgentModelRequest
import agent.AgentRetryability
import agent.AgentRun
import agent.AgentStepStatus
import agent.AgentSuccess
import agent.SpentBudget
import agent.AgentTask
import agent.AgentToolCall
import agent.AgentToolResult
import agent.Approval
import agent.ApprovalState
import agent.ErrorCategory
import agent.ProtocolMode
import agent.Tool
import agent.ToolCommand
import agent.ToolContext
import agent.ToolSideEffect
import agent.lease.AgentSamplingPolicy
import agent.lease.CloudModelRequest
import agent.lease.CompletedTurn
import agent.lease.EofTurnResult
import agent.lease.FailedTurn
import agent.lifecycle.RunLifecycle
import agent.store.AgentRecordStore
import agent.workflow.AgentWorkflowProtocol
import agent.workflow.ControlEnvelopeParser
import agent.workflow.RunHistoryContinuation
import android.content.Context
import app.agent5.AcceptedTurn
import app.agent5.AssistantEnvelope
import app.agent5.JsonObject
import app.agent5.JsonString
import app.agent5.JsonValue2
import app.agent5.ParsedValue
import app.agent5.PromptedTranscriptContext
import app.agent5.ProtocolError
import app.agent5.RejectedTurn
import app.agent5.ToolResult
import app.agent5.UserAnswer
import app.fingerprint.Fingerprints
import app.chat4.AgentRunHandler
import app.inference.GenerationParams
import app.tools.ClipboardWriteTool
import app.tools.FailureCode
import com.ralbetro.mca.ApiProtocol
import com.ralbetro.mca.AssetRedirectResolver
import com.ralbetro.mca.CloudApiStore
import com.ralbetro.mca.CloudModelRecord
import dsh.model.ModelToolDefinition
import agent.lease.IndexedHandle
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import mcp.McpJsonCodec
import org.json.JSONObject
import toolset.ToolSelection
import workflow.AgentService
import workflow.McpRunCoordinator

internal object AgentLoop {
    suspend fun run(router: CommandRouter, run: AgentRun, task: AgentTask, resume: AgentLoopResume?): AgentLoopOutcome {
        val service = router.runtime as AgentService
        val store = service.repository as AgentRecordStore
        val context = service.storage.appContext!!
        val codec = McpJsonCodec(1)
        val tools = runTools(context, store, run, task)
        val entries = ArrayList<Any?>(resume?.transcript?.entries.orEmpty())
        var stepIndex = resume?.transcript?.nextStepIndex ?: 0
        var repairs = resume?.transcript?.repairsUsed ?: 0
        fun transcript() = AgentLoopTranscript(stepIndex, repairs, ArrayList(entries))

        if (resume?.userAnswer != null) {
            entries.add(UserAnswer(resume.questionId.orEmpty(), resume.userAnswer))
            store.appendEvent(run.runId, "user.question_answered", resume.userAnswer, resume.questionId)
        }
        when (val decision = resume?.toolDecision) {
            is Authorized -> {
                val command = decision.authorization.command
                store.appendEvent(run.runId, "tool.approval_resolved", toolEvent(command, "ALLOW_ONCE", null), command.invocationId)
                // The approved call runs as a RUNNING invocation (AgentStateUpdater 1), as an artifact commit requires.
                app.inference.ModelUtils.runInTransaction(com.ralbetro.mca.McaRoomDatabase.getInstance(context), false, true,
                    app.agent2.AgentStateUpdater(1, System.currentTimeMillis(), command.stepId, command.invocationId))
                val tool = tools.findTask(command.toolKey)
                entries.add(invoke(store, tool, command, task, decision.callHash, codec))
            }
            is DeniedInvocation -> {
                store.appendEvent(run.runId, "tool.approval_resolved", deniedEvent(decision.invocationId, decision.toolKey), decision.invocationId)
                store.settleToolCall(decision.invocationId, "DENIED", AgentStepStatus.NOT_EXECUTED)
                entries.add(
                    ToolResult(decision.invocationId, decision.callHash, decision.toolKey, resultJson(
                        AgentToolResult(agent.AgentToolStatus.NOT_EXECUTED, "The user denied this tool invocation.", null, emptyList<String>(), false, "PERMISSION_DENIED", false, 0),
                        codec,
                    )),
                )
            }
        }

        val budget = run.budget
        val descriptors = tools.listTasks().map { it as agent.ToolDescriptor }
        val definitions = descriptors.map { ModelToolDefinition(it.toolKey, it.description, it.schemaJson) }
        val systemPrompt = if (run.modelBinding.protocolMode == ProtocolMode.PROMPTED_V1) {
            agent.workflow.renderPromptedPrompt(definitions, run.policy.policyVersion, budget.toString())
        } else {
            agent.workflow.ToolRuntime().render(definitions, run.policy.policyVersion, budget.toString(), run.modelBinding.protocolMode)
        }
        val toolKeys = descriptors.map { it.toolKey }.toSet()
        val session = RunHistoryContinuation(codec, ToolSelection(toolKeys))
        val parser = ControlEnvelopeParser(session)
        // The turns the run made before it parked count against its budget.
        for (turn in stepIndex + 1..budget.modelAttempts) {
            val messages = AgentWorkflowProtocol(codec).serialize(PromptedTranscriptContext(systemPrompt, task.goal, ArrayList(entries))).messages()
            val attempt = AgentModelAttemptRef(AgentIds.generateId("attempt"), run.runId, stepIndex, turn)
            @Suppress("UNCHECKED_CAST")
            val request = AgentModelRequest(
                attempt, run.modelBinding, systemPrompt, messages as List<agent.AgentMessage>, budget.textOutputTokens,
                run.modelBinding.samplingJson, null,
            )
            // A NATIVE model is offered the tools through the provider's function calling.
            val success = when (val outcome = modelTurn(context, request, if (run.modelBinding.protocolMode == ProtocolMode.NATIVE) descriptors else emptyList())) {
                is AgentSuccess -> outcome
                is AgentFailure -> return FailedRun(run, transcript(), outcome.error ?: modelError("MODEL_GENERATION_FAILED", "Model turn cancelled.", run))
                else -> throw IllegalStateException("unexpected model outcome: $outcome")
            }
            val text = success.visibleText
            stepIndex++
            // A native turn comes as its model turn; a prompted reply is parsed from its envelope.
            // A native call of a tool the run does not offer is refused as the prompted parser refuses it.
            val unknown = success.turn?.calls?.map { (it as AgentToolCall).name }?.firstOrNull { tools.findTask(it) == null }
            val refusal = unknown?.let { name ->
                session.buildProtocolError("TOOL_NOT_FOUND", "Tool '" + RunHistoryContinuation.sanitizeControlChars(name) + "' is not available in this run.", toolKeys)
                    .let { RejectedTurn(it.errorCode, it.safeMessage, it.repairHintJson) }
            }
            when (val parsed = refusal ?: success.turn?.let { AcceptedTurn(it) } ?: parser.parseEnvelope(text)) {
                is RejectedTurn -> {
                    store.appendEvent(run.runId, "protocol.error", parsed.safeMessage, null)
                    if (repairs >= budget.protocolRepairs) {
                        return FailedRun(run, transcript(), modelError(parsed.errorCode, parsed.safeMessage, run))
                    }
                    repairs++
                    entries.add(ProtocolError(parsed.errorCode, parsed.repairHintJson))
                }
                is AcceptedTurn -> {
                    val modelTurn = parsed.turn
                    entries.add(if (success.turn == null) AssistantEnvelope(text) else nativeEnvelope(modelTurn))
                    when (modelTurn.finish) {
                        AgentFinishReason.ASK_USER ->
                            return WaitingUser(run, transcript(), modelTurn.question.text, modelTurn.question.options)
                        AgentFinishReason.TOOL_CALL -> {
                            val call = modelTurn.calls.first() as AgentToolCall
                            val toolBudget = app.dsh.TaggedHolder.checkToolBudgetStatic(SpentBudget(0, entries.count { it is ToolResult }, 0, 0L, 0L, 0, false), budget)
                            if (toolBudget is ExceededOutcome) return FailedRun(run, transcript(), toolBudget.error)
                            val tool = tools.findTask(call.name)!!
                            val descriptor = tool.descriptor()
                            val stepId = AgentIds.generateId("step")
                            val command = ToolCommand(
                                AgentIds.generateId("invocation"), run.runId, stepId, 0, descriptor.toolKey, descriptor.toolVersion,
                                descriptor.schemaHash, call.argumentsJson, Fingerprints.sha256Hex(call.argumentsJson), "pending",
                                run.epoch, run.policy.policyVersion, System.currentTimeMillis() + budget.runActiveTimeMillis,
                                emptyList(), "{}", call.providerCallId, 1,
                            )
                            val callHash = Fingerprints.sha256Hex(descriptor.toolKey + "\u0000" + call.argumentsJson)
                            store.appendEvent(run.runId, "tool.proposed", toolEvent(command, null, null), command.invocationId)
                            if (descriptor.sideEffect != ToolSideEffect.READ_ONLY) {
                                store.recordToolCall(run.runId, stepId, stepIndex, command, "WAITING_APPROVAL", false)
                                store.appendEvent(run.runId, "tool.approval_requested", toolEvent(command, null, null, action = descriptor.name), command.invocationId)
                                val now = System.currentTimeMillis()
                                val approval = Approval(
                                    AgentIds.generateId("approval"), command.invocationId, "user", command.argumentsHash,
                                    command.schemaHash, command.resourceFingerprint, command.policyVersion, run.epoch,
                                    command.expiresAtMillis, ApprovalState.PENDING, now, null, 1,
                                )
                                RunLifecycle.parkOnApproval(service.coordinator, run.runId, command)
                                return WaitingApproval(run, transcript(), command.invocationId, callHash, approval)
                            }
                            store.recordToolCall(run.runId, stepId, stepIndex, command, "RUNNING", false)
                            entries.add(invoke(store, tool, command, task, callHash, codec))
                        }
                        else -> return CompletedOutcome(run, transcript(), modelTurn.text, modelTurn.artifactIds)
                    }
                }
                else -> throw IllegalStateException("unexpected turn: $parsed")
            }
        }
        return FailedRun(
            run, transcript(),
            AgentError("BUDGET_STEP_LIMIT", ErrorCategory.POLICY, AgentRetryability.AFTER_USER_ACTION,
                "The run reached its ${budget.modelAttempts}-attempt model budget.", run.runId, null, false),
        )
    }

    /**
     * The tools a run may call (its tool registry): the clipboard tool, the built-in catalog (app.catalog.ToolCatalog:
     * artifact.write_text, workspace.read_text, workspace.list and device.info) over the task's workspace files
     * (app.agent2.TaskFileGateway over the agent module's artifact writer: the agent root, filesDir/agent, and the
     * agent store) and the run's catalog of the MCP run coordinator (the enabled tool packages, and the tools of the
     * MCP servers granted to the run), limited to the run policy's enabled tool keys when it names them.
     */
    private suspend fun runTools(context: Context, store: AgentRecordStore, run: AgentRun, task: AgentTask): ToolCatalog {
        val tools = arrayListOf<Tool>(ClipboardWriteTool(FailureCode(context)))
        val components = ((store.runHandler as AgentRunHandler).`this$0`.agentModulesProvider as nd.LazyHolder<*>).value as workflow.AgentComponents
        val files = app.agent2.TaskFileGateway(components.artifactWrites, components.database)
        app.catalog.ToolCatalog.buildCatalog(files).mapTo(tools) { it as Tool }
        val catalog = mcpRuns(store).resolveCatalog(run, task)
        catalog.listTasks().mapNotNullTo(tools) { catalog.findTask((it as agent.ToolDescriptor).toolKey) }
        val enabled = run.policy.enabledToolKeys
        return ToolCatalog(ArrayList(tools.filter { enabled == null || it.descriptor().toolKey in enabled }))
    }

    /** The agent's MCP run coordinator (AgentStartup's, whose run handler the run store holds). */
    internal fun mcpRuns(store: AgentRecordStore): McpRunCoordinator =
        ((store.runHandler as AgentRunHandler).`this$0`.mcpRunCoordinator as nd.LazyHolder<*>).value as McpRunCoordinator

    /**
     * One model turn on the run's model: a cloud model ("cloud:" provider) streams from its configured endpoint
     * (chat/completions, or Responses for that API format); the answer's visible text is the turn's.
     */
    private suspend fun modelTurn(context: Context, request: AgentModelRequest, tools: List<agent.ToolDescriptor>): Any {
        val binding = request.binding
        val record = CloudApiStore(context).loadModels()
            .map { it as CloudModelRecord }
            .firstOrNull { binding.providerId == "cloud:" + it.id }
            ?: return AgentFailure(
                AgentError("MODEL_NOT_LOADED", ErrorCategory.MODEL, AgentRetryability.AFTER_USER_ACTION,
                    "\u672c\u5730\u6a21\u578b\u5c1a\u672a\u52a0\u8f7d\u3002", request.attempt.runId, null, false),
            )
        val config = record.toChatConfig()
        val chatRequest = AgentSamplingPolicy.buildChatRequest(request, GenerationParams(), request.maxTokens)
        val responses = config.apiFormat == ApiProtocol.OPENAI_RESPONSES
        val cloud = CloudModelRequest(config, chatRequest, tools, null, binding.protocolMode == ProtocolMode.PROMPTED_V1)
        // The call's cancel handle (the chat's attempt keeps it likewise): a stopped run cancels its HTTP call.
        val call = AtomicReference<IndexedHandle?>()
        val hooks = de.k_2.of<Any?, Any?> { call.set(it as IndexedHandle); Unit }
        val ignore = de.k_2.of<Any?, Any?> { Unit }
        val outcome = coroutineScope {
            val stream = async(
                Dispatchers.IO,
                block = tasks.StreamTask(AssetRedirectResolver(uh.p_2(), if (responses) 2 else 1), cloud, hooks, ignore, null, if (responses) 9 else 8),
            )
            try {
                stream.await()
            } catch (cancelled: CancellationException) {
                call.get()?.value?.dispose()
                throw cancelled
            }
        }
        return when (outcome) {
            // As ImportCoroutine.runCloudTurn maps a cloud turn: a native turn's tool calls (or else its text) are its model
            // turn; a blank answer is no success.
            is CompletedTurn -> when {
                binding.protocolMode == ProtocolMode.NATIVE && outcome.calls.isNotEmpty() -> AgentSuccess(outcome.text, outcome.usage,
                    AgentModelTurn(AgentProtocol.NATIVE, AgentFinishReason.TOOL_CALL, outcome.text, outcome.calls, null, emptyList(), outcome.usage, outcome.terminalProof, 0))
                binding.protocolMode == ProtocolMode.NATIVE && outcome.text.isNotBlank() -> AgentSuccess(outcome.text, outcome.usage,
                    AgentModelTurn(AgentProtocol.NATIVE, AgentFinishReason.COMPLETED, outcome.text, emptyList<Any?>(), null, emptyList(), outcome.usage, outcome.terminalProof, 0))
                outcome.text.isBlank() -> AgentFailure(modelError("MODEL_TERMINAL_UNVERIFIED",
                    "Responses \u8fd4\u56de\u5b8c\u6210\u7ec8\u6001\u4f46\u6ca1\u6709\u53ef\u89c1\u6b63\u6587\u3002", AgentRetryability.SAFE_RETRY, request.attempt.runId))
                else -> AgentSuccess(outcome.text, outcome.usage, null)
            }
            is EofTurnResult ->
                AgentFailure(modelError("MODEL_TERMINAL_UNVERIFIED", "\u4e91\u7aef\u54cd\u5e94\u5728\u5408\u6cd5\u7ec8\u6001\u524d\u7ed3\u675f\uff0cEOF \u4e0d\u88ab\u5f53\u4f5c\u6210\u529f\u3002", AgentRetryability.SAFE_RETRY, request.attempt.runId))
            is FailedTurn -> AgentFailure(modelError(outcome.code, outcome.safeMessage.take(200), outcome.retryability, request.attempt.runId))
            else -> AgentFailure(null)
        }
    }

    /**
     * Runs a tool call, records its result on the timeline, and answers its transcript entry. No tool.started event:
     * what the tool commits itself (an artifact) would land between it and the result, and TimelineBuilder folds only
     * consecutive events of a call, so the started row would stay 运行中 after the run ended.
     */
    private suspend fun invoke(store: AgentRecordStore, tool: Tool?, command: ToolCommand, task: AgentTask, callHash: String, codec: McpJsonCodec): ToolResult {
        val result = if (tool == null) {
            AgentToolResult(agent.AgentToolStatus.NOT_EXECUTED, "The frozen command does not target this registered tool.", null, emptyList<String>(), false, "TOOL_NOT_FOUND", false, 0)
        } else {
            try {
                tool.execute(command, ToolContext(task.taskId, command.runId, command.stepId)) as AgentToolResult
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (_: Exception) {
                // A tool that throws fails its call (as app.immutable.executeTool answers one); the model reads the failure.
                app.tools.ToolResults.failed(command, tool.descriptor(), "TOOL_FAILED", "Tool execution failed without a safe detail.", false)
            }
        }
        val ok = result.status == agent.AgentToolStatus.SUCCEEDED
        store.settleToolCall(command.invocationId, if (ok) "SUCCEEDED" else "FAILED", if (ok) AgentStepStatus.SUCCEEDED else AgentStepStatus.FAILED)
        store.appendEvent(command.runId, "tool.result", toolEvent(command, null, result.status.name, summary = result.summary), command.invocationId)
        return ToolResult(command.invocationId, callHash, command.toolKey, resultJson(result, codec))
    }

    /** A native turn in the transcript as the prompted protocol's envelope: its tool call, with its provider call id, or its answer. */
    private fun nativeEnvelope(turn: AgentModelTurn): AssistantEnvelope {
        val call = turn.calls.firstOrNull() as AgentToolCall?
            ?: return AssistantEnvelope(JSONObject().put("protocol", "mca.agent.v1").put("kind", "final").put("text", turn.text).toString())
        val arguments = runCatching { JSONObject(call.argumentsJson) }.getOrDefault(JSONObject())
        val envelope = JSONObject().put("protocol", "mca.agent.v1").put("kind", "tool").put("call", JSONObject().put("name", call.name).put("arguments", arguments))
        return AssistantEnvelope(envelope.toString(), call.providerCallId)
    }

    /** A tool result as the model reads it: status, summary, the result data and the error code when there is one. */
    private fun resultJson(result: AgentToolResult, codec: McpJsonCodec): JsonValue2 {
        val fields = arrayListOf<Pair<String, JsonValue2>>("status" to JsonString(result.status.name), "summary" to JsonString(result.summary.orEmpty()))
        result.dataJson?.let { data -> (codec.parseControlResponse(data) as? ParsedValue)?.let { fields.add("data" to it.value) } }
        result.errorCode?.let { fields.add("errorCode" to JsonString(it)) }
        return JsonObject(fields)
    }

    /** A tool event's summary (DataFormat.toLifecycleEvent reads it): the tool, the invocation, its arguments as key=value. */
    private fun toolEvent(command: ToolCommand?, decision: String?, status: String?, toolKey: String? = null, action: String? = null, summary: String? = null): String {
        val json = JSONObject()
        json.put("tool", command?.toolKey ?: toolKey)
        command?.let { json.put("invocation", it.invocationId) }
        command?.let { c ->
            val args = runCatching { JSONObject(c.argumentsJson) }.getOrNull()
            json.put("args", args?.keys()?.asSequence()?.joinToString(", ") { "$it=${args.opt(it)}" }.orEmpty())
        }
        decision?.let { json.put("decision", it) }
        status?.let { json.put("status", it) }
        action?.let { json.put("action", it) }
        summary?.let { json.put("summary", it) }
        return json.toString()
    }

    private fun deniedEvent(invocationId: String, toolKey: String): String =
        JSONObject(toolEvent(null, "DENY", null, toolKey)).put("invocation", invocationId).toString()

    private fun modelError(code: String, message: String, run: AgentRun): AgentError = modelError(code, message, null, run.runId)

    private fun modelError(code: String, message: String, retryability: AgentRetryability?, runId: String): AgentError =
        AgentError(code, ErrorCategory.MODEL, retryability ?: AgentRetryability.AFTER_USER_ACTION, message, runId, null, false)
}
