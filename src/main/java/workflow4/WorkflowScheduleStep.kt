/*
 * Submits one scheduled workflow run and converts the returned entry receipt into a Run. apply
 * takes the request's run id, or derives one from the definition id, version and launch time. It
 * submits that id through the store with the SCHEDULE command and an idempotency key built from
 * the run id. It then switches on the receipt status, parsing stored outputs JSON into a map only
 * for completed receipts.
 */
package workflow4

import app.agent5.JsonObject
import app.agent5.ParsedValue
import workflow4.WorkflowRunIds
import workflow4.RunConfig as WorkflowServiceCommand
import ci.AbiSets
import mcp.McpJsonCodec
import org.mozilla.gecko.process.r_2

/** Submits one workflow schedule entry and projects its receipt into a run result. */
class WorkflowScheduleStep(private val store: r_2) {
    /** The form WorkflowWakeManager builds it in (the second argument is unused). */
    constructor(store: r_2, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(store)

    /**
     * launchedAtEpochMillis both seeds a derived run id and is passed as nowEpochMillis.
     */
    suspend fun apply(request: WorkflowExecutionRequest, launchedAtEpochMillis: Long): Run {
        val runId = request.runId ?: WorkflowRunIds.scheduleId(
            definitionId = request.definitionId,
            version = request.version,
            launchedAtEpochMillis = launchedAtEpochMillis,
        )
        // The key is "sched-" plus at most 48 characters of the encoded run id, so it follows
        // whichever run id was chosen above.
        val receipt = store.r0(
            idempotencyKey = "sched-${AbiSets.encode(runId).take(48)}",
            definitionId = request.definitionId,
            version = request.version,
            command = WorkflowServiceCommand.SCHEDULE,
            nowEpochMillis = launchedAtEpochMillis,
            runId = runId,
            agentTaskPlan = request.agentTaskPlan,
            toolScope = request.toolScope,
        )
        val resultRunId = receipt.runId
        val safeMessage = receipt.safeMessage
        val errorCode = receipt.errorCode
        return when (receipt.status) {
            WorkflowEntryStatus.COMPLETED ->
                CompletedRun(
                    // A receipt without stored outputs completes with an empty output map.
                    outputs = receipt.outputsJson.let { json ->
                        if (json == null) {
                            emptyMap()
                        } else {
                            (((store.Z as McpJsonCodec).parseControlResponse(json) as? ParsedValue)?.value as? JsonObject)?.let {
                                // The fields are cast to key/value pairs; toMap keeps the last
                                // value when a key repeats.
                                @Suppress("UNCHECKED_CAST")
                                (it.fields as List<Pair<String, Any?>>).toMap()
                            }
                        }
                    } ?: return RejectedRunStart(
                        runId = resultRunId,
                        errorCode = "WF_RECEIPT_CORRUPT",
                        safeMessage = "The stored workflow receipt cannot reproduce its outputs.",
                    ),
                    runId = resultRunId ?: return RejectedRunStart(
                        runId = null,
                        errorCode = "WF_RECEIPT_CORRUPT",
                        safeMessage = "A completed workflow receipt has no run id.",
                    ),
                    events = emptyList(),
                )
            // Missing error details fall back to WF_ENTRY_FAILED and a generic message.
            WorkflowEntryStatus.FAILED ->
                FailedRun(
                    runId = resultRunId.orEmpty(),
                    errorCode = errorCode ?: "WF_ENTRY_FAILED",
                    safeMessage = safeMessage ?: "The workflow entry point failed.",
                    events = emptyList(),
                )
            WorkflowEntryStatus.REJECTED ->
                RejectedRunStart(
                    runId = resultRunId,
                    errorCode = errorCode ?: "WF_ENTRY_REJECTED",
                    safeMessage = safeMessage ?: "The workflow entry point rejected the request.",
                )
            // A receipt waiting for approval is reported as a rejection, unlike WorkflowLauncher,
            // which returns a SuspendedRun for that state.
            WorkflowEntryStatus.WAITING_APPROVAL ->
                RejectedRunStart(
                    runId = resultRunId,
                    errorCode = errorCode ?: "WF_WAITING_APPROVAL",
                    safeMessage = safeMessage ?: "The workflow run is parked in its Agent run.",
                )
        }
    }
}
