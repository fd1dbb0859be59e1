/*
 * TuningJobTransitionCoroutine kind 0's names: a tuning job moved to another state in the runtime-profile
 * store, as TuningJobTransition does it (TuningJobs.activate: the job by id, validated; then
 * TuningJobs.transition to the state with phase, failure code, failure summary and time).
 */
package com.ralbetro.mca

typealias JobStore = RuntimeProfileStore

typealias JobState = TuningJobState

typealias JobRecord = TuningJobEntity

object JobTransitions {
    /** The job [jobId], validated (TuningJobs.activate). */
    suspend fun a(store: RuntimeProfileStore?, jobId: String?): TuningJobEntity =
        TuningJobs.activate(requireNotNull(store), requireNotNull(jobId))

    /** The job moved to [target] (TuningJobs.transition). */
    suspend fun f(
        store: RuntimeProfileStore?,
        job: TuningJobEntity,
        target: TuningJobState?,
        phase: String?,
        failureCode: String?,
        failureSummary: String?,
        now: Long,
    ): TuningJobEntity = TuningJobs.transition(
        repository = requireNotNull(store),
        job = job,
        target = requireNotNull(target),
        phase = requireNotNull(phase),
        failureCode = failureCode,
        failureSummary = failureSummary,
        now = now,
    )
}
