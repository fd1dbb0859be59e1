/*
 * Deletes agent tasks and their workspace files, cancelling a live run first when there is one.
 * cancel looks the task up and then takes one of two paths: it purges a tombstoned record, or it
 * asks an active run to stop and otherwise claims the task and deletes its record. After a record
 * is removed, recordFailure deletes the workspace. On a failed deletion it stores a retry record
 * with an exponentially growing next-attempt time, and it stops trying once maxAttempts is
 * reached. Every repository and deleter call goes through runSafely, so failures arrive as null or
 * false instead of exceptions.
 */
package agent.workspace

import agent.TaskLifecycle
import app.agent.AgentTaskController
import app.agent.clearCleanupRetry
import app.agent.claimReadyTaskForDeletion
import app.agent.deleteTaskRecord
import app.agent.getActiveRun
import app.agent.getCleanupRetry
import app.agent.getTask
import app.agent.purgeTombstonedTask
import app.agent.recordCleanupRetry
import app.bridge.Clock2
import java.util.concurrent.CancellationException

internal class TaskStore(
    val repository: AgentTaskController,
    val dispatcher: RecursiveFileDeleter,
    val clock: Clock2,
) {
    val leaseMillis: Long = 60_000L // 1 minute
    val maxAttempts: Int = 5

    suspend fun recordFailure(taskId: String, workspaceId: String): AttemptOutcome {
        val existing = runSafely { repository.getCleanupRetry(taskId) }
        // A null existing record means either no earlier failure or a failed lookup, and both are
        // treated as a first attempt.
        if (existing != null && existing.attempts >= maxAttempts) {
            return DeferredCleanup(existing)
        }
        val ok = runSafely { dispatcher.deleteWorkspace(workspaceId) }
        // ok is null when the deleter threw, so only an explicit true counts as success.
        if (ok == true) {
            // Success: clean up any existing retry record
            runSafely { repository.clearCleanupRetry(taskId) }
            return Pending
        }
        val now = clock.nowMillis()
        val attempts = existing?.attempts ?: 0
        // The first failure time is carried over from the existing record so it keeps showing when
        // the trouble started.
        val firstFailedAtMillis = existing?.firstFailedAtMillis ?: now
        // Exponential backoff, capped at 2^6 leases
        val backoffFactor = 1L shl minOf(attempts, 6)
        // For example, with two earlier attempts the factor is 1 shl 2 = 4, so the next attempt is
        // due 60,000 × 4 = 240,000 ms from now.
        val nextAttemptAtMillis = now + (leaseMillis * backoffFactor)
        val newRecord = AgentFileCleanupRetryRecord(
            taskId, workspaceId, attempts + 1,
            firstFailedAtMillis, now,
            nextAttemptAtMillis, "CLEANUP_INCOMPLETE"
        )
        // The new record is returned even if storing it failed.
        runSafely { repository.recordCleanupRetry(newRecord) }
        return DeferredCleanup(newRecord)
    }

    suspend fun cancel(
        taskId: String,
    ): CancellationResult {
        val task = runSafely { repository.getTask(taskId) }
            ?: return RejectedWithMessage(TaskStoreErrorCode.NOT_FOUND, "task was not found")

        if (task.lifecycle != TaskLifecycle.TOMBSTONED) {
            val active = runSafely { repository.getActiveRun(taskId) }
            // Without an active run the task goes straight to the claim and delete steps below.
            if (active != null && active.state.isActive()) {
                val result = runSafely { repository.cancelRun(active.runId) }
                    ?: return RejectedWithMessage(TaskStoreErrorCode.CANCEL_REJECTED, "cancel request failed")
                when (result) {
                    is RejectedCode ->
                        return RejectedWithMessage(TaskStoreErrorCode.CANCEL_REJECTED, "active run refused cancellation")
                    CancellationAccepted, AlreadyCancelling -> {
                        // Re-read to verify state progress
                        val updated = runSafely { repository.getActiveRun(taskId) }
                        // If the run is no longer active after the cancel request, control falls
                        // through to the claim and delete steps.
                        if (updated != null && updated.state.isActive()) {
                            val stateName = updated.state.name
                            val nowStopping = stateName == "STOPPING" || stateName == "PAUSING"
                            return if (nowStopping) AwaitingStop(taskId, updated.runId)
                            else CancellationRequested(taskId, updated.runId)
                        }
                    }
                }
            }
        } else {
            // Tombstoned task: remove its record, then its workspace
            val removed = runSafely { repository.purgeTombstonedTask(taskId) } ?: false
            // A failed or refused purge leaves the workspace untouched and reports no cleanup.
            if (removed.not()) {
                return Deleted(taskId, false, AttemptOutcomes.NONE)
            }
            val cleanup = recordFailure(taskId, task.workspaceId)
            return Deleted(taskId, true, cleanup)
        }

        // Claim the task for deletion
        val claimed = runSafely { repository.claimReadyTaskForDeletion(task, clock.nowMillis()) } ?: false
        // A failed lookup or a refused claim both end here as a revision conflict.
        if (claimed.not()) {
            return RejectedWithMessage(TaskStoreErrorCode.REVISION_CONFLICT, "task changed while deletion was being prepared")
        }

        // Delete the task record
        val deleted = runSafely { repository.deleteTaskRecord(taskId) } ?: false
        if (deleted.not()) {
            return Deleted(taskId, false, AttemptOutcomes.NONE)
        }

        // Remove the workspace files once the record is gone.
        val purged = recordFailure(taskId, task.workspaceId)
        return Deleted(taskId, true, purged)
    }

    // Runs the block, returning null on any failure other than cancellation.
    suspend fun <T> runSafely(block: suspend () -> T): T? =
        try {
            block()
        } catch (c: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation still reaches the caller
            // instead of turning into null.
            throw c
        } catch (e: Exception) {
            null
        }

}
