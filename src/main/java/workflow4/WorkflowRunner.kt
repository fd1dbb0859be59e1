/*
 * Runs the workflow definition pinned by an agent run and turns each failure stage into a coded
 * WorkflowNodeReporter. run resolves the root definition, opens checkpoint storage, gathers
 * referenced subworkflows, checks that AGENT_TASK frames have an agent executor, loads any
 * checkpoint and then calls executeGraph. executeGraph sends every leaf node to the shared
 * coordinator and converts graph outcomes into frame outcomes, which run then converts into run
 * outcomes. The definitions provider, the scope codec and the coordinator are built once per
 * runner and shared by every graph it executes.
 */
package workflow4

import agent.AgentRun
import agent.AgentTask
import agent.copy
import agent.runtime.AgentLoopResume
import agent.workflow.ArchiveRuntime
import app.agent.admin.DispatchHolder
import app.agent2.AgentSessionStore
import app.agent5.JsonValue2
import app.agent5.JsonNumber
import app.agent5.JsonString
import app.callbacks.ValueSupplier
import app.immutable.decodeConfigMap
import app.bridge.ServiceAdapter
import cache.LruCache
import com.ralbetro.mca.AgentClient
import hashing.AbiSets.hashHex as digest
import java.io.File
import java.util.concurrent.CancellationException
import mcp.McpJsonCodec
import org.mozilla.gecko.process.r_2
import workflow.ComponentProvider
import workflow.TaskService
import workflow.model.WorkflowDefinition
import workflow.model.WorkflowNode
import workflow.model.NodeType as WorkflowNodeType
import workflow3.FailedWithOutcomes as FrameDidNotFinish
import workflow3.Completed as FrameFinished
import workflow3.SuspendedForUser as FrameWaitsForApproval
import workflow3.Loaded
import workflow3.NoCheckpoint
import workflow3.CheckpointRejected
import workflow3.RunCheckpoint
import workflow3.Rejected as SkillAborted
import workflow3.SubworkflowRef
import workflow3.Suspended as WorkflowWaitsForApproval

/**
 * Runs the workflow definition pinned by an agent run, together with every
 * subworkflow it references, and maps the graph outcome to a run outcome.
 */
