/*
 * The workflow graph engine and the pieces workflow4.WorkflowRunner and ContainerNodeExecutor call
 * around it. Worked out from those two callers, the checkpoint format (workflow3.CheckpointJsonKt:
 * outcomes, nodeOutputs, outputs, activeEdges, skipped, failureCode / failureMessage; the foreach seed
 * keys an active edge "from->to:label"), agent.workflow.AgentWorkflowProtocol's definition checks (the
 * config keys of each node kind, one trigger, condition edges carry route labels) and
 * FailurePolicy (FAIL_FAST: the run stops at the first failed node).
 */
package workflow4

import agent.AgentRun
import agent.AgentTask
import agent.runtime.AgentLoopResume
import agent.workflow.ArchiveRuntime
import app.agent.admin.DispatchHolder
import app.agent5.JsonBoolean
import app.agent5.JsonNull
import app.agent5.JsonObject
import app.agent5.JsonString
import app.agent5.JsonValue2
import app.immutable.decodeConfigMap
import cache.LruCache
import mcp.McpJsonCodec
import workflow.TaskService
import workflow.model.NodeType
import adb.HostDelegate
import agent.AgentRunPolicy
import agent.scheduling.AgentScheduler
import workflow.agentLoopExecutor
import workflow.model.WorkflowDefinition
import workflow.model.WorkflowEdge
import workflow.model.WorkflowNode
import workflow3.Completed
import workflow3.ErrorResult
import workflow3.LogicFailure
import workflow3.EvaluationResult
import workflow3.ExecutionRequest
import workflow3.Extractor
import workflow3.FailedResult
import workflow3.LogicEvaluator
import workflow3.NodeOutcome
import workflow3.NodeState
import workflow3.NodeSuspension
import workflow3.Rejected
import workflow3.RunCheckpoint
import workflow3.SubworkflowRef
import workflow3.SucceededResult
import workflow3.Suspended
import workflow3.SuspendedState
import workflow3.ValueResult
import workflow3.LogicValue
import workflow3.WaitingState
import workflow3.WorkflowResult
import workflow3.Approval as WaitApproval
import workflow3.FailedWithOutcomes as GraphFailed
import workflow3.SuspendedForUser as GraphWaitsForUser

/** How one frame ended, under WorkflowRunner's names. */
typealias FrameOutcome = RunExecutionOutcome
typealias RunReport = CompletedRun
typealias FrameFailed = FailedRun
typealias FrameAborted = RejectedRunStart
typealias ExecutionPaused = SuspendedRun
typealias RunWaitingForUserInput = UserPendingOutcome

/** A completed run with its node outcomes and outputs (WorkflowRunner.run's result). */
typealias FrameWorkItem = CompletedWithOutputs

/** The wall clock the run budget starts from. */
internal val DefaultValueSupplier: app.callbacks.ValueSupplier<*> =
    ClockMillisReference(0, System::class.java, "currentTimeMillis", "currentTimeMillis()J", 0)

/** A derived child run id or frame key is a safe checkpoint key (CheckpointStore's key rule). */
internal object MaintenanceCode {
    val runIdPattern = Regex("^[A-Za-z0-9_-]{1,96}$")
}

/** WorkflowNodeContext with named arguments (WorkflowRunner.executeGraph); the Java constructor is positional. */
@Suppress("FunctionName")
internal fun WorkflowNodeContext(
    named: Unit = Unit,
    runId: String,
    graphRunKey: String,
    checkpointAuthorityKey: String,
    toolScope: WorkflowToolScope?,
    executionContext: WorkflowAgentTaskPlan?,
    depth: Int,
    budget: RunBudget,
    subworkflows: Map<SubworkflowRef, WorkflowDefinition>,
    toolGateway: ToolGateway,
    plans: ArchiveRuntime?,
    checkpointEnabled: Boolean,
    run: AgentRun?,
    task: AgentTask?,
    rows: AgentLoopResume?,
    enforcer: LruCache?,
    nodeExecutor: TaskService?,
    userDecision: String?,
): WorkflowNodeContext = WorkflowNodeContext(
    runId, graphRunKey, checkpointAuthorityKey, toolScope, executionContext, depth, budget, subworkflows,
    toolGateway, plans, checkpointEnabled, run, task, rows, enforcer, nodeExecutor, userDecision,
)

