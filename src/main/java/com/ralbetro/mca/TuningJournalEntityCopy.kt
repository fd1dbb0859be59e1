package com.ralbetro.mca

/**
 * Kotlin callers' copy with named arguments: a new TuningJournalEntity with the same
 * transactionId, identityKey and jobId and every other field as passed (the current value by
 * default).
 */
internal fun TuningJournalEntity.copy(
    pendingProfileId: String? = this.pendingProfileId,
    rollbackTargetProfileId: String? = this.rollbackTargetProfileId,
    resolvedLoadSignature: String? = this.resolvedLoadSignature,
    state: String = this.state,
    stage: String = this.stage,
    recoveryAttempts: Int = this.recoveryAttempts,
    createdAt: Long = this.createdAt,
    updatedAt: Long = this.updatedAt,
): TuningJournalEntity = TuningJournalEntity(
    transactionId, identityKey, jobId, pendingProfileId, rollbackTargetProfileId, resolvedLoadSignature,
    state, stage, recoveryAttempts, createdAt, updatedAt,
)
