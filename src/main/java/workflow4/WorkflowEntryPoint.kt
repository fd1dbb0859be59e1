/*
 * The workflow entry point: runs one command (a schedule wake or a manual run) through the
 * launcher at most once per command id and answers its receipt. Worked out from its callers:
 * WorkflowScheduleStep (entry.r0(idempotencyKey, definitionId, version, command, nowEpochMillis,
 * runId, agentTaskPlan, toolScope), the JSON codec read from its Z slot to decode a receipt's
 * outputs), WorkflowWakeManager (the entry point's Y slot is the clock its schedule pass reads),
 * WorkflowRunAction (runner.runCommand(commandId, definitionId, version, MANUAL, null, null, plan,
 * null)), WorkflowEntryReceipt (the record, keyed by command id; withIdempotentReplay marks an
 * answer given from the stored record) and the run results WorkflowLauncher returns.
 * The shrinker gave it the merged name org.mozilla.gecko.process.r_2, so it extends that class
 * and the callers reach it through the extensions below. Receipts are kept for the life of the
 * entry point.
 */
package workflow4

import mcp.McpJsonCodec
import org.mozilla.gecko.process.r_2
import workflow3.CheckpointJsonKt
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred

class WorkflowEntryPoint(
    private val launcher: WorkflowLauncher,
    codec: McpJsonCodec = McpJsonCodec(1),
    clock: () -> Long = { System.currentTimeMillis() },
) : r_2(null) {
    private val receipts = ConcurrentHashMap<String, WorkflowEntryReceipt>()

    /** Commands being run now, so a repeated command id waits for the first run and replays it. */
    private val inFlight = HashMap<String, CompletableDeferred<WorkflowEntryReceipt>>()

    init {
        Y = clock
        Z = codec
    }

    @Suppress("UNCHECKED_CAST")
    private val now: () -> Long get() = Y as () -> Long

    /**
     * Runs [commandId] once: a command id seen before answers its stored receipt, marked as a
     * replay (after waiting for it when it is still running). [slotMillis] is the schedule slot
     * the run stands for (null for a manual run).
     */
    suspend fun runCommand(
        commandId: String,
        definitionId: String,
        version: Long,
        trigger: RunConfig,
        slotMillis: Long?,
        runId: String?,
        plan: WorkflowAgentTaskPlan?,
        toolScope: WorkflowToolScope?,
    ): WorkflowEntryReceipt {
        val pending = CompletableDeferred<WorkflowEntryReceipt>()
        val running = synchronized(inFlight) {
            receipts[commandId]?.let { return WorkflowEntryReceipt.withIdempotentReplay(it, true) }
            val current = inFlight[commandId]
            if (current == null) {
                inFlight[commandId] = pending
            }
            current
        }
        if (running != null) {
            return WorkflowEntryReceipt.withIdempotentReplay(running.await(), true)
        }
        try {
            val run = launcher.launch(WorkflowExecutionRequest(definitionId, version, runId, toolScope, plan))
            val receipt = toReceipt(commandId, definitionId, version, trigger, slotMillis, run)
            receipts[commandId] = receipt
            pending.complete(receipt)
            return receipt
        } catch (failure: Throwable) {
            pending.completeExceptionally(failure)
            throw failure
        } finally {
            synchronized(inFlight) { inFlight.remove(commandId) }
        }
    }

    private fun toReceipt(
        commandId: String,
        definitionId: String,
        version: Long,
        trigger: RunConfig,
        slotMillis: Long?,
        run: Run,
    ): WorkflowEntryReceipt {
        val completedAt = now().coerceAtLeast(1L)
        fun receipt(status: WorkflowEntryStatus, runId: String?, code: String?, message: String?, outputs: String?) =
            WorkflowEntryReceipt(commandId, definitionId, version, trigger, runId, slotMillis, status, code,
                message?.take(400), outputs, completedAt, false)
        return when (run) {
            is CompletedRun -> {
                val outputs = (Z as McpJsonCodec).serializeProtocolValue(CheckpointJsonKt.toJsonObject(run.outputs))
                // A receipt holds at most 64 KiB of outputs; larger outputs cannot be reproduced
                // from it, as the launcher reports outputs it cannot read.
                if (outputs.toByteArray(Charsets.UTF_8).size > 65536) {
                    receipt(WorkflowEntryStatus.FAILED, run.runId, "WF_OUTPUT_UNAVAILABLE",
                        "The workflow succeeded but its outputs exceed the receipt limit.", null)
                } else {
                    receipt(WorkflowEntryStatus.COMPLETED, run.runId, null, null, outputs)
                }
            }
            is FailedRun -> receipt(WorkflowEntryStatus.FAILED, run.runId, run.errorCode, run.safeMessage, null)
            is RejectedRunStart -> receipt(WorkflowEntryStatus.REJECTED, run.runId, run.errorCode, run.safeMessage, null)
            is SuspendedRun -> receipt(WorkflowEntryStatus.WAITING_APPROVAL, run.runId, null, null, null)
        }
    }
}

/** The entry point's command call under the schedule step's names (the entry point is this r_2). */
suspend fun r_2.r0(
    idempotencyKey: String,
    definitionId: String,
    version: Long,
    command: RunConfig,
    nowEpochMillis: Long?,
    runId: String?,
    agentTaskPlan: WorkflowAgentTaskPlan?,
    toolScope: WorkflowToolScope?,
): WorkflowEntryReceipt = (this as WorkflowEntryPoint).runCommand(
    idempotencyKey, definitionId, version, command, nowEpochMillis, runId, agentTaskPlan, toolScope,
)

/** Run ids the schedule step derives when the request names none. */
object WorkflowRunIds {
    /** Depends only on the definition, its version and the launch time, so a repeat gives the same id. */
    fun scheduleId(definitionId: String, version: Long, launchedAtEpochMillis: Long): String =
        "wf-sched-" + app.abi.AbiSets.hash("$definitionId@$version@$launchedAtEpochMillis").take(32)
}
