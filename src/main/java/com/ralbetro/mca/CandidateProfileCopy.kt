package com.ralbetro.mca

/** Kotlin callers' copy with named arguments; hands on to CandidateProfile.copy (mask 0: every value as passed). */
internal fun CandidateProfile.copy(
    parentCommittedProfileId: String? = this.parentCommittedProfileId,
    recordState: String? = this.recordState,
    verificationLevel: String? = this.verificationLevel,
    activeLoadedSignature: String? = this.activeLoadedSignature,
    effectiveExecutionSignature: String? = this.effectiveExecutionSignature,
    failureStage: String? = this.failureStage,
    failureCode: String? = this.failureCode,
    failureSummary: String? = this.failureSummary,
    createdAt: Long = this.createdAt,
    updatedAt: Long = this.updatedAt,
): CandidateProfile = CandidateProfile.copy(this, parentCommittedProfileId, recordState, verificationLevel, activeLoadedSignature, effectiveExecutionSignature, failureStage, failureCode, failureSummary, createdAt, updatedAt, 0)
