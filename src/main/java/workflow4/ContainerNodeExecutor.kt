/*
 * Turns two kinds of container node into nested graph runs: a foreach node runs a pinned child
 * definition once per array item, and a subworkflow node runs one once. Both paths check the
 * node's settings and the nesting depth, then resolve the pinned definition. They derive child run
 * and checkpoint keys with the companion helpers, open a checkpoint through `checkpoints`, and
 * pass everything to `runner.value.executeGraph` with depth plus one and the caller's context
 * fields. Each child result is mapped back to a node outcome: completion becomes success, budget
 * exhaustion passes through unchanged, other failures are wrapped, and suspensions or user waits
 * are handed up. Foreach also seeds a starting checkpoint for fresh items and collects per-item
 * values under count and byte caps.
 */
package workflow4

import app.agent5.JsonArray
import app.agent5.JsonNull
import app.agent5.JsonNumber
import app.agent5.JsonObject
import app.agent5.JsonString
import app.agent5.JsonValue2 as JsonValue
import app.immutable.decodeConfigMap
import hashing.AbiSets as CryptographicFingerprints
import java.util.concurrent.CancellationException
import mcp.McpJsonCodec
import workflow.model.NodeType as WorkflowNodeType
import workflow3.Loaded
import workflow3.NoCheckpoint
import workflow3.CheckpointRejected
import workflow3.ExecutionRequest
import workflow3.EvaluationResult as NodeExecutionOutcome
import workflow3.FailedResult
import workflow3.SucceededResult
import workflow3.SuspendedState
import workflow3.WaitingState
import workflow3.NodeOutcome
import workflow3.NodeState
import workflow3.RunCheckpoint

/**
 * Runs one foreach node and one subworkflow node.
 *
 * Both container kinds run a pinned child definition through the runner with the caller's
 * context, one nesting level deeper, and a checkpoint key derived from the parent run and node.
 */
