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
internal class DshTaskCoroutine private constructor(
    private val pendingAttempt: PendingAttempt?,
    private val trackerOrNull: ModelRepository?,
    private val attemptOrNull: AgentModelAttemptRef?,
    private val snapshot: LeaseSnapshot?,
    private val container: app.container.ContainerManager?,
    private val context: android.content.Context?,
    private val resultState: androidx.compose.runtime.MutableState<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(
        pendingAttempt: PendingAttempt?,
        tracker: ModelRepository,
        attempt: AgentModelAttemptRef,
        snapshot: LeaseSnapshot,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Int,
    ) : this(pendingAttempt, tracker, attempt, snapshot, null, null, null, kind)

    /**
     * Kind 19: app.chat3.ActionStep kind 19 launches it in the container manager's scope with the context and a
     * screen state: the container install (the context for its assets, the state for its outcome). The first commit
     * holds this caller only: InstallStep names one of the install's six steps (EXTRACT_ROOTFS, 4/6) and
     * LambdaDispatcher 20 only reduces the install's events; the steps themselves are nowhere, so the block fails when
     * it runs, naming its kind (as ConnectStateLambda and LocalApiCoroutine kind 13 do).
     */
    constructor(
        container: app.container.ContainerManager,
        context: android.content.Context,
        resultState: androidx.compose.runtime.MutableState<*>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(null, null, null, null, container, context, resultState, 19)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            14 -> settleRun()
            19 -> error("DshTaskCoroutine kind 19 (the container install) has no body yet")
            else -> error("DshTaskCoroutine: no block of kind $kind")
        }
    }

    private suspend fun settleRun() {
        val tracker = trackerOrNull!!
        val attempt = attemptOrNull!!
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
