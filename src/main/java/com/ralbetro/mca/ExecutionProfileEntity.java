package com.ralbetro.mca;

/**
 * A stored execution profile of a model runtime: its identity and revision, the profile it
 * was derived from, record state and verification level, the load and execution signatures with
 * their JSON, and the last failure. idempotencyKey and rollbackTarget are the identity key and
 * the parent committed profile under the names the commit code uses.
 */
public final class ExecutionProfileEntity {
    public final String profileId;
    public final String identityKey;
    public final long revision;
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
    public final String failureStage;
    public final String failureCode;
    public final String failureSummary;
    public final long createdAt;
    public final long updatedAt;
    public final String idempotencyKey;
    public final String rollbackTarget;

    public ExecutionProfileEntity(String profileId, String identityKey, long revision, String parentCommittedProfileId, String recordState, String verificationLevel, String desiredProfileSignature, String resolvedLoadSignature, String activeLoadedSignature, String committedExecutionSignature, String runtimeOverrideSignature, String effectiveExecutionSignature, String resolvedLoadJson, String committedExecutionJson, String quarantinedOverridesJson, String sourceSummaryJson, String profileJson, String failureStage, String failureCode, String failureSummary, long createdAt, long updatedAt) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileId, "profileId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(identityKey, "identityKey");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recordState, "recordState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(verificationLevel, "verificationLevel");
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
        this.idempotencyKey = identityKey;
        this.rollbackTarget = parentCommittedProfileId;
    }


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExecutionProfileEntity)) {
            return false;
        }
        ExecutionProfileEntity o = (ExecutionProfileEntity) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.profileId, o.profileId)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.identityKey, o.identityKey)
                && this.revision == o.revision
                && kotlin.jvm.internal.Intrinsics.areEqual(this.parentCommittedProfileId, o.parentCommittedProfileId)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.recordState, o.recordState)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.verificationLevel, o.verificationLevel)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.desiredProfileSignature, o.desiredProfileSignature)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.resolvedLoadSignature, o.resolvedLoadSignature)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.activeLoadedSignature, o.activeLoadedSignature)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.committedExecutionSignature, o.committedExecutionSignature)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.runtimeOverrideSignature, o.runtimeOverrideSignature)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.effectiveExecutionSignature, o.effectiveExecutionSignature)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.resolvedLoadJson, o.resolvedLoadJson)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.committedExecutionJson, o.committedExecutionJson)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.quarantinedOverridesJson, o.quarantinedOverridesJson)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.sourceSummaryJson, o.sourceSummaryJson)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.profileJson, o.profileJson)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.failureStage, o.failureStage)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.failureCode, o.failureCode)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.failureSummary, o.failureSummary)
                && this.createdAt == o.createdAt
                && this.updatedAt == o.updatedAt;
    }

    public final int hashCode() {
        int h = 0;
        h = h * 31 + this.profileId.hashCode();
        h = h * 31 + this.identityKey.hashCode();
        h = h * 31 + Long.hashCode(this.revision);
        h = h * 31 + (this.parentCommittedProfileId == null ? 0 : this.parentCommittedProfileId.hashCode());
        h = h * 31 + this.recordState.hashCode();
        h = h * 31 + this.verificationLevel.hashCode();
        h = h * 31 + (this.desiredProfileSignature == null ? 0 : this.desiredProfileSignature.hashCode());
        h = h * 31 + (this.resolvedLoadSignature == null ? 0 : this.resolvedLoadSignature.hashCode());
        h = h * 31 + (this.activeLoadedSignature == null ? 0 : this.activeLoadedSignature.hashCode());
        h = h * 31 + (this.committedExecutionSignature == null ? 0 : this.committedExecutionSignature.hashCode());
        h = h * 31 + (this.runtimeOverrideSignature == null ? 0 : this.runtimeOverrideSignature.hashCode());
        h = h * 31 + (this.effectiveExecutionSignature == null ? 0 : this.effectiveExecutionSignature.hashCode());
        h = h * 31 + (this.resolvedLoadJson == null ? 0 : this.resolvedLoadJson.hashCode());
        h = h * 31 + (this.committedExecutionJson == null ? 0 : this.committedExecutionJson.hashCode());
        h = h * 31 + (this.quarantinedOverridesJson == null ? 0 : this.quarantinedOverridesJson.hashCode());
        h = h * 31 + (this.sourceSummaryJson == null ? 0 : this.sourceSummaryJson.hashCode());
        h = h * 31 + (this.profileJson == null ? 0 : this.profileJson.hashCode());
        h = h * 31 + (this.failureStage == null ? 0 : this.failureStage.hashCode());
        h = h * 31 + (this.failureCode == null ? 0 : this.failureCode.hashCode());
        h = h * 31 + (this.failureSummary == null ? 0 : this.failureSummary.hashCode());
        h = h * 31 + Long.hashCode(this.createdAt);
        h = h * 31 + Long.hashCode(this.updatedAt);
        return h;
    }

    public final String toString() {
        return "ExecutionProfileEntity(profileId=" + this.profileId + ", identityKey=" + this.identityKey + ", revision=" + this.revision + ", parentCommittedProfileId=" + this.parentCommittedProfileId + ", recordState=" + this.recordState + ", verificationLevel=" + this.verificationLevel + ", desiredProfileSignature=" + this.desiredProfileSignature + ", resolvedLoadSignature=" + this.resolvedLoadSignature + ", activeLoadedSignature=" + this.activeLoadedSignature + ", committedExecutionSignature=" + this.committedExecutionSignature + ", runtimeOverrideSignature=" + this.runtimeOverrideSignature + ", effectiveExecutionSignature=" + this.effectiveExecutionSignature + ", resolvedLoadJson=" + this.resolvedLoadJson + ", committedExecutionJson=" + this.committedExecutionJson + ", quarantinedOverridesJson=" + this.quarantinedOverridesJson + ", sourceSummaryJson=" + this.sourceSummaryJson + ", profileJson=" + this.profileJson + ", failureStage=" + this.failureStage + ", failureCode=" + this.failureCode + ", failureSummary=" + this.failureSummary + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ")";
    }
}
