/*
 * Immutable value record of 22 public final fields describing one candidate profile: its ids and
 * revision, a parent link, state and verification level, six signature strings, five JSON strings,
 * a failure stage/code/summary triple, and two long stamps. The constructor hands fifteen of the
 * String fields, each with its name, to l_2.i before storing anything. parentCommittedProfileId
 * and the three failure fields skip that call, and hashCode guards exactly those four against
 * null. The static copy method derives a new instance from an existing one, choosing the source
 * value or a new argument per field through a bit mask. equals, hashCode and toString each cover
 * every field in declaration order.
 */
package com.ralbetro.mca;

import ee.l_2;
import app.tasks.Formatter;
import pointer.icon.StringBuilderUtils;
import app.chat3.ComposeUtilsKt;
import util.HashUtils;

/**
 * Every field is public and final, so callers read fields directly and change nothing in place; a
 * changed profile is always a new object built by the constructor or by copy.
 */
public final class CandidateProfile {

    public final String profileId;

    public final String identityKey;

    public final long revision;

    /**
     * Not passed to l_2.i by the constructor and hashed with a null check, so code that reads it
     * must allow null.
     */
    public final String parentCommittedProfileId;

    public final String recordState;

    public final String verificationLevel;

    public final String desiredProfileSignature;

    public final String resolvedLoadSignature;

    public final String activeLoadedSignature;

    public final String committedExecutionSignature;

    public final String runtimeOverrideSignature;

    public final String effectiveExecutionSignature;

    public final String resolvedLoadJson;

    public final String committedExecutionJson;

    public final String quarantinedOverridesJson;

    public final String sourceSummaryJson;

    public final String profileJson;

    /**
     * failureStage, failureCode and failureSummary get the same treatment as
     * parentCommittedProfileId: no l_2.i call in the constructor, and a null value hashes to 0.
     */
    public final String failureStage;

    public final String failureCode;

    public final String failureSummary;

    public final long createdAt;

    public final long updatedAt;

