package agent.lease

import agent.AgentModelAttemptRef
import app.inference.RuntimeManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import progress.PhaseListener
import runtime.EngineLocks

/**
 * Leases keyed by attempt id, plus per-session values as
 * `sessionId → (name → value)`. All access is guarded by [lock].
 */
class LeaseRegistry() {
    val lock = Any()
    /**
     * Values are Lease instances keyed by attempt id, or MutableMap<String, String> keyed by
     * session id. Each reader casts according to the kind of key it uses.
     */
    val entries = LinkedHashMap<String, Any>()

    /** The engine whose leases this registry hands out (ModelAgentRunner's acquire); null in a registry used only for values. */
    var engine: RuntimeManager? = null
        private set

    constructor(engine: RuntimeManager) : this() {
        this.engine = engine
    }

    /**
     * Waits up to [timeoutMs] for the engine's exclusive lease (EngineLocks) and registers it as the
     * attempt's Lease (ModelAgentRunner.acquireWaiter). The runner completes [released] once its
     * wait is over, whatever came of it; the lease is handed over here directly, so the registry
     * does not wait on it. A waiting attempt reports no phase of its own.
     */
    suspend fun acquire(
        attempt: AgentModelAttemptRef,
        requestId: String,
        timeoutMs: Long,
        released: CompletableDeferred<Unit>,
        listener: PhaseListener,
    ): LeaseAcquisition {
        val engine = engine ?: return LeaseFailed("no engine is attached to the lease registry")
        var acquired: app.inference.ServiceSession? = null
        try {
            withTimeout(timeoutMs) { acquired = EngineLocks.acquire(engine, true) }
        } catch (e: TimeoutCancellationException) {
            // The timeout can fire right after the lease was taken: give such a lease back.
            acquired?.let { EngineLocks.release(it) }
            return LeaseTimedOut
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (t: Throwable) {
            return LeaseFailed(t.message ?: t.javaClass.simpleName)
        }
        val session = acquired ?: return LeaseFailed("the engine gave no lease")
        val lease = Lease(attempt, requestId, session, System.currentTimeMillis())
        synchronized(lock) { entries[attempt.attemptId] = lease }
        return LeaseAcquired(session)
    }

    suspend fun cancelLease(attempt: AgentModelAttemptRef): SettleResult {
        // The registry lock is released before the lease lock is taken, so the two locks are never
        // held together.
        val lease = synchronized(lock) { entries[attempt.attemptId] as Lease? } ?: return Missing.INSTANCE
        if (lease.isReleased()) return AlreadyReleased(lease.snapshot())
        val cancelRequested = synchronized(lease.lock) { lease.cancelRequested }
        // Once a cancel has been requested, this only moves the lease to STOPPING and reports
        // Held. The release is left to settleStop.
        if (cancelRequested) {
            lease.withCancelState(System.currentTimeMillis())
            return Blocked(lease.snapshot())
        }
        System.currentTimeMillis()
        // A false result means the lease is already released or another caller owns the release.
        if (!lease.markSettling("cancelled before generation dispatch")) {
            return Blocked(lease.snapshot())
        }
        return try {
            lease.settleRelease(System.currentTimeMillis())
            Released(lease.snapshot())
        } catch (t: Throwable) {
            Blocked(lease.snapshot())
        }
    }

    fun getValue(sessionId: String, name: String): String? =
        synchronized(lock) { (entries[sessionId] as Map<*, *>?)?.get(name) as String? }

    fun requestStop(attempt: AgentModelAttemptRef) {
        val lease = synchronized(lock) { entries[attempt.attemptId] as Lease? } ?: return
        lease.withCancelState(System.currentTimeMillis())
        lease.snapshot()
    }

    suspend fun settleStop(attempt: AgentModelAttemptRef, outcome: Outcome): SettleResult {
        val lease = synchronized(lock) { entries[attempt.attemptId] as Lease? } ?: return Missing.INSTANCE
        if (lease.isReleased()) return AlreadyReleased(lease.snapshot())
        // TimedOut and Failed hold the fence. Any other non-Passed outcome returns Held with no
        // state change.
        if (outcome !is Confirmed) {
            if (outcome is WaitTimedOut) {
                lease.holdFence(
                    "engine stop settlement timed out after ${outcome.waitedMillis}ms (activity=${outcome.activity}): ${outcome.detail}"
                )
            } else if (outcome is Unknown) {
                lease.holdFence(outcome.reason)
            }
            return Blocked(lease.snapshot())
        }
        System.currentTimeMillis()
        if (!lease.markSettling("engine stop settlement confirmed: ${outcome.evidence} (waitedMs=${outcome.waitedMillis})")) {
            // This separates a release that finished concurrently from one still in progress.
            if (lease.isReleased()) return AlreadyReleased(lease.snapshot())
            return Blocked(lease.snapshot())
        }
        return try {
            lease.settleRelease(System.currentTimeMillis())
            Released(lease.snapshot())
        } catch (t: Throwable) {
            Blocked(lease.snapshot())
        }
    }

    fun putValue(sessionId: String, name: String, value: String) {
        synchronized(lock) {
            (entries.getOrPut(sessionId) { mutableMapOf<String, String>() } as MutableMap<String, String>)[name] = value
        }
    }

    fun snapshots(): List<LeaseSnapshot> =
        synchronized(lock) { entries.values.filterIsInstance<Lease>().map { it.snapshot() } }

    /**
     * Re-entry of releaseLease from its resumption frame (LeaseAcquireContinuation). The first commit
     * holds only that frame, not releaseLease's body, so no call ever starts it.
     */
    fun releaseLease(lease: Lease?, frame: kotlin.coroutines.Continuation<*>): Any? =
        throw IllegalStateException("releaseLease was resumed without having been started")
}
