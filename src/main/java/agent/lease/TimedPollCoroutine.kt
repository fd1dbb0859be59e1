/*
 * After one initial poll interval, each pass asks the runner to stop, reconciles an unconfirmed
 * outcome, and passes a confirmed one to settleStop, reporting its result.
 */
package agent.lease

import agent.AgentModelAttemptRef
import kotlinx.coroutines.delay

/**
 * Polls the engine until the stop is confirmed and the lease is settled,
 * or until the watchdog deadline runs out.
 */
internal suspend fun pollUntilSettled(
    engine: ModelAgentRunner,
    pollIntervalMs: Long,
    attempt: AgentModelAttemptRef,
    sessionId: String,
) {
    // Monotonic nanoTime deadline; drainWindowMs is converted from milliseconds to nanoseconds.
    val deadline = System.nanoTime() + ModelAgentRunner.drainWindowMs * 1_000_000L
    var remainMs = (deadline - System.nanoTime()) / 1_000_000L
    if (remainMs <= 0L) return

    delay(minOf(pollIntervalMs, remainMs))

    while (true) {
        remainMs = (deadline - System.nanoTime()) / 1_000_000L
        // Caps each notifyStop wait at engineWaitMs and never past the deadline.
        val slice = minOf(remainMs, ModelAgentRunner.engineWaitMs)
        if (slice <= 0L) return

        var next = engine.notifyStop(attempt, sessionId, slice)
        if (next !is Confirmed) next = engine.reconcileProof(attempt, next)
        val settled = (next as? Confirmed)
        if (settled != null) {
            val release = engine.leaseManager.settleStop(attempt, settled)
            engine.notifyResult(attempt, release, true)
            // A Blocked result keeps polling; only Released or AlreadyReleased ends the loop.
            if (release is Released || release is AlreadyReleased) break
        }
        remainMs = (deadline - System.nanoTime()) / 1_000_000L
        if (remainMs <= 0L) return

        delay(minOf(pollIntervalMs, remainMs))
    }
}
