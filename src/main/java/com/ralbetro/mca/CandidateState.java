package com.ralbetro.mca;

/**
 * The states of a runtime-profile tuning transaction (journal row), stored by name. Worked out from
 * TuningJournalCoroutine (STARTED -> STAGED/APPLYING/VALIDATING, STAGED -> APPLYING/VALIDATING,
 * APPLYING -> VALIDATING), CommitStates (STAGED, APPLYING, VALIDATING are active; RECOVERING is
 * recoverable) and TuningJobs (COMMITTED, REJECTED, ROLLED_BACK, FAILED end a candidate).
 */
public enum CandidateState {
    STARTED,
    STAGED,
    APPLYING,
    VALIDATING,
    RECOVERING,
    COMMITTED,
    REJECTED,
    ROLLED_BACK,
    FAILED
}
