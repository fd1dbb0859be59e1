/*
 * Asks the coordinator for a lease in a separate coroutine, then polls until the lease arrives,
 * the request is cancelled or the coordinator's timeout passes, and emits wait progress each
 * round. The result is not returned; it is stored in outcome as LeaseCancelled, LeaseTimedOut,
 * LeaseGranted or LeaseFailed. A granted lease is also stored in the coordinator's registry under
 * the attempt id and kept in record. Callers read these fields after invoke returns.
 */
package com.ralbetro.mca

import attempts.LeaseWaitProgress
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import leases.LeaseCancelled
import leases.LeaseCoordinator
import leases.LeaseFailed
import leases.LeaseGranted
import agent.lease.Lease as LeaseRecord
import leases.id
import leases.leases
import leases.released
import leases.LeaseRequest
import leases.LeaseTimedOut
import progress.ProgressSink
import app.inference.ServiceSession as LifecycleLease

class LifecycleLeaseWaiter(
    private val scope: CoroutineScope,
    private val coordinator: LeaseCoordinator,
    private val request: LeaseRequest,
    private val pending: CompletableDeferred<LifecycleLease>,
    private val progress: ProgressSink,
) {
    var leaseJob: Job? = null
    /**
     * This is null until invoke finishes on one of its paths.
     */
    var outcome: Any? = null
    var record: LeaseRecord? = null

    suspend operator fun invoke() {
        leaseJob = scope.launch { coordinator.requestLease(pending) }
        val start = System.currentTimeMillis()
        while (true) {
            // Cancellation only applies while the lease is still pending; a lease that already
            // arrived is registered and reported as granted.
            if (request.cancelled.get() && !pending.isCompleted) {
                // Stops the coordinator's request, so a lease is not granted after the wait has
                // given up.
                leaseJob?.cancel(null)
                outcome = LeaseCancelled
                return
            }
            if (pending.isCompleted) break
            val elapsed = System.currentTimeMillis() - start
            // The timeout counts from when the request is launched, not from the last poll.
            if (elapsed >= coordinator.leaseTimeoutMs) {
                leaseJob?.cancel(null)
                outcome = LeaseTimedOut(elapsed)
                return
            }
            // A failing progress sink is ignored. The next wait is shortened near the deadline:
            // with a 1000 ms timeout and 900 ms elapsed, it waits min(250, 100) = 100 ms.
            runCatching { progress.emit(LeaseWaitProgress(elapsed)) }
            // Polls at most every 250 ms, waking up early once the lease arrives.
            withTimeoutOrNull(minOf(250L, coordinator.leaseTimeoutMs - elapsed)) { pending.join() }
        }

        // await returns the lease or rethrows whatever the deferred failed with. That error
        // becomes LeaseFailed, using its message or, if there is none, its class name.
        runCatching { pending.await() }.fold(
            onSuccess = { lease ->
                val registry = coordinator.registry
                val attempt = request.attempt
                val ownerTag = request.ownerTag
                val leaseRecord: LeaseRecord
                synchronized(registry.lock) {
                    // The registry lock is held while the record's own lock is taken, so the locks
                    // are always taken in that order.
                    val key = attempt.id
                    val existing = registry.leases[key]
                    if (existing != null) {
                        val released = synchronized(existing.lock) { existing.released }
                        // This check runs in the success branch, outside runCatching. Its
                        // IllegalStateException therefore leaves invoke with outcome still null,
                        // instead of becoming LeaseFailed.
                        check(released) { "lifecycle lease for attempt ${attempt.id} is already registered" }
                    }
                    leaseRecord = LeaseRecord(attempt, ownerTag, lease, System.currentTimeMillis())
                    // A released record for the same attempt is overwritten here.
                    registry.leases[key] = leaseRecord
                }
                record = leaseRecord
                outcome = LeaseGranted(lease, leaseRecord)
            },
            onFailure = { error ->
                outcome = LeaseFailed(error.message ?: error.javaClass.simpleName)
            },
        )
    }
}
