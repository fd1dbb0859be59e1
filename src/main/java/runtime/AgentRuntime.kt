package runtime

import agent.runtime.PageResult
import java.util.concurrent.CancellationException
import workflow4.ApprovalChangedEvent
import workflow4.CompletedWithOutcome
import workflow4.FailedWithThrowable

/*
 * The background session a parked agent run's wake runs in, worked out from AgentParkWakeWorker
 * (it begins the application's background work, builds the session with the wake's action and the
 * matching end, and maps the session's outcome to the worker result) and WorkflowWakeWorker's
 * ScheduledWakeSession (the same shape for scheduled workflow wakes).
 */

/** Runs [action] once and ends the background work it was begun under, however it ends; [kind] as R8 numbered it (28). */
class AgentRuntime(
    @JvmField val kind: Int,
    private val action: suspend () -> PageResult,
    private val onEnd: () -> Unit,
) {
    /** The wake's outcome: its page result, or the failure it ended with (a cancellation is rethrown). */
    suspend fun closeAndAwait(): ApprovalChangedEvent =
        try {
            CompletedWithOutcome(action())
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (failure: Throwable) {
            FailedWithThrowable(failure)
        } finally {
            onEnd()
        }
}
