package com.ralbetro.mca

/**
 * The names of the states a tuning job ends in (succeeded, failed, canceled, completed): the job
 * rows TuningJournalPruner may delete once old, as it deletes the journal rows in
 * TuningJobs.candidateStateNames. Active and interrupted jobs are never in it.
 */
internal val TuningJobs.succeedingStateNames: List<String>
    get() = listOf(
        TuningJobState.SUCCEEDED,
        TuningJobState.FAILED,
        TuningJobState.CANCELED,
        TuningJobState.COMPLETED,
    ).map(TuningJobState::name)
