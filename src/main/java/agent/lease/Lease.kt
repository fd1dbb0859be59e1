package agent.lease

import agent.AgentModelAttemptRef
import app.inference.ServiceSession

/** One attempt's lease. Its mutable state is guarded by [lock]. */
class Lease(
    val attempt: AgentModelAttemptRef,
    val leaseName: String,
    val provider: ServiceSession,
    val leaseMs: Long,
) {
    val lock = Any()
    internal var state: LeaseState = LeaseState.ACQUIRED
    var cancelRequested: Boolean = false
    var dispatchedAt: Long? = null
    var stopRequestedAt: Long? = null
    var releasedAt: Long? = null
    var failureReason: String? = null
    /** Idempotency guard: whichever caller sets this first owns the
     * release; later callers get `false` from [markSettling]. */
    var settling: Boolean = false

    fun isReleased(): Boolean = synchronized(lock) { state == LeaseState.RELEASED }

    /** ACQUIRED or DISPATCHED -> STOPPING; other states are left alone. */
    fun withCancelState(atMillis: Long) {
        synchronized(lock) {
            if (state == LeaseState.ACQUIRED || state == LeaseState.DISPATCHED) {
                state = LeaseState.STOPPING
                stopRequestedAt = atMillis
            }
        }
    }

    /** Claims the release with the idempotency guard; returns `false` if
     * the lease is already released or someone else is settling it. */
    fun markSettling(reason: String?): Boolean {
        synchronized(lock) {
            // While settling is true, every other caller gets false until settleRelease finishes,
            // so only one release runs at a time.
            if (state == LeaseState.RELEASED || settling) return false
            settling = true
            // A null reason keeps whatever failureReason was recorded earlier.
            failureReason = reason ?: failureReason
            return true
        }
    }

    /** -> FENCE_HELD, unless the lease is already released. */
    fun holdFence(reason: String) {
        synchronized(lock) {
            if (state == LeaseState.RELEASED) return
            // This overwrites ACQUIRED, DISPATCHED or STOPPING. Only a successful settleRelease
            // takes the lease out of FENCE_HELD.
            state = LeaseState.FENCE_HELD
            failureReason = reason
        }
    }

    /** Runs the provider release and marks the lease RELEASED; on
     * failure holds the fence and rethrows. */
    suspend fun settleRelease(
        elapsedMillis: Long,
    ) {
        // The state changes only after provider.start() returns, so a failed release can never
        // reach RELEASED. Settling is cleared on both paths, so a later markSettling call can try
        // the release again.
        try {
            // Ends the session and frees the engine for its next exclusive holder (EngineLocks).
            runtime.EngineLocks.release(provider)
            synchronized(lock) {
                state = LeaseState.RELEASED
                releasedAt = elapsedMillis
                settling = false
            }
        } catch (t: Throwable) {
            synchronized(lock) {
                state = LeaseState.FENCE_HELD
                failureReason = "lease release failed: ${t.message?:t.javaClass.simpleName}"
                settling = false
            }
            throw t
        }
    }

    /**
     * All fields are read under one lock, so the snapshot never mixes values from before and after
     * a transition.
     */
    fun snapshot() = synchronized(lock) {
        LeaseSnapshot(
            attempt,
            leaseName,
            state,
            LeaseTimeline(
                leaseMs,
                dispatchedAt,
                stopRequestedAt,
                releasedAt,
            ),
            failureReason,
        )
    }
}
