/*
 * Handles pause and cancel requests for one stored tuning job. Each call reloads the job through
 * TuningJobs.activate, parses its state, picks a target state and writes it with
 * TuningJobs.transition, passing the constructor's timeout as the transition time. Because each
 * call reloads the job, they can be made in any order.
 */
package com.ralbetro.mca

class TuningJobTransition(
    private val store: RuntimeProfileStore,
    private val jobId: String,
    private val timeout: Long,
) {

    /**
     * Pauses a job.
     */
    suspend fun pause(): TuningJob {
        val current = TuningJobs.activate(store, jobId)
        val priorState = TuningJobs.parseState(store, current.state)
        // QUEUED, RUNNING and PAUSED map to PAUSED. Any other state gives null, so the Elvis
        // throws. A job that is already PAUSED is written again rather than skipped.
        val nextState = when (priorState) {
            TuningJobState.QUEUED,
            TuningJobState.RUNNING,
            TuningJobState.PAUSED,
            -> TuningJobState.PAUSED
            else -> null
        } ?: throw IllegalArgumentException("Tuning job cannot be paused from ${priorState.name}.")
        return TuningJobs.transition(
            repository = store,
            job = current,
            target = nextState,
            phase = "PAUSED",
            now = timeout,
        )
    }

    /**
     * Cancels a job.
     */
    suspend fun cancel(): TuningJob {
        val current = TuningJobs.activate(store, jobId)
        val priorState = TuningJobs.parseState(store, current.state)
        // With no else branch, every TuningJobState is listed. For example, RUNNING becomes
        // CANCELING while CANCELED keeps its prior state.
        val nextState = when (priorState) {
            TuningJobState.QUEUED,
            TuningJobState.RUNNING,
            TuningJobState.PAUSED,
            TuningJobState.VALIDATING,
            TuningJobState.INTERRUPTED,
            TuningJobState.FAILED,
            ->
                TuningJobState.CANCELING
            TuningJobState.CANCELING,
            TuningJobState.CANCELED,
            TuningJobState.COMPLETED,
            TuningJobState.RECOVERING,
            TuningJobState.SUCCEEDED,
            ->
                priorState
        }
        // Already in a settled state: the job is returned unchanged.
        val effectiveState = if (nextState == priorState && priorState in TuningJobs.settledStates) {
            // This return leaves cancel without any write.
            return current
        } else {
            nextState
        }
        return TuningJobs.transition(
            repository = store,
            job = current,
            target = effectiveState,
            phase = "CANCEL_REQUESTED",
            now = timeout,
        )
    }
}
