/*
 * Waits a bounded time for an execution job to finish, then submits a stop settlement for the
 * workspace tree hash. If the job finished, the store builds the settlement; otherwise the receipt
 * is marked StoppingUnknown. The hash is then always removed from the store's pending tasks.
 */
package agent.runtime

import app.model.files.requestStopSettlement
import app.model.files.submitStopSettlement
import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeoutOrNull

private suspend fun stopWithTimeout(
    alreadyStopped: Boolean,
    job: Job?,
    stopReceiptTimeoutMs: Long,
    store: WorkflowEngine,
    workspaceTreeHash: String,
    windowMs: Long,
) {
    try {
        // A null job or alreadyStopped skips waiting. With a 2000 ms limit and a job still running
        // after 2000 ms, this yields false.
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
            store.submitStopSettlement(
                store.requestStopSettlement(workspaceTreeHash, windowMs),
            )
        } else {
            store.submitStopSettlement(
                    AgentStopSettlementReceipt(
                        workspaceTreeHash,
                        windowMs,
                            StoppingUnknown("the execution job did not quiesce within ${stopReceiptTimeoutMs}ms"),
                        null,
                    ),
            )
        }
    } finally {
        // Runs even when submission throws, so the hash never stays pending; it holds the set's
        // own monitor while removing.
        synchronized(store.pendingTasks) { store.pendingTasks.remove(workspaceTreeHash) }
    }
}
