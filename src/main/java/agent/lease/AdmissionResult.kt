/*
 * One live model attempt as ModelAgentRunner tracks it (worked out from ModelAgentRunner: resume
 * registers it under the attempt id, executeAttempt marks it started, start and runAttempt read and
 * set its stop flags, and the drain loop is scheduled at most once per attempt).
 */
package agent.lease

import agent.AgentModelAttemptRef
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job

internal class AdmissionResult(
    val attempt: AgentModelAttemptRef,
    val requestId: String,
) {
    /** Generation was dispatched to the engine. */
    val started = AtomicBoolean(false)
    val cancelled = AtomicBoolean(false)
    /** An exact engine stop was sent for this request. */
    val dispatched = AtomicBoolean(false)
    /** A caller asked to stop this attempt; only the first one dispatches the stop. */
    val stopRequested = AtomicBoolean(false)
    /** The engine request returned with its terminal Done. */
    val requestReturned = AtomicBoolean(false)
    val finished = AtomicBoolean(false)
    val drainScheduled = AtomicBoolean(false)
    /** The job running resume, cancelled when the engine does not end the stream in time. */
    @Volatile
    var job: Job? = null

    override fun toString(): String = "AdmissionResult(attempt=$attempt, requestId=$requestId)"
}
