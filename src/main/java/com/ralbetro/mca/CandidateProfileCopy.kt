package com.ralbetro.mca

/**
 * Kotlin callers' copy with named arguments: a new CandidateProfile with the same profileId,
 * identityKey and revision and every other field as passed (the current value by default), as
 * CandidateProfile.copy builds it with mask 0, for all of its fields.
 */
internal fun CandidateProfile.copy(
    parentCommittedProfileId: String? = this.parentCommittedProfileId,
    recordState: String? = this.recordState,
    verificationLevel: String? = this.verificationLevel,
    desiredProfileSignature: String? = this.desiredProfileSignature,
    resolvedLoadSignature: String? = this.resolvedLoadSignature,
    activeLoadedSignature: String? = this.activeLoadedSignature,
    committedExecutionSignature: String? = this.committedExecutionSignature,
    runtimeOverrideSignature: String? = this.runtimeOverrideSignature,
    effectiveExecutionSignature: String? = this.effectiveExecutionSignature,
    resolvedLoadJson: String? = this.resolvedLoadJson,
    committedExecutionJson: String? = this.committedExecutionJson,
    quarantinedOverridesJson: String? = this.quarantinedOverridesJson,
    sourceSummaryJson: String? = this.sourceSummaryJson,
    profileJson: String? = this.profileJson,
    failureStage: String? = this.failureStage,
    failureCode: String? = this.failureCode,
    failureSummary: String? = this.failureSummary,
    createdAt: Long = this.createdAt,
    updatedAt: Long = this.updatedAt,
): CandidateProfile = CandidateProfile(
    profileId, identityKey, revision, parentCommittedProfileId, recordState, verificationLevel,
    desiredProfileSignature, resolvedLoadSignature, activeLoadedSignature, committedExecutionSignature,
    runtimeOverrideSignature, effectiveExecutionSignature, resolvedLoadJson, committedExecutionJson,
    quarantinedOverridesJson, sourceSummaryJson, profileJson, failureStage, failureCode, failureSummary,
    createdAt, updatedAt,
)