internal class ContainerNodeExecutor(
    private val definitions: DefinitionProvider,
    private val codec: McpJsonCodec,
    private val checkpoints: WorkflowRunnerRef,
    private val runner: WorkflowRunnerRef
) {

    /**
     * Runs every declared item of the predecessor's array against the pinned child version.
     *
     * Each item is its own run with the item as its trigger output, its own run id derived from
     * the node and item index, and its own checkpoint, so an interrupted iteration resumes from
     * its checkpoint.
     */
    suspend fun executeForeach(request: ExecutionRequest, context: WorkflowNodeContext): NodeExecutionOutcome {
        val node = request.node
        val inputs = request.inputs
        // decodeConfigMap yields null when configJson is not one object; every missing or
        // wrong-typed required key below fails with the same WF_FOREACH_CONFIG code, told apart
        // only by its message.
        val config = decodeConfigMap(codec, node.configJson)
            ?: return FailedResult("WF_FOREACH_CONFIG", "The foreach node config is not one JSON object.")
        val definitionId = (config["subworkflowDefinitionId"] as? JsonString)?.value
            ?.takeIf { it.isNotBlank() }
            ?: return FailedResult("WF_FOREACH_CONFIG", "The foreach node has no pinned subworkflow definition id.")
        // The version must be a JSON number whose literal parses as a Long, so a literal such as
        // 2.0 or a JSON string "2" yields null and fails.
        val version = (config["subworkflowVersion"] as? JsonNumber)?.literal?.toLongOrNull()
            ?: return FailedResult("WF_FOREACH_CONFIG", "The foreach node has no pinned subworkflow version.")
        val itemsPath = (config["itemsPath"] as? JsonString)?.value?.takeIf { it.isNotBlank() }
            ?: return FailedResult("WF_FOREACH_CONFIG", "The foreach node has no itemsPath.")
        // An absent or unparseable maxItems defaults to 100, the same as MAX_FOREACH_ITEMS; an
        // explicit 0 or 101 falls outside 1..100 and fails rather than being clamped.
        val maxItems = (config["maxItems"] as? JsonNumber)?.literal?.toIntOrNull() ?: 100
        if (maxItems !in 1..MAX_FOREACH_ITEMS) {
            return FailedResult("WF_FOREACH_CONFIG", "The foreach maxItems must be in 1..$MAX_FOREACH_ITEMS.")
        }
        // A declared value that is not an integer literal is treated as an unsupported fan-out.
        val parallel = config["parallel"]?.takeIf { it !is JsonNull }
            ?.let { (it as? JsonNumber)?.literal?.toIntOrNull() ?: 0 } ?: 1
        // Worked cases: absent or JSON null gives 1 and passes; 1 passes; 4 fails; a string or 1.5
        // becomes 0 and fails.
        if (parallel != 1) {
            // Sequential is the deterministic core; a declared wider fan-out is rejected, never
            // silently run narrower.
            return FailedResult("WF_FOREACH_CONFIG", "This slice only supports sequential foreach (parallel=1).")
        }
        // Depth is checked before the definition store is touched, so a chain that is too deep
        // fails without a lookup; at depth 7 the child still runs at depth 8, where its own
        // containers then fail here.
        if (context.depth >= MAX_NESTING_DEPTH) {
            return FailedResult("WF_FOREACH_DEPTH", "Foreach nesting exceeded $MAX_NESTING_DEPTH levels.")
        }
        // A CancellationException is rethrown so coroutine cancellation propagates instead of
        // being reported as a store failure; any other throwable becomes WF_STORE_FAILURE, while a
        // null result means the pinned version is missing.
        val definition = try {
            definitions.resolve(version, definitionId)
        } catch (cause: CancellationException) {
            throw cause
        } catch (_: Throwable) {
            return FailedResult("WF_STORE_FAILURE", "The foreach definition store is unavailable.")
        }
            ?: return FailedResult("WF_SUBWORKFLOW_UNRESOLVED", "The pinned foreach child version is not available.")
        if (definition.inputs.isNotEmpty()) {
            // A foreach child runs once per item — the item is its trigger output; it declares no
            // top-level inputs this slice could map deterministically.
            return FailedResult("WF_FOREACH_CONFIG", "A foreach child must declare no external inputs; the item is its trigger output.")
        }
        // The predecessor count is checked only after the definition resolves, so a misconfigured
        // child is reported even when inputs are also absent.
        if (inputs.isEmpty()) {
            return FailedResult("WF_FOREACH_INPUT_MISSING", "A foreach node needs exactly one committed predecessor value.")
        }
        if (inputs.size > 1) {
            return FailedResult("WF_FOREACH_INPUT_AMBIGUOUS", "A foreach node has more than one active predecessor.")
        }
        // The single predecessor value is the root the path walks from; the path "$" uses that
        // value itself.
        val items = resolveItemsPath(inputs.single(), itemsPath)
            ?: return FailedResult("WF_FOREACH_INPUT_MISSING", "The foreach itemsPath does not resolve to an array.")
        // The count cap is enforced before any child runs, so an oversized collection starts no
        // item at all.
        if (items.size > maxItems) {
            return FailedResult(
                "WF_FOREACH_LIMIT",
                "The foreach collection exceeds maxItems=$maxItems."
            )
        }
        // This check comes before the trigger lookup, so an empty collection succeeds even when
        // the child lacks a single trigger.
        if (items.isEmpty()) {
            // A declared empty collection is a defined zero-item pass, not a failure.
            return SucceededResult(JsonArray(emptyList<JsonValue>()))
        }
        // singleOrNull turns both zero and two or more trigger nodes into the same failure.
        val trigger = definition.nodes.filter { it.type == WorkflowNodeType.TRIGGER }
            .singleOrNull()
            ?: return FailedResult("WF_FOREACH_CONFIG", "The pinned foreach child has no single trigger node.")
        // Running sum of the UTF-8 byte size of each serialized item value, compared with
        // MAX_COLLECTION_BYTES after every item.
        var total = 0
        val results = ArrayList<JsonValue>(items.size)
        items.forEachIndexed { index, item ->
            val runId = foreachRunId(index, context.runId, node.nodeId)
            // Frame keys are derived the same way from the parent's frame keys, so each item gets
            // its own checkpoint slot under both the current and the legacy key.
            val frameKey = foreachRunId(index, context.frameKey, node.nodeId)
            val legacyFrameKey = foreachRunId(index, context.legacyFrameKey, node.nodeId)
            val checkpoint = try {
                // When the legacy key equals the frame key it is dropped, and the item's run id is
                // passed as the second key instead.
                checkpoints.value.openCheckpoint(frameKey, legacyFrameKey.takeIf { it != frameKey } ?: runId)
            } catch (_: Throwable) {
                return FailedResult("WF_CHECKPOINT_STORE_UNAVAILABLE", "The foreach item checkpoint store is unavailable.")
            }
            // With no stored checkpoint, the item starts from a built checkpoint that records the
            // trigger as SUCCEEDED with the item as its output, and lists the trigger's outgoing
            // edges as "from->to:label" strings, with a null label written as empty. A loaded
            // checkpoint is used as is, and a rejected one fails the whole node.
            val resume = when (val load = checkpoint.resolve(definition)) {
                is NoCheckpoint -> RunCheckpoint(
                    definition.definitionId,
                    definition.version,
                    0L,
                    listOf(
                        NodeOutcome(trigger.nodeId, NodeState.SUCCEEDED, item, null, null)
                    ),
                    mapOf(trigger.nodeId to item),
                    emptyMap<String, JsonValue>(),
                    definition.edges
                        .filter { it.fromNodeId == trigger.nodeId }
                        .map { "${it.fromNodeId}->${it.toNodeId}:${it.whenLabel.orEmpty()}" }
                        .toSet(),
                    emptySet<String>(),
                    false,
                    emptySet<String>(),
                    null,
                    null,
                )

                is Loaded -> load.checkpoint
                is CheckpointRejected -> return FailedResult(load.errorCode, load.safeMessage)
            }
            // Items run one after another because executeGraph is awaited inside forEachIndexed.
            // Any non-completed result returns from this method, so later items never start. Each
            // child shares the caller's budget, tool scope and owner fields.
            when (val child = runner.value.executeGraph(
                definition = definition,
                runId = runId,
                checkpointKey = frameKey,
                legacyCheckpointKey = legacyFrameKey,
                toolScope = context.toolScope,
                plan = context.plan,
                depth = context.depth + 1,
                budget = context.budget,
                resume = resume,
                checkpointStore = checkpoint,
                referencedDefinitions = context.referencedDefinitions,
                toolGateway = context.toolGateway,
                state = context.state,
                ownerFrame = context.ownerFrame,
                ownerRun = context.ownerRun,
                ownerTask = context.ownerTask,
                ownerResume = context.ownerResume,
                ownerProgress = context.ownerProgress,
                agentFrameExecutor = context.agentFrameExecutor,
                userDecision = context.userDecision
            )) {
                is CompletedRun -> {
                    // With exactly one declared output, the item value is that output, or JsonNull
                    // if the child did not produce it. Otherwise it is an object with keys sorted,
                    // so outputs {b, a} serialize as a then b.
                    val value = if (definition.outputs.size == 1) {
                        child.outputs[definition.outputs.first().name] ?: JsonNull.INSTANCE
                    } else {
                        JsonObject(child.outputs.entries.map { it.key to it.value }.sortedBy { it.first })
                    }
                    // Three items of 30000 bytes give totals of 30000, 60000 and 90000; the third
                    // exceeds 65536 and fails the node, even though items 0 and 1 completed.
                    total += codec.serializeProtocolValue(value).toByteArray(Charsets.UTF_8).size
                    if (total > MAX_COLLECTION_BYTES) {
                        return FailedResult("WF_FOREACH_LIMIT", "The foreach aggregated output exceeds its byte limit.")
                    }
                    results += value
                }

                is FailedRun ->
                    // A budget failure is the caller's budget, never a per-item retryable failure.
                    return if (child.errorCode == "WF_BUDGET_EXHAUSTED") {
                        // The budget code and message pass through unchanged; any other child
                        // failure is wrapped with the item index and the child's code.
                        FailedResult(child.errorCode, child.safeMessage)
                    } else {
                        FailedResult("WF_FOREACH_ITEM_FAILED", "Foreach item $index failed (${child.errorCode}).")
                    }

                is SuspendedRun -> return SuspendedState(child.suspension)
                is UserPendingOutcome -> return WaitingState(child.wait)
                is RejectedRunStart ->
                    return FailedResult(child.errorCode, child.safeMessage)
            }
        }
        // Result order matches item index order, since values are appended as each item completes.
        return SucceededResult(JsonArray(results))
    }

    /** Runs the pinned child version; the child owns its own checkpoint rows. */
    suspend fun executeSubworkflow(request: ExecutionRequest, context: WorkflowNodeContext): NodeExecutionOutcome {
        val node = request.node
        // The pinned id and version come from typed node fields, whereas foreach reads its own
        // from configJson.
        val definitionId = node.subworkflowDefinitionId
            ?: return FailedResult("WF_CONFIG_INVALID", "A subworkflow node needs a pinned definition id.")
        val version = node.subworkflowVersion
            ?: return FailedResult("WF_CONFIG_INVALID", "A subworkflow node needs a pinned version.")
        if (context.depth >= MAX_NESTING_DEPTH) {
            return FailedResult("WF_SUBWORKFLOW_DEPTH", "Subworkflow nesting exceeded $MAX_NESTING_DEPTH levels.")
        }
        // Same store handling as foreach: cancellation propagates, other throwables become
        // WF_STORE_FAILURE, and null means unresolved.
        val definition = try {
            definitions.resolve(version, definitionId)
        } catch (cause: CancellationException) {
            throw cause
        } catch (_: Throwable) {
            return FailedResult("WF_STORE_FAILURE", "The subworkflow definition store is unavailable.")
        }
            ?: return FailedResult("WF_SUBWORKFLOW_UNRESOLVED", "The pinned subworkflow version is not available.")
        if (definition.inputs.isNotEmpty()) {
            // Mapping parent inputs into the child is not supported, so a child that needs inputs
            // is rejected with a clear reason instead of running against undeclared values.
            return FailedResult("WF_SUBWORKFLOW_INPUTS_UNSUPPORTED", "This slice does not map inputs into a pinned subworkflow.")
        }
        val childRunId = subworkflowRunId(context.runId, node.nodeId)
        val childFrameKey = subworkflowRunId(context.frameKey, node.nodeId)
        val legacyChildFrameKey = subworkflowRunId(context.legacyFrameKey, node.nodeId)
        // Both derived ids must match the shared run id pattern before any checkpoint is opened.
        if (!runIdValidator.matches(childRunId) || !runIdValidator.matches(childFrameKey)) {
            return FailedResult("WF_RUN_ID_INVALID", "The derived subworkflow run id is not a safe checkpoint key.")
        }
        val checkpoint = try {
            checkpoints.value.openCheckpoint(childFrameKey, legacyChildFrameKey.takeIf { it != childFrameKey } ?: childRunId)
        } catch (_: Throwable) {
            return FailedResult("WF_CHECKPOINT_STORE_UNAVAILABLE", "The subworkflow checkpoint store is unavailable.")
        }
        // A missing checkpoint passes null as the resume state instead of a built one, since no
        // item seeds a trigger here.
        val resume = when (val loaded = checkpoint.resolve(definition)) {
            is NoCheckpoint -> null
            is Loaded -> loaded.checkpoint
            is CheckpointRejected -> return FailedResult(loaded.errorCode, loaded.safeMessage)
        }
        return when (
            val result = runner.value.executeGraph(
                definition = definition,
                runId = childRunId,
                checkpointKey = childFrameKey,
                legacyCheckpointKey = legacyChildFrameKey,
                toolScope = context.toolScope,
                plan = context.plan,
                depth = context.depth + 1,
                budget = context.budget,
                resume = resume,
                checkpointStore = checkpoint,
                referencedDefinitions = context.referencedDefinitions,
                toolGateway = context.toolGateway,
                state = context.state,
                ownerFrame = context.ownerFrame,
                ownerRun = context.ownerRun,
                ownerTask = context.ownerTask,
                ownerResume = context.ownerResume,
                ownerProgress = context.ownerProgress,
                agentFrameExecutor = context.agentFrameExecutor,
                userDecision = context.userDecision
            )
        ) {
            is CompletedRun -> SucceededResult(
                JsonObject(result.outputs.entries.map { it.key to it.value })
            )

            is FailedRun ->
                if (result.errorCode == "WF_BUDGET_EXHAUSTED") {
                    FailedResult(result.errorCode, result.safeMessage)
                } else {
                    FailedResult("WF_SUBWORKFLOW_FAILED", "The pinned subworkflow failed (${result.errorCode}).")
                }

            is UserPendingOutcome -> WaitingState(result.wait)
            is SuspendedRun -> SuspendedState(result.suspension)
            is RejectedRunStart -> FailedResult(result.errorCode, result.safeMessage)
        }
    }

    /**
     * Any path that fails to resolve returns null, which executeForeach reports as
     * WF_FOREACH_INPUT_MISSING.
     */
    private fun resolveItemsPath(root: JsonValue, path: String): List<JsonValue>? {
        val value = if (path == "\$") root else {
            // "data.rows" splits into two field segments; a leading "$." is not stripped, so
            // "$.data" looks for a field literally named "$".
            val segments = path.split('.')
            // Each segment must be a non-blank, bounded field name, and the segment count is
            // bounded before any walk work.
            if (segments.any { it.isBlank() || it.length > 64 } || segments.size > MAX_ITEMS_PATH_SEGMENTS) {
                return null
            }
            var current = root
            for (segment in segments) {
                // Object fields are searched in order, so with duplicate names the first match
                // wins. An array segment must parse as an Int; a negative or out-of-range index
                // ends the walk with null.
                current = when (current) {
                    is JsonObject -> (current.fields as List<Pair<String, JsonValue>>).firstOrNull { it.first == segment }?.second ?: return null
                    is JsonArray -> {
                        val index = segment.toIntOrNull() ?: return null
                        current.items.getOrNull(index) as JsonValue? ?: return null
                    }

                    else -> return null
                }
            }
            current
        }
        // The resolved value must be an array; any other type, including a non-array root under
        // "$", gives null.
        return when (value) {
            is JsonArray -> value.items as List<JsonValue>
            else -> null
        }
    }

    companion object {
        // Maximum container nesting depth.
        private const val MAX_NESTING_DEPTH: Int = 8

        /** Maximum number of segments in a dotted itemsPath. */
        private const val MAX_ITEMS_PATH_SEGMENTS: Int = 8

        // Foreach caps: at most 100 declared items and 64 KiB of aggregated successful item output.
        private const val MAX_FOREACH_ITEMS: Int = 100

        /**
         * This is 64 KiB, the sum of serialized item values allowed across one foreach node.
         */
        private const val MAX_COLLECTION_BYTES: Int = 65_536

        /**
         * Used only to check the derived subworkflow run id and frame key.
         */
        private val runIdValidator = MaintenanceCode.runIdPattern

        /** Derives the child's run id from the parent run and subworkflow node. */
        fun subworkflowRunId(parentRunId: String, nodeId: String): String {
            // The NUL separator keeps ("a", "bc") and ("ab", "c") from producing the same input
            // string; only the first 48 hex characters are kept after the prefix.
            val hex = CryptographicFingerprints.hashHex(
                "$parentRunId\u0000$nodeId"
            )
            return "wfsub-${hex.take(48)}"
        }

        /** Derives a per-item run id; the same (parent, node, index) always yields the same id. */
        fun foreachRunId(index: Int, parentRunId: String, nodeId: String): String {
            // The index is appended after a second separator, so items of the same node get
            // distinct ids, and the wfforeach- prefix keeps them apart from subworkflow ids.
            val hex = CryptographicFingerprints.hashHex(
                "$parentRunId\u0000$nodeId\u0000$index"
            )
            return "wfforeach-${hex.take(48)}"
        }
    }
}