/** How a container node reaches the runner its child frames run on ([value]). */
internal interface WorkflowRunnerRef {
    val value: NestedFrameRunner
}

/**
 * The runner's child-frame calls for ContainerNodeExecutor: opens a child's checkpoint store and runs
 * a child frame one level deeper, handing each argument on to WorkflowRunner in its order.
 */
internal class NestedFrameRunner(private val runner: WorkflowRunner) : WorkflowRunnerRef {
    override val value: NestedFrameRunner get() = this

    fun openCheckpoint(checkpointKey: String, legacyCheckpointKey: String): AgentStepResolver =
        runner.openCheckpoint(checkpointKey, legacyCheckpointKey)

    @Suppress("UNCHECKED_CAST")
    suspend fun executeGraph(
        definition: WorkflowDefinition,
        runId: String,
        checkpointKey: String,
        legacyCheckpointKey: String,
        toolScope: WorkflowToolScope,
        plan: WorkflowAgentTaskPlan,
        depth: Int,
        budget: RunBudget,
        resume: RunCheckpoint?,
        checkpointStore: AgentStepResolver,
        referencedDefinitions: Map<*, *>,
        toolGateway: ToolGateway,
        state: ArchiveRuntime,
        ownerFrame: Boolean,
        ownerRun: AgentRun,
        ownerTask: AgentTask,
        ownerResume: AgentLoopResume?,
        ownerProgress: LruCache?,
        agentFrameExecutor: TaskService?,
        userDecision: String?,
    ): RunExecutionOutcome = runner.executeGraph(
        definition, runId, checkpointKey, legacyCheckpointKey, toolScope, plan, depth, budget, resume,
        checkpointStore, referencedDefinitions as Map<SubworkflowRef, WorkflowDefinition>, toolGateway, state,
        ownerFrame, ownerRun, ownerTask, ownerResume, ownerProgress, agentFrameExecutor, userDecision,
    )
}

/**
 * The tool gateway a frame executor opens for a run. No kind of DispatchHolder in this tree builds one
 * (nothing constructs app.tools.ToolStepExecutor), so the runner falls back to its default gateway.
 */
@Suppress("UNUSED_PARAMETER")
internal fun DispatchHolder.createInvocationContext(
    run: AgentRun,
    task: AgentTask,
    plans: ArchiveRuntime,
    rows: AgentLoopResume?,
): ToolGateway? = null

/** The default tool gateway: no tool runtime is wired for the run, so every tool node fails. */
internal object AppLogger : ToolGateway {
    override suspend fun invoke(call: WorkflowToolCall): StepOutcome =
        FailedWithSafeMessage("WF_TOOL_NOT_EXECUTED", "No tool gateway is available for workflow tool ${call.toolKey}.")
}

/** Runs one node of a frame with its predecessors' values ([locals], by predecessor node id). */
internal interface GraphNodeExecutor {
    suspend fun execute(node: WorkflowNode, locals: MutableMap<String, JsonValue2>): EvaluationResult
}

/**
 * Runs one frame of a workflow graph: nodes in dependency order (a node runs once every predecessor has
 * run or was skipped; it is skipped when none of its incoming edges is active), each node's output
 * handed to the nodes its active outgoing edges lead to. A condition node activates only the edges
 * labelled with its result; output nodes fill the frame's outputs by port. The checkpoint is saved
 * after every node, and a resumed frame continues after its committed nodes. The referenced
 * definitions are kept for the frame; container nodes resolve their children themselves.
 */
