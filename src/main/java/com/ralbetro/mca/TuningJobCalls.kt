/* The tuning-job steps of TuningJobs as RuntimeProfileStore extensions, under the names app.agent2's resumeTuningJob calls. */
package com.ralbetro.mca

/** The job [jobId], validated with its runtime identity (TuningJobs.activate). */
internal suspend fun RuntimeProfileStore.activate(jobId: String): TuningJobEntity = TuningJobs.activate(this, jobId)

/** A stored job state (TuningJobs.parseState). */
internal fun RuntimeProfileStore.parseState(value: String): TuningJobState = TuningJobs.parseState(this, value)

/** Moves [job] to [nextState] with [reason] as its phase, every other transition argument at its default. */
internal suspend fun RuntimeProfileStore.transitionWithDefaults(
    job: TuningJobEntity,
    nextState: TuningJobState,
    reason: String,
    now: Long,
): TuningJobEntity = TuningJobs.transition(this, job, nextState, phase = reason, now = now)
