/*
 * Immutable value record for one measurement of a candidate under a profile: two ids, an optional
 * job id, four pass/accept flags, a metrics JSON string, an optional failure code and a creation
 * timestamp. equals, hashCode and toString each walk the ten fields in declaration order, so all
 * three must change together when a field is added or removed.
 */
package com.ralbetro.mca;

import pointer.icon.StringBuilderUtils;
import app.chat3.ComposeUtilsKt;
import ee.l_2;
import labels.BooleanLabelAppender;
import app.localapi.Utils;
import util.HashUtils;

public final class CandidateMeasurementEntity {
    public final String measurementId;
    public final String profileId;
    /**
     * jobId, metricsJson and failureCode are not passed to l_2.i in the constructor, unlike
     * measurementId and profileId. jobId and failureCode are the fields that hashCode treats as
     * possibly null.
     */
    public final String jobId;
    public final boolean correctnessPassed;
    public final boolean safetyPassed;
    public final boolean effectiveSignatureMatched;
    public final boolean accepted;
    public final String metricsJson;
    public final String failureCode;
    /**
     * Creation time as a long; hashCode folds it in last through Long.hashCode.
     */
    public final long createdAt;

    public CandidateMeasurementEntity(String measurementId, String profileId, String jobId, boolean correctnessPassed, boolean safetyPassed, boolean effectiveSignatureMatched, boolean accepted, String metricsJson, String failureCode, long createdAt) {
        l_2.i("measurementId", measurementId);
        l_2.i("profileId", profileId);
        this.measurementId = measurementId;
        this.profileId = profileId;
        this.jobId = jobId;
        this.correctnessPassed = correctnessPassed;
        this.safetyPassed = safetyPassed;
        this.effectiveSignatureMatched = effectiveSignatureMatched;
        this.accepted = accepted;
        this.metricsJson = metricsJson;
        this.failureCode = failureCode;
        this.createdAt = createdAt;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CandidateMeasurementEntity)) {
            return false;
        }
        CandidateMeasurementEntity entity = (CandidateMeasurementEntity) other;
        // Reference fields are compared with l_2.e, and the booleans and createdAt with !=. The
        // first field that differs ends the check.
        if (!l_2.e(this.measurementId, entity.measurementId)) {
            return false;
        }
        if (!l_2.e(this.profileId, entity.profileId)) {
            return false;
        }
        if (!l_2.e(this.jobId, entity.jobId)) {
            return false;
        }
        if (this.correctnessPassed != entity.correctnessPassed) {
            return false;
        }
        if (this.safetyPassed != entity.safetyPassed) {
            return false;
        }
        if (this.effectiveSignatureMatched != entity.effectiveSignatureMatched) {
            return false;
        }
        if (this.accepted != entity.accepted) {
            return false;
        }
        if (!l_2.e(this.metricsJson, entity.metricsJson)) {
            return false;
        }
        if (!l_2.e(this.failureCode, entity.failureCode)) {
            return false;
        }
        return this.createdAt == entity.createdAt;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the usual multiply-by-31 fold: each step multiplies the running value by 31 and
        // adds the next field's hash, and a null jobId or failureCode adds 0.
        // measurementId.hashCode() is called directly, so this line needs measurementId to be
        // non-null.
        int hash = HashUtils.hashString(this.measurementId.hashCode() * 31, 31, this.profileId);
        String jobId = this.jobId;
        int hash2 = HashUtils.hashString(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean((hash + (jobId == null ? 0 : jobId.hashCode())) * 31, 31, this.correctnessPassed), 31, this.safetyPassed), 31, this.effectiveSignatureMatched), 31, this.accepted), 31, this.metricsJson);
        String failureCode = this.failureCode;
        return Long.hashCode(this.createdAt) + ((hash2 + (failureCode != null ? failureCode.hashCode() : 0)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Output has the form CandidateMeasurementEntity(measurementId=..., profileId=..., ...,
        // createdAt=...). The labels passed to the helper calls follow field order, and the
        // closing parenthesis is appended last.
        StringBuilder builder = HashUtils.startBuilder("CandidateMeasurementEntity(measurementId=", this.measurementId, ", profileId=", this.profileId, ", jobId=");
        BooleanLabelAppender.appendStringAndBoolean(this.jobId, ", correctnessPassed=", ", safetyPassed=", builder, this.correctnessPassed);
        StringBuilderUtils.appendBooleans(", effectiveSignatureMatched=", ", accepted=", builder, this.safetyPassed, this.effectiveSignatureMatched);
        ComposeUtilsKt.appendBooleanAndString(", metricsJson=", this.metricsJson, ", failureCode=", builder, this.accepted);
        Utils.appendLong(this.createdAt, this.failureCode, ", createdAt=", builder);
        builder.append(")");
        return builder.toString();
    }
}