internal class GraphExecutor(
    private val executor: GraphNodeExecutor,
    private val subworkflows: Map<SubworkflowRef, WorkflowDefinition>,
) {
    private val codec = McpJsonCodec(1)

    @Suppress("UNCHECKED_CAST")
    suspend fun run(
        definition: WorkflowDefinition,
        checkpoint: RunCheckpoint?,
        checkpoints: AgentStepResolver,
        userDecision: String?,
    ): WorkflowResult {
        val triggers = definition.nodes.filter { it.type == NodeType.TRIGGER }
        if (triggers.size != 1) {
            return Rejected("WF_TRIGGER_COUNT", "A definition needs exactly one trigger node.")
        }
        val outcomes = ArrayList<NodeOutcome>()
        val nodeOutputs = LinkedHashMap<String, JsonValue2>()
        val outputs = LinkedHashMap<String, JsonValue2>()
        val activeEdges = LinkedHashSet<String>()
        val skipped = LinkedHashSet<String>()
        var revision = 0L
        if (checkpoint != null) {
            outcomes.addAll(checkpoint.outcomes as List<NodeOutcome>)
            nodeOutputs.putAll(checkpoint.nodeOutputs2 as Map<String, JsonValue2>)
            outputs.putAll(checkpoint.outputs as Map<String, JsonValue2>)
            activeEdges.addAll(checkpoint.activeEdges as Set<String>)
            skipped.addAll(checkpoint.skipped as Set<String>)
            revision = checkpoint.revision
            val failureCode = checkpoint.failureCode
            if (failureCode != null) {
                return GraphFailed(failureCode, checkpoint.failureMessage.orEmpty(), outcomes)
            }
        }

        fun save(failureCode: String? = null, failureMessage: String? = null) {
            revision += 1
            checkpoints.canResolve(
                RunCheckpoint(
                    definition.definitionId, definition.version, revision, ArrayList(outcomes),
                    LinkedHashMap(nodeOutputs), LinkedHashMap(outputs), LinkedHashSet(activeEdges),
                    LinkedHashSet(skipped), false, emptySet<String>(), failureCode, failureMessage,
                )
            )
        }

        val edges = definition.edges
        var waitDecisionTaken = false
        while (true) {
            val finished = outcomes.mapTo(HashSet()) { it.nodeId }
            val node = definition.nodes.firstOrNull { candidate ->
                candidate.nodeId !in finished && candidate.nodeId !in skipped &&
                    edges.filter { it.toNodeId == candidate.nodeId }
                        .all { it.fromNodeId in finished || it.fromNodeId in skipped }
            } ?: break
            val incoming = edges.filter { it.toNodeId == node.nodeId }
            val active = incoming.filter { edgeKey(it) in activeEdges }
            if (incoming.isNotEmpty() && active.isEmpty()) {
                skipped += node.nodeId
                save()
                continue
            }
            val locals = LinkedHashMap<String, JsonValue2>()
            for (edge in active) {
                nodeOutputs[edge.fromNodeId]?.let { locals[edge.fromNodeId] = it }
            }
            // The user's decision answers only the first wait node this frame reaches; later ones ask again.
            val nodeResult = if (node.type == NodeType.WAIT && waitDecisionTaken) {
                WaitingState(WaitApproval(node.nodeId))
            } else {
                if (node.type == NodeType.WAIT) waitDecisionTaken = true
                executor.execute(node, locals)
            }
            when (val result = nodeResult) {
                is SucceededResult -> {
                    val output = result.output
                    outcomes += NodeOutcome(node.nodeId, NodeState.SUCCEEDED, output, null, null)
                    nodeOutputs[node.nodeId] = output
                    if (node.type == NodeType.OUTPUT) {
                        val port = (decodeConfigMap(codec, node.configJson)?.get("port") as? JsonString)?.value
                        if (port != null) outputs[port] = output
                    }
                    val route = if (node.type == NodeType.CONDITION) routeLabel(output) else null
                    for (edge in edges) {
                        if (edge.fromNodeId != node.nodeId) continue
                        if (node.type != NodeType.CONDITION || edge.whenLabel == route) activeEdges += edgeKey(edge)
                    }
                    save()
                }

                is FailedResult -> {
                    outcomes += NodeOutcome(node.nodeId, NodeState.FAILED, null, result.errorCode, result.safeMessage)
                    save(result.errorCode, result.safeMessage)
                    return GraphFailed(result.errorCode, result.safeMessage, outcomes)
                }

                is SuspendedState -> {
                    save()
                    return Suspended(result.suspension, outcomes)
                }

                is WaitingState -> {
                    save()
                    return GraphWaitsForUser(result.wait, outcomes)
                }
            }
        }
        return Completed(outputs, outcomes)
    }

    /** The route a condition's value picks: a string names the label, a boolean "true" / "false". */
    private fun routeLabel(value: JsonValue2): String? = when (value) {
        is JsonString -> value.value
        is JsonBoolean -> value.value.toString()
        else -> null
    }

    private fun edgeKey(edge: WorkflowEdge): String = "${edge.fromNodeId}->${edge.toNodeId}:${edge.whenLabel.orEmpty()}"
}

private val leafCodec = McpJsonCodec(1)

