package com.ralbetro.mca

/**
 * Kotlin callers' copy with named arguments: a new TuningJobEntity with the same jobId and
 * identityKey and every other field as passed (the current value by default), as
 * TuningJobEntity.copy$default builds it with mask 0, for all of its fields.
 */
internal fun TuningJobEntity.copy(
    state: String = this.state,
    candidateProfileId: String? = this.candidateProfileId,
    phase: String = this.phase,
    autoApplyLoadChanges: Boolean = this.autoApplyLoadChanges,
    cancellationRequested: Boolean = this.cancellationRequested,
    failureCode: String? = this.failureCode,
    failureSummary: String? = this.failureSummary,
    createdAt: Long = this.createdAt,
    updatedAt: Long = this.updatedAt,
    lastHeartbeatAt: Long = this.lastHeartbeatAt,
): TuningJobEntity = TuningJobEntity(
    jobId, identityKey, state, candidateProfileId, phase, autoApplyLoadChanges, cancellationRequested,
    failureCode, failureSummary, createdAt, updatedAt, lastHeartbeatAt,
)