class WorkflowRunner internal constructor(
    private val definitions: DefinitionProvider,
    baseDir: File,
    private val checkpointStore: r_2?,
    archive: ArchiveRuntime,
    agentClient: AgentClient,
    private val frameExecutor: DispatchHolder?,
    private val agentExecutor: TaskService?,
) {
    /**
     * Used only as the second argument of each RunBudget created in run.
     */
    private val sink: ValueSupplier<*> = DefaultValueSupplier

    /** Absolute form of the supplied directory. */
    private val baseDir: File = baseDir.absoluteFile
    /**
     * One codec instance is shared by config decoding in collectSubworkflows, the engine and the
     * coordinator.
     */
    private val scope: McpJsonCodec = McpJsonCodec(1)
    private val engine = r_2(agentClient, agentExecutor, archive, scope)
    /**
     * Declared last, so the two NestedFrameRunner wrappers receive this runner after its other
     * fields are set.
     */
    private val coordinator = ContainerNodeExecutor(
        definitions,
        scope,
        NestedFrameRunner(this),
        NestedFrameRunner(this),
    )

    /** Collects every definition reachable through SUBWORKFLOW/LOOP nodes,
     *  going at most 8 levels deep and collecting at most 64 definitions.
     *  Each (definitionId,version) pair is loaded from the definition store. */
    private fun collectSubworkflows(
        delegate: MutableMap<SubworkflowRef, WorkflowDefinition>,
        request: WorkflowDefinition,
        depth: Int,
    ) {
        // Depth counts from 0 at the root, so frames down to depth 8 are still scanned; the size
        // check stops all further work once 64 definitions are held.
        if (depth > 8 || delegate.size >= 64) return
        delegate@ for (node in request.nodes) {
            // SUBWORKFLOW nodes carry the reference in node fields, while FOREACH nodes carry it
            // inside their config JSON; a missing piece in either case skips only that node.
            val ref = when (node.type) {
                WorkflowNodeType.SUBWORKFLOW -> SubworkflowRef(
                    node.subworkflowDefinitionId ?: continue@delegate,
                    node.subworkflowVersion ?: continue@delegate,
                )

                WorkflowNodeType.FOREACH -> {
                    val config = decodeConfigMap(scope, node.configJson)
                        ?: continue@delegate
                    // A missing or non-string id skips the node, and so does a blank one such as "
                    // ".
                    val id = (config["subworkflowDefinitionId"] as? JsonString)?.value
                        ?: continue@delegate
                    if (id.isBlank()) continue@delegate
                    // The version must be a JSON number whose literal parses as a Long, so a
                    // version of 3 is accepted while 1.5 fails toLongOrNull and the node is
                    // skipped.
                    SubworkflowRef(
                        id,
                        (config["subworkflowVersion"] as? JsonNumber)?.literal?.toLongOrNull()
                            ?: continue@delegate,
                    )
                }

                else -> continue@delegate
            }
            // Skipping known refs ends cycles: if root A references B and B references A, both are
            // added once and the loop over the copy of A stops at B. Size is rechecked because
            // earlier recursive calls can fill the map during this loop.
            if (ref in delegate || delegate.size >= 64) continue@delegate
            // Argument order is version, then id. A null result skips the node without error,
            // while a thrown exception propagates to the catch in run.
            val child = definitions.resolve(ref.version, ref.definitionId)
                ?: continue@delegate
            // Inserted before recursing, so entries appear in depth-first discovery order and
            // descendants see this ref as already known.
            delegate[ref] = child
            collectSubworkflows(delegate, child, depth + 1)
        }
    }

    suspend fun run(
        run: AgentRun,
        task: AgentTask,
        rows: AgentLoopResume?,
        plans: ArchiveRuntime,
        enforcer: LruCache?,
    ): WorkflowRunOutcome {
        // A run without a pinned workflow cannot be executed at all.
        val pinned = run.policy.workflow
            ?: return WorkflowNodeReporter("WF_NODE_UNEXPECTED", "The run does not pin a workflow definition.")
        // CancellationException is rethrown so coroutine cancellation is not turned into a store
        // failure code.
        val definition = try {
            definitions.resolve(pinned.version, pinned.definitionId)
        } catch (error: CancellationException) {
            throw error
        } catch (_: Throwable) {
            // A store failure is reported separately from a missing version.
            return WorkflowNodeReporter(
                "WF_STORE_FAILURE",
                "The workflow definition store is unavailable.",
            )
        } ?: return WorkflowNodeReporter(
            "WF_VERSION_NOT_FOUND",
            "The pinned workflow definition version was not found.",
        )
        // The frame key is derived from the task id.
        val graphRunKey = "wftask-" + digest(task.taskId).take(48)
        // The key comes from the first 48 characters of the task id's digest, so every run of the
        // same task opens the same graph key, paired here with the run id.
        val checkpoints = try {
            openCheckpoint(graphRunKey, run.runId)
        } catch (_: Throwable) {
            return WorkflowNodeReporter(
                "WF_CHECKPOINT_STORE_UNAVAILABLE",
                "The workflow checkpoint store is unavailable.",
            )
        }
        // The LinkedHashMap keeps discovery order, so the frames checked below run from the root
        // first and then through subworkflows in that order.
        val refs = LinkedHashMap<SubworkflowRef, WorkflowDefinition>()
        try {
            collectSubworkflows(refs, definition, depth = 0)
        } catch (error: CancellationException) {
            throw error
        } catch (_: Throwable) {
            return WorkflowNodeReporter(
                "WF_STORE_FAILURE",
                "A referenced subworkflow definition could not be resolved.",
            )
        }
        // Every frame, subworkflows included, is checked before execution:
        // AGENT_TASK nodes need an agent executor.
        val frames = listOf(definition) + refs.values
        // The first frame that has an AGENT_TASK node while agentExecutor is null produces the
        // error. Frames without AGENT_TASK nodes never fail here, and when an executor is present
        // every frame passes.
        val framePreflightError = frames
            .firstNotNullOfOrNull { graph ->
                when {
                    graph.nodes.none { it.type == WorkflowNodeType.AGENT_TASK } -> null
                    agentExecutor == null -> "WF_FRAME_NOT_SUPPORTED" to
                        "AGENT_TASK needs the same-root frame executor, which this process does not provide."

                    else -> null
                }
            }
        if (framePreflightError != null) return WorkflowNodeReporter(
            framePreflightError.first,
            framePreflightError.second,
        )
        // No checkpoint means a fresh start from null, while a rejected checkpoint ends the run
        // with the store's own code and message.
        val initialCheckpoint = when (val loaded = checkpoints.resolve(definition)) {
            is NoCheckpoint -> null
            is Loaded -> loaded.checkpoint
            is CheckpointRejected -> return WorkflowNodeReporter(
                loaded.errorCode,
                loaded.safeMessage,
            )
        }

        // Without a frame executor, or when it provides none, the default gateway is used.
        val toolGateway = frameExecutor?.createInvocationContext(run, task, plans, rows)
            ?: AppLogger
        // The trimmed answer, in English or Chinese, becomes a decision;
        // any other non-empty answer is "invalid".
        val userDecision = when (rows?.userAnswer?.trim()) {
            // A null resume or an answer that trims to empty gives no decision, and each accepted
            // pair of words maps to one decision string.
            null, "" -> null
            "approve", "\u6279\u51c6" -> "approve"
            "continue", "\u7ee7\u7eed" -> "continue"
            "deny", "\u62d2\u7edd" -> "deny"
            "abort", "\u4e2d\u6b62" -> "abort"
            else -> "invalid"
        }
        // At the top level the run id serves as both runId and checkpointAuthorityKey, the
        // workflow pin is removed from the policy copy, the goal is cut to 200 characters, and the
        // budget comes from the root definition.
        val outcome = executeGraph(
            definition,
            run.runId,
            graphRunKey,
            run.runId,
            WorkflowToolScope(task.taskId, task.workspaceId),
            WorkflowAgentTaskPlan(
                run.modelBinding,
                run.policy.copy(workflow = null),
                task.goal.take(200),
            ),
            depth = 0,
            RunBudget(definition.budget, sink),
            initialCheckpoint,
            checkpoints,
            refs,
            toolGateway,
            plans,
            checkpointEnabled = true,
            run, task,
            rows, enforcer, agentExecutor,
            userDecision = userDecision,
        )
        // Each frame outcome maps to one run outcome; an aborted frame becomes a plain
        // WorkflowNodeReporter, so its code and message survive but no outcome list is kept.
        return when (outcome) {
            is RunReport -> FrameWorkItem(outcome.outcomes, outcome.outputs)
            is FrameFailed -> FailedWithOutcomes(
                outcome.errorCode,
                outcome.safeMessage,
                outcome.outcomes,
            )

            is RunWaitingForUserInput -> SuspendedForUser(
                outcome.wait,
                outcome.outcomes,
            )

            is FrameAborted -> WorkflowNodeReporter(
                outcome.errorCode,
                outcome.safeMessage,
            )

            is ExecutionPaused -> SuspendedForApproval(
                outcome.suspension.invocationId,
                outcome.suspension.callHash,
                outcome.suspension.approval,
                outcome.outcomes,
            )
        }
    }

    /**
     * Bundles all parameters into one WorkflowNodeContext and runs the graph with it. Depth, keys,
     * budget and checkpoint are parameters so that callers other than run can supply their own
     * values.
     */
    internal suspend fun executeGraph(
        definition: WorkflowDefinition,
        runId: String,
        graphRunKey: String,
        checkpointAuthorityKey: String,
        toolScope: WorkflowToolScope,
        executionContext: WorkflowAgentTaskPlan,
        depth: Int,
        budget: RunBudget,
        checkpoint: RunCheckpoint?,
        checkpoints: AgentStepResolver,
        subworkflows: Map<SubworkflowRef, WorkflowDefinition>,
        toolGateway: ToolGateway,
        plans: ArchiveRuntime,
        checkpointEnabled: Boolean,
        run: AgentRun,
        task: AgentTask,
        rows: AgentLoopResume?,
        enforcer: LruCache?,
        agentExecutor: TaskService?,
        userDecision: String?,
    ): FrameOutcome {
        val context = WorkflowNodeContext(
            runId = runId,
            graphRunKey = graphRunKey,
            checkpointAuthorityKey = checkpointAuthorityKey,
            toolScope = toolScope,
            executionContext = executionContext,
            depth = depth,
            budget = budget,
            subworkflows = subworkflows,
            toolGateway = toolGateway,
            plans = plans,
            checkpointEnabled = checkpointEnabled,
            run = run,
            task = task,
            rows = rows,
            enforcer = enforcer,
            nodeExecutor = agentExecutor,
            userDecision = userDecision,
        )
        // Every leaf node of this graph goes to the shared coordinator with the same context and
        // the graph's mutable locals map.
        val executor = object : GraphNodeExecutor {
            override suspend fun execute(
                node: WorkflowNode,
                locals: MutableMap<String, JsonValue2>,
            ) = coordinator.executeLeaf(node, context, locals)
        }
        val graphRunner = GraphExecutor(executor, subworkflows)
        // Any non-cancellation failure becomes WF_EXECUTION_FAILED with an empty outcome list, so
        // outcomes recorded before the failure are not returned.
        val outcome = try {
            graphRunner.run(definition, checkpoint, checkpoints, userDecision)
        } catch (surfaced: CancellationException) {
            throw surfaced
        } catch (_: Throwable) {
            // Unexpected failures are reported with a stable code, not the raw exception.
            return FrameFailed(
                runId,
                "WF_EXECUTION_FAILED",
                "The graph execution stopped unexpectedly.",
                emptyList<Any?>(),
            )
        }
        // Every graph outcome is tagged with runId; the remaining fields pass through unchanged.
        return when (outcome) {
            is FrameFinished -> RunReport(
                runId,
                outcome.outcomes,
                outcome.outputs,
            )

            is FrameDidNotFinish -> FrameFailed(
                runId,
                outcome.errorCode,
                outcome.safeMessage,
                outcome.outcomes,
            )

            is SkillAborted -> FrameAborted(
                runId,
                outcome.errorCode,
                outcome.safeMessage,
            )

            is FrameWaitsForApproval -> RunWaitingForUserInput(
                runId,
                outcome.wait,
                outcome.outcomes,
            )

            is WorkflowWaitsForApproval -> ExecutionPaused(
                runId,
                outcome.suspension,
                outcome.outcomes,
            )
        }
    }

    /**
     * Without a checkpoint store, checkpoints are kept by ManifestDependency under the absolute
     * base directory. Otherwise a CheckpointStore is assembled from the store's fields, and a
     * failed cast throws, which run reports as WF_CHECKPOINT_STORE_UNAVAILABLE.
     */
    internal fun openCheckpoint(
        graphRunKey: String,
        runId: String,
    ): AgentStepResolver {
        val database = checkpointStore
            ?: return ManifestDependency(baseDir, graphRunKey, runId)
        val key = database.s_3 as AgentSessionStore
        val input = database.X
        val caller = database.Y
        val defaultResponseRates = database.Z
        return CheckpointStore(
            key,
            input as ServiceAdapter,
            graphRunKey,
            runId,
            // The file store is optional: if it cannot be opened it is left out.
            runCatching {
                // runCatching turns any failure into null, including a failed cast of Y to File,
                // so CheckpointStore then receives no file store.
                ManifestDependency(caller as File, graphRunKey, runId)
            }.getOrNull(),
            defaultResponseRates as ComponentProvider?,
        )
    }
}