    /**
     * The parameter order fixes the bit order of copy's mask: the parameter at zero-based position
     * n maps to bit value 2 to the n. For example, recordState is at index 4, so its bit is 16.
     */
    public CandidateProfile(String profileId, String identityKey, long revision, String parentCommittedProfileId,
                            String recordState, String verificationLevel, String desiredProfileSignature,
                            String resolvedLoadSignature, String activeLoadedSignature,
                            String committedExecutionSignature,
                            String runtimeOverrideSignature, String effectiveExecutionSignature,
                            String resolvedLoadJson,
                            String committedExecutionJson, String quarantinedOverridesJson, String sourceSummaryJson,
                            String profileJson, String failureStage, String failureCode, String failureSummary,
                            long createdAt, long updatedAt) {
        // Each l_2.i call gets the field name as a label and the raw argument. All fifteen run
        // before the first assignment, so if any of them throws, the constructor ends before a
        // single field is stored.
        l_2.i("profileId", profileId);
        l_2.i("identityKey", identityKey);
        l_2.i("recordState", recordState);
        l_2.i("verificationLevel", verificationLevel);
        l_2.i("desiredProfileSignature", desiredProfileSignature);
        l_2.i("resolvedLoadSignature", resolvedLoadSignature);
        l_2.i("activeLoadedSignature", activeLoadedSignature);
        l_2.i("committedExecutionSignature", committedExecutionSignature);
        l_2.i("runtimeOverrideSignature", runtimeOverrideSignature);
        l_2.i("effectiveExecutionSignature", effectiveExecutionSignature);
        l_2.i("resolvedLoadJson", resolvedLoadJson);
        l_2.i("committedExecutionJson", committedExecutionJson);
        l_2.i("quarantinedOverridesJson", quarantinedOverridesJson);
        l_2.i("sourceSummaryJson", sourceSummaryJson);
        l_2.i("profileJson", profileJson);
        this.profileId = profileId;
        this.identityKey = identityKey;
        this.revision = revision;
        this.parentCommittedProfileId = parentCommittedProfileId;
        this.recordState = recordState;
        this.verificationLevel = verificationLevel;
        this.desiredProfileSignature = desiredProfileSignature;
        this.resolvedLoadSignature = resolvedLoadSignature;
        this.activeLoadedSignature = activeLoadedSignature;
        this.committedExecutionSignature = committedExecutionSignature;
        this.runtimeOverrideSignature = runtimeOverrideSignature;
        this.effectiveExecutionSignature = effectiveExecutionSignature;
        this.resolvedLoadJson = resolvedLoadJson;
        this.committedExecutionJson = committedExecutionJson;
        this.quarantinedOverridesJson = quarantinedOverridesJson;
        this.sourceSummaryJson = sourceSummaryJson;
        this.profileJson = profileJson;
        this.failureStage = failureStage;
        this.failureCode = failureCode;
        this.failureSummary = failureSummary;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    // A set bit in mask keeps the source's value instead of the given argument.
    public static CandidateProfile copy(CandidateProfile source, String parentCommittedProfileId, String recordState, String verificationLevel, String activeLoadedSignature, String effectiveExecutionSignature, String failureStage, String failureCode, String failureSummary, long createdAt, long updatedAt, int mask) {
        // Fields with no matching parameter are always taken from source: profileId, identityKey,
        // revision, the desired, resolved, committed and runtime override signatures, and all five
        // JSON strings. copy can therefore never change them.
        String copiedProfileId = source.profileId;
        String copiedIdentityKey = source.identityKey;
        long copiedRevision = source.revision;
        // Worked mask: 16 | 131072 = 131088 keeps the source's recordState and failureStage and
        // takes every other selectable field from the arguments. Setting all nine bits, 1968440,
        // keeps every source value except updatedAt.
        String copiedParentCommittedProfileId = (mask & 8) != 0 ? source.parentCommittedProfileId : parentCommittedProfileId;
        String copiedRecordState = (mask & 16) != 0 ? source.recordState : recordState;
        String copiedVerificationLevel = (mask & 32) != 0 ? source.verificationLevel : verificationLevel;
        String copiedDesiredProfileSignature = source.desiredProfileSignature;
        String copiedResolvedLoadSignature = source.resolvedLoadSignature;
        String copiedActiveLoadedSignature = (mask & 256) != 0 ? source.activeLoadedSignature : activeLoadedSignature;
        String copiedCommittedExecutionSignature = source.committedExecutionSignature;
        String copiedRuntimeOverrideSignature = source.runtimeOverrideSignature;
        String copiedEffectiveExecutionSignature = (mask & 2048) != 0 ? source.effectiveExecutionSignature : effectiveExecutionSignature;
        String copiedResolvedLoadJson = source.resolvedLoadJson;
        String copiedCommittedExecutionJson = source.committedExecutionJson;
        String copiedQuarantinedOverridesJson = source.quarantinedOverridesJson;
        String copiedSourceSummaryJson = source.sourceSummaryJson;
        String copiedProfileJson = source.profileJson;
        String copiedFailureStage = (mask & 131072) != 0 ? source.failureStage : failureStage;
        String copiedFailureCode = (mask & 262144) != 0 ? source.failureCode : failureCode;
        String copiedFailureSummary = (mask & 524288) != 0 ? source.failureSummary : failureSummary;
        // createdAt is the last field with a mask bit. No bit is checked for updatedAt, so the
        // updatedAt argument always wins; pass source.updatedAt to keep the old value.
        long copiedCreatedAt = (mask & 1048576) != 0 ? source.createdAt : createdAt;
        // These are the same fifteen l_2.i calls the constructor makes, applied to the chosen
        // values. The constructor then makes them again on the same values.
        l_2.i("profileId", copiedProfileId);
        l_2.i("identityKey", copiedIdentityKey);
        l_2.i("recordState", copiedRecordState);
        l_2.i("verificationLevel", copiedVerificationLevel);
        l_2.i("desiredProfileSignature", copiedDesiredProfileSignature);
        l_2.i("resolvedLoadSignature", copiedResolvedLoadSignature);
        l_2.i("activeLoadedSignature", copiedActiveLoadedSignature);
        l_2.i("committedExecutionSignature", copiedCommittedExecutionSignature);
        l_2.i("runtimeOverrideSignature", copiedRuntimeOverrideSignature);
        l_2.i("effectiveExecutionSignature", copiedEffectiveExecutionSignature);
        l_2.i("resolvedLoadJson", copiedResolvedLoadJson);
        l_2.i("committedExecutionJson", copiedCommittedExecutionJson);
        l_2.i("quarantinedOverridesJson", copiedQuarantinedOverridesJson);
        l_2.i("sourceSummaryJson", copiedSourceSummaryJson);
        l_2.i("profileJson", copiedProfileJson);
        return new CandidateProfile(copiedProfileId, copiedIdentityKey, copiedRevision, copiedParentCommittedProfileId, copiedRecordState, copiedVerificationLevel, copiedDesiredProfileSignature, copiedResolvedLoadSignature, copiedActiveLoadedSignature, copiedCommittedExecutionSignature, copiedRuntimeOverrideSignature, copiedEffectiveExecutionSignature, copiedResolvedLoadJson, copiedCommittedExecutionJson, copiedQuarantinedOverridesJson, copiedSourceSummaryJson, copiedProfileJson, copiedFailureStage, copiedFailureCode, copiedFailureSummary, copiedCreatedAt, updatedAt);
    }

    /**
     * Only these three fields have getter methods; the fields are public, so the getters add
     * nothing beyond a method form of access.
     */
    public final String getRecordState() {
        return this.recordState;
    }

    public final String getSourceSummaryJson() {
        return this.sourceSummaryJson;
    }

    public final String getVerificationLevel() {
        return this.verificationLevel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, and because the class is final, only CandidateProfile
        // instances get past this check.
        if (!(obj instanceof CandidateProfile)) {
            return false;
        }
        CandidateProfile candidateProfile = (CandidateProfile) obj;
        // String fields are compared with l_2.e and long fields with !=. The checks run in
        // declaration order and return false at the first mismatch, so true requires all 22 fields
        // to match.
        if (!l_2.e(this.profileId, candidateProfile.profileId)) {
            return false;
        }
        if (!l_2.e(this.identityKey, candidateProfile.identityKey)) {
            return false;
        }
        if (this.revision != candidateProfile.revision) {
            return false;
        }
        if (!l_2.e(this.parentCommittedProfileId, candidateProfile.parentCommittedProfileId)) {
            return false;
        }
        if (!l_2.e(this.recordState, candidateProfile.recordState)) {
            return false;
        }
        if (!l_2.e(this.verificationLevel, candidateProfile.verificationLevel)) {
            return false;
        }
        if (!l_2.e(this.desiredProfileSignature, candidateProfile.desiredProfileSignature)) {
            return false;
        }
        if (!l_2.e(this.resolvedLoadSignature, candidateProfile.resolvedLoadSignature)) {
            return false;
        }
        if (!l_2.e(this.activeLoadedSignature, candidateProfile.activeLoadedSignature)) {
            return false;
        }
        if (!l_2.e(this.committedExecutionSignature, candidateProfile.committedExecutionSignature)) {
            return false;
        }
        if (!l_2.e(this.runtimeOverrideSignature, candidateProfile.runtimeOverrideSignature)) {
            return false;
        }
        if (!l_2.e(this.effectiveExecutionSignature, candidateProfile.effectiveExecutionSignature)) {
            return false;
        }
        if (!l_2.e(this.resolvedLoadJson, candidateProfile.resolvedLoadJson)) {
            return false;
        }
        if (!l_2.e(this.committedExecutionJson, candidateProfile.committedExecutionJson)) {
            return false;
        }
        if (!l_2.e(this.quarantinedOverridesJson, candidateProfile.quarantinedOverridesJson)) {
            return false;
        }
        if (!l_2.e(this.sourceSummaryJson, candidateProfile.sourceSummaryJson)) {
            return false;
        }
        if (!l_2.e(this.profileJson, candidateProfile.profileJson)) {
            return false;
        }
        if (!l_2.e(this.failureStage, candidateProfile.failureStage)) {
            return false;
        }
        if (!l_2.e(this.failureCode, candidateProfile.failureCode)) {
            return false;
        }
        if (!l_2.e(this.failureSummary, candidateProfile.failureSummary)) {
            return false;
        }
        if (this.createdAt != candidateProfile.createdAt) {
            return false;
        }
        // updatedAt is compared last and counts like any other field. A copy made with mask
        // 1968440 but a new updatedAt is therefore not equal to its source.
        return this.updatedAt == candidateProfile.updatedAt;
    }

    @Override
    public final int hashCode() {
        // profileId.hashCode() is called directly, so a null profileId would throw
        // NullPointerException here rather than hash to 0. Its hash times 31 seeds the chain.
        int identityHash = HashUtils.mixString(this.profileId.hashCode() * 31, 31, this.identityKey);
        // Each HashUtils step receives the running value, the multiplier 31 and the next field,
        // and its result feeds the next step. Fields enter in the same order equals compares them,
        // and every field equals checks is included, so equal objects hash alike.
        int revisionHash = HashUtils.mixLong(this.revision, identityHash, 31);
        String parentId = this.parentCommittedProfileId;
        // The possibly null fields are folded inline as (running + hash or 0) * 31. Example: with
        // a null parentCommittedProfileId, parentHash is simply revisionHash * 31.
        int parentHash = (revisionHash + (parentId == null ? 0 : parentId.hashCode())) * 31;
        int recordStateHash = HashUtils.mixString(parentHash, 31, this.recordState);
        int verificationLevelHash = HashUtils.mixString(recordStateHash, 31, this.verificationLevel);
        int desiredSignatureHash = HashUtils.mixString(verificationLevelHash, 31, this.desiredProfileSignature);
        int resolvedSignatureHash = HashUtils.mixString(desiredSignatureHash, 31, this.resolvedLoadSignature);
        int activeSignatureHash = HashUtils.mixString(resolvedSignatureHash, 31, this.activeLoadedSignature);
        int committedSignatureHash = HashUtils.mixString(activeSignatureHash, 31, this.committedExecutionSignature);
        int overrideSignatureHash = HashUtils.mixString(committedSignatureHash, 31, this.runtimeOverrideSignature);
        int effectiveSignatureHash = HashUtils.mixString(overrideSignatureHash, 31, this.effectiveExecutionSignature);
        int resolvedLoadJsonHash = HashUtils.mixString(effectiveSignatureHash, 31, this.resolvedLoadJson);
        int committedExecutionJsonHash = HashUtils.mixString(resolvedLoadJsonHash, 31, this.committedExecutionJson);
        int quarantinedOverridesJsonHash = HashUtils.mixString(committedExecutionJsonHash, 31, this.quarantinedOverridesJson);
        int sourceSummaryJsonHash = HashUtils.mixString(quarantinedOverridesJsonHash, 31, this.sourceSummaryJson);
        int profileJsonHash = HashUtils.mixString(sourceSummaryJsonHash, 31, this.profileJson);
        String stage = this.failureStage;
        // Same inline fold as for the parent id: a null failureStage adds 0, then the running
        // value is multiplied by 31.
        int failureStageHash = (profileJsonHash + (stage == null ? 0 : stage.hashCode())) * 31;
        String code = this.failureCode;
        int failureCodeHash = (failureStageHash + (code == null ? 0 : code.hashCode())) * 31;
        String summary = this.failureSummary;
        // failureSummary is folded inline, createdAt goes through mixLong, and Long.hashCode of
        // updatedAt is then added with no further multiply. That hash is the two 32-bit halves
        // XORed, so updatedAt = 5 adds exactly 5.
        return Long.hashCode(this.updatedAt) + HashUtils.mixLong(this.createdAt, (failureCodeHash + (summary != null ? summary.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        // The text opens with the label "ExecutionProfileEntity(" rather than the class name, then
        // lists the fields in declaration order. It includes all five JSON fields and the failure
        // summary, so it can be long when those strings are large.
        StringBuilder builder = HashUtils.beginDescription("ExecutionProfileEntity(profileId=", this.profileId, ", identityKey=", this.identityKey, ", revision=");
        // The helpers take arguments in different orders. appendLong and appendLongPair take the
        // long value first and the builder last, while appendFields takes the builder first. Keep
        // each helper's order when adding or moving a field.
        ComposeUtilsKt.appendLong(this.revision, ", parentCommittedProfileId=", this.parentCommittedProfileId, builder);
        StringBuilderUtils.appendFields(builder, ", recordState=", this.recordState, ", verificationLevel=", this.verificationLevel);
        StringBuilderUtils.appendFields(builder, ", desiredProfileSignature=", this.desiredProfileSignature, ", resolvedLoadSignature=", this.resolvedLoadSignature);
        StringBuilderUtils.appendFields(builder, ", activeLoadedSignature=", this.activeLoadedSignature, ", committedExecutionSignature=", this.committedExecutionSignature);
        StringBuilderUtils.appendFields(builder, ", runtimeOverrideSignature=", this.runtimeOverrideSignature, ", effectiveExecutionSignature=", this.effectiveExecutionSignature);
        StringBuilderUtils.appendFields(builder, ", resolvedLoadJson=", this.resolvedLoadJson, ", committedExecutionJson=", this.committedExecutionJson);
        StringBuilderUtils.appendFields(builder, ", quarantinedOverridesJson=", this.quarantinedOverridesJson, ", sourceSummaryJson=", this.sourceSummaryJson);
        StringBuilderUtils.appendFields(builder, ", profileJson=", this.profileJson, ", failureStage=", this.failureStage);
        StringBuilderUtils.appendFields(builder, ", failureCode=", this.failureCode, ", failureSummary=", this.failureSummary);
        // createdAt and the label for updatedAt are appended here. endDescription then appends the
        // updatedAt value and the closing ")" and returns the finished string.
        Formatter.appendLongPair(this.createdAt, ", createdAt=", ", updatedAt=", builder);
        return HashUtils.endDescription(this.updatedAt, ")", builder);
    }
}
