package agent.runtime

import app.model.files.AppUtils2
import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Settles the stop for the run keyed by workspaceTreeHash, then always drops its pending entry.
 */
private suspend fun stopWithTimeout(
    alreadyStopped: Boolean,
    job: Job?,
    stopReceiptTimeoutMs: Long,
    store: WorkflowEngine,
    workspaceTreeHash: String,
    windowMs: Long,
) {
    try {
        // An already-stopped run or a missing job counts as stopped without waiting.
        val stopped =
            if (alreadyStopped || job == null) {
                true
            } else {
                // No answer within the timeout counts as "not stopped".
                withTimeoutOrNull(stopReceiptTimeoutMs) {
                    job.join()
                    true
                } ?: false
            }
        if (stopped) {
            AppUtils2.settleStop(
                registry = store,
                receipt = AppUtils2.settleRunStop(store, workspaceTreeHash, windowMs),
            )
        } else {
            // On timeout the receipt records StoppingUnknown and carries no internetStopReceipt.
            AppUtils2.settleStop(
                registry = store,
                receipt =
                    AgentStopSettlementReceipt(
                        runId = workspaceTreeHash,
                        windowMs = windowMs,
                        stopResult =
                            StoppingUnknown("the execution job did not quiesce within ${stopReceiptTimeoutMs}ms"),
                        internetStopReceipt = null,
                    ),
            )
        }
    } finally {
        // This is in finally, so the entry is removed even when settling throws.
        synchronized(store.pendingTasks) { store.pendingTasks.remove(workspaceTreeHash) }
    }
}
