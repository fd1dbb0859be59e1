package com.ralbetro.mca;

/**
 * A tuning journal record under the name the transaction code gives it (ActiveProfileResult,
 * CommitStates, TuningJournalRecovery read TuningJournalEntity's fields; startedAt is its
 * createdAt); TuningJournalEntity does the work.
 */
public class TuningTransaction extends TuningJournalEntity {

    public TuningTransaction(String transactionId, String identityKey, String jobId, String pendingProfileId, String rollbackTargetProfileId, String resolvedLoadSignature, String state, String stage, int recoveryAttempts, long createdAt, long updatedAt) {
        super(transactionId, identityKey, jobId, pendingProfileId, rollbackTargetProfileId, resolvedLoadSignature, state, stage, recoveryAttempts, createdAt, updatedAt);
    }

    /** When the transaction started: the record's creation time. */
    public final long getStartedAt() {
        return createdAt;
    }
}
