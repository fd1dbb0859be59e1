/*
 * Read model of what is stored for one model's runtime tuning: its id and identity key, the
 * profile pointers row, the active and pending CandidateProfile, and the active TuningJobEntity.
 * Only modelId and identityKey go through ee.l_2.i. The other four may be null, and hashCode
 * treats each null as 0. equals and hashCode cover all six fields in declaration order.
 */
package com.ralbetro.mca;

import util.HashUtils;

public final class PersistedModelRuntimeSummary {
    public final String modelId;
    public final String identityKey;
    /**
     * Profile pointers row for the model; may be null.
     */
    public final ProfilePointersEntity pointers;
    public final CandidateProfile activeProfile;
    /**
     * Same type as activeProfile; may be null.
     */
    public final CandidateProfile pendingProfile;
    /**
     * Tuning job currently recorded for the model; may be null.
     */
    public final TuningJobEntity activeJob;

    /**
     * The fourth and fifth arguments share the type CandidateProfile and become activeProfile and
     * pendingProfile in that order, so swapped arguments still compile.
     */
    public PersistedModelRuntimeSummary(String modelId, String identityKey, ProfilePointersEntity modelRepository, CandidateProfile executionProfileEntity, CandidateProfile executionProfileEntity2, TuningJobEntity tuningJobEntity) {
        ee.l_2.i("modelId", modelId);
        ee.l_2.i("identityKey", identityKey);
        this.modelId = modelId;
        this.identityKey = identityKey;
        this.pointers = modelRepository;
        this.activeProfile = executionProfileEntity;
        this.pendingProfile = executionProfileEntity2;
        this.activeJob = tuningJobEntity;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersistedModelRuntimeSummary)) {
            return false;
        }
        PersistedModelRuntimeSummary persistedModelRuntimeSummary = (PersistedModelRuntimeSummary) obj;
        if (!ee.l_2.e(this.modelId, persistedModelRuntimeSummary.modelId)) {
            return false;
        }
        if (!ee.l_2.e(this.identityKey, persistedModelRuntimeSummary.identityKey)) {
            return false;
        }
        if (!ee.l_2.e(this.pointers, persistedModelRuntimeSummary.pointers)) {
            return false;
        }
        if (!ee.l_2.e(this.activeProfile, persistedModelRuntimeSummary.activeProfile)) {
            return false;
        }
        if (!ee.l_2.e(this.pendingProfile, persistedModelRuntimeSummary.pendingProfile)) {
            return false;
        }
        if (!ee.l_2.e(this.activeJob, persistedModelRuntimeSummary.activeJob)) {
            return false;
        }
        return true;
    }

    /**
     * Each step adds a field's hash and multiplies by 31. With all four optional fields null, the
     * result is keyHash * 31^3 = keyHash * 29791.
     */
    public final int hashCode() {
        int keyHash = HashUtils.combineString(this.modelId.hashCode() * 31, 31, this.identityKey);
        ProfilePointersEntity modelRepository = this.pointers;
        int hashCode = (keyHash + (modelRepository == null ? 0 : modelRepository.hashCode())) * 31;
        CandidateProfile executionProfileEntity = this.activeProfile;
        int hashCode2 = (hashCode + (executionProfileEntity == null ? 0 : executionProfileEntity.hashCode())) * 31;
        CandidateProfile executionProfileEntity2 = this.pendingProfile;
        int hashCode3 = (hashCode2 + (executionProfileEntity2 == null ? 0 : executionProfileEntity2.hashCode())) * 31;
        TuningJobEntity tuningJobEntity = this.activeJob;
        return hashCode3 + (tuningJobEntity != null ? tuningJobEntity.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = HashUtils.builderOfStrings("PersistedModelRuntimeSummary(modelId=", this.modelId, ", identityKey=", this.identityKey, ", pointers=");
        sb.append(this.pointers);
        sb.append(", activeProfile=");
        sb.append(this.activeProfile);
        sb.append(", pendingProfile=");
        sb.append(this.pendingProfile);
        sb.append(", activeJob=");
        sb.append(this.activeJob);
        sb.append(")");
        return sb.toString();
    }
}
