package app.dsh

import agent.AgentModelAttemptRef
import agent.lease.LeaseSnapshot
import agent.lease.LeaseState
import app.chat4.ConnectionTask
import app.chat4.PendingAttempt
import app.model.ModelRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The suspend blocks launched under this name. Kind 14 (worked out from ModelRepository's lease
 * kind: handleRelease launches it once a released lease's attempt was pending or the caller asks):
 * when every lease the run still holds is RELEASED, the run's stop is settled: the pending
 * entries of its released leases are dropped and the receipt (ModelRepository.createLeaseStatus,
 * at the pending attempt's epoch, else the epoch the runtime reports the run stopping at) goes to
 * the connection's stopRun. A run with a lease not yet released, leases that cannot be read, or no
 * stopping epoch waits for a later release.
 */
internal class DshTaskCoroutine(
    private val pendingAttempt: PendingAttempt?,
    private val tracker: ModelRepository,
    private val attempt: AgentModelAttemptRef,
    private val snapshot: LeaseSnapshot,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            14 -> settleRun()
            else -> error("DshTaskCoroutine: no block of kind $kind")
        }
    }

    private suspend fun settleRun() {
        val runId = attempt.runId
        val leases = tracker.findLeasesFor(runId) ?: return
        if (leases.any { (it as LeaseSnapshot).state != LeaseState.RELEASED }) return
        val epoch = pendingAttempt?.runEpoch
            ?: (tracker.first as ConnectionTask).findStoppingEpoch(runId)
            ?: return
        tracker.removeReleased(runId, leases)
        (tracker.extra as ConnectionTask).stopRun(ModelRepository.createLeaseStatus(epoch, runId, leases))
    }
}