/**
 * Runs one node of a frame by its kind: the trigger starts the frame, tool nodes go through the frame's
 * tool gateway, logic and extract nodes through workflow3's LogicEvaluator / Extractor over the inputs,
 * wait nodes ask the user (the answer arrives as the context's decision), output nodes pass their input
 * on, subworkflow and foreach nodes run child frames, agent-task nodes run their goal on the agent loop.
 * Kinds with no runtime here fail the node.
 */
internal suspend fun ContainerNodeExecutor.executeLeaf(
    node: WorkflowNode,
    context: WorkflowNodeContext,
    locals: MutableMap<String, JsonValue2>,
): EvaluationResult {
    val inputs = ArrayList(locals.values)
    return when (node.type) {
        NodeType.TRIGGER -> SucceededResult(JsonObject(emptyList<Any>()))
        NodeType.TOOL -> executeTool(node, context)
        NodeType.LOGIC -> when (val result = LogicEvaluator.evaluate(node.configJson, inputs)) {
            is LogicValue -> SucceededResult(result.value)
            is LogicFailure -> FailedResult(result.errorCode, result.safeMessage)
            else -> FailedResult("WF_LOGIC_OP", "The logic node gave no result.")
        }
        NodeType.EXTRACT -> when (val result = Extractor.extract(node.configJson, inputs)) {
            is ValueResult -> SucceededResult(result.value)
            is ErrorResult -> FailedResult(result.code, result.message)
            else -> FailedResult("WF_EXTRACT_OP", "The extract node gave no result.")
        }
        NodeType.WAIT -> when (context.userDecision) {
            "approve", "continue" -> SucceededResult(inputs.singleOrNull() ?: JsonNull.INSTANCE)
            "deny", "abort" -> FailedResult("WF_RUN_CANCELLED", "The workflow wait was not approved.")
            else -> WaitingState(WaitApproval(node.nodeId))
        }
        NodeType.OUTPUT -> SucceededResult(
            inputs.singleOrNull() ?: JsonObject(locals.map { it.key to it.value })
        )
        NodeType.SUBWORKFLOW -> executeSubworkflow(ExecutionRequest(node, inputs), context)
        NodeType.FOREACH -> executeForeach(ExecutionRequest(node, inputs), context)
        // The same-root agent frame (adb.HostDelegate.runAgentTask): the node's goal runs as the owner run's agent loop.
        NodeType.AGENT_TASK -> {
            val frames = context.agentFrameExecutor ?: return FailedResult("WF_FRAME_NOT_SUPPORTED",
                "AGENT_TASK needs the same-root frame executor, which this process does not provide.")
            val scheduler = AgentScheduler(AgentScheduler.Delegate(AgentScheduler.Runner(frames.delegate.agentLoopExecutor)))
            HostDelegate(scheduler).runAgentTask(context.ownerRun, context.ownerTask, context.state, null,
                org.json.JSONObject(node.configJson).optString("goal"), context.plan?.policy ?: AgentRunPolicy()) as EvaluationResult
        }
        else -> FailedResult("WF_FRAME_NOT_SUPPORTED", "This workflow runtime does not run ${node.type} nodes.")
    }
}

/** A tool node: config toolKey and arguments (an object, empty when absent) go to the frame's gateway. */
private suspend fun executeTool(node: WorkflowNode, context: WorkflowNodeContext): EvaluationResult {
    val config = decodeConfigMap(leafCodec, node.configJson)
        ?: return FailedResult("WF_CONFIG_INVALID", "The tool node config is not one JSON object.")
    val toolKey = (config["toolKey"] as? JsonString)?.value?.takeIf { it.isNotBlank() }
        ?: return FailedResult("WF_CONFIG_MISSING", "A tool node requires a toolKey.")
    val arguments = config["arguments"] as? JsonObject ?: JsonObject(emptyList<Any>())
    val call = WorkflowToolCall(
        context.runId, node.nodeId, toolKey, leafCodec.serializeProtocolValue(arguments), context.toolScope,
        context.frameKey,
    )
    return when (val outcome = context.toolGateway.invoke(call)) {
        is Succeeded -> SucceededResult(outcome.output)
        is FailedWithSafeMessage -> FailedResult(outcome.errorCode, outcome.safeMessage)
        is WaitingApproval -> SuspendedState(NodeSuspension(outcome.invocationId, outcome.callHash, outcome.approval))
        else -> FailedResult("WF_TOOL_RESULT_INVALID", "The tool gateway gave no result.")
    }
}
