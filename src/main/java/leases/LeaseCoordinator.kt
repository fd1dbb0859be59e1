package leases

import agent.AgentModelAttemptRef
import agent.lease.Lease
import agent.lease.LeaseRegistry
import agent.lease.LeaseState
import app.inference.ServiceSession
import kotlinx.coroutines.CompletableDeferred
import runtime.EngineLocks
import java.util.concurrent.atomic.AtomicBoolean

/*
 * The engine lifecycle lease a com.ralbetro.mca.LifecycleLeaseWaiter waits for (worked out from
 * it; the same lease agent.lease.LeaseRegistry.acquire hands a model attempt: the engine's
 * exclusive session, registered by attempt id as an agent.lease.Lease).
 */

/** Hands out the engine's exclusive lease; a waiter gives up after leaseTimeoutMs. */
class LeaseCoordinator(
    val registry: LeaseRegistry,
    val leaseTimeoutMs: Long,
) {
    /** Takes the engine's exclusive session (EngineLocks) and completes pending with it, or with the failure. */
    suspend fun requestLease(pending: CompletableDeferred<ServiceSession>) {
        val engine = registry.engine
        if (engine == null) {
            pending.completeExceptionally(IllegalStateException("no engine is attached to the lease registry"))
            return
        }
        try {
            pending.complete(EngineLocks.acquire(engine, true))
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (t: Throwable) {
            pending.completeExceptionally(t)
        }
    }
}

/** One attempt's request for the lease; cancelled is set by whoever gives the attempt up. */
class LeaseRequest(
    val attempt: AgentModelAttemptRef,
    val ownerTag: String,
    val cancelled: AtomicBoolean = AtomicBoolean(false),
)

/** The attempt's id, the key its lease is registered under. */
val AgentModelAttemptRef.id: String get() = attemptId

/** The registry's leases by attempt id (its entries; session-value maps sit under session ids). */
@Suppress("UNCHECKED_CAST")
val LeaseRegistry.leases: MutableMap<String, Lease?> get() = entries as MutableMap<String, Lease?>

/** Whether the lease was released; read under its lock. */
val Lease.released: Boolean get() = state == LeaseState.RELEASED

/** How a lifecycle lease wait ended. */
sealed interface LeaseWaitOutcome

/** The request was cancelled before the lease was handed over. */
data object LeaseCancelled : LeaseWaitOutcome

/** No lease within the coordinator's timeout; elapsedMs is the time waited. */
data class LeaseTimedOut(val elapsedMs: Long) : LeaseWaitOutcome

/** The lease and the record registered for the attempt. */
data class LeaseGranted(val lease: ServiceSession, val record: Lease) : LeaseWaitOutcome

/** Taking the lease failed; reason is the failure's message. */
data class LeaseFailed(val reason: String) : LeaseWaitOutcome
