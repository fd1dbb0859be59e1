package com.ralbetro.mca;

/**
 * Where a tuning candidate's transaction stands in the tuning journal, stored by name: started,
 * staged, being applied, being validated, then committed, or rejected, rolled back or failed;
 * recovering while an interrupted transaction is taken up again. A journal moves forward only
 * (STARTED to STAGED, APPLYING or VALIDATING; STAGED to APPLYING or VALIDATING; APPLYING to
 * VALIDATING). Worked out from TuningJournalCoroutine.advanceTuningJournal, CommitStates and
 * TuningJobs.
 */
public enum CandidateState {
    STARTED,
    STAGED,
    APPLYING,
    VALIDATING,
    COMMITTED,
    REJECTED,
    ROLLED_BACK,
    FAILED,
    RECOVERING
}
