/*
 * Immutable record of one tuning job. It holds the job's id, identity key, state and phase
 * strings, an optional candidate profile, cancellation and auto-apply flags, an optional failure
 * code and summary, and creation, update and heartbeat times. copy$default builds an updated copy
 * in which mask bits choose, per field, between the current value and the argument. jobId,
 * identityKey, autoApplyLoadChanges and createdAt are always carried over unchanged. equals,
 * hashCode and toString cover all twelve fields.
 */
package com.ralbetro.mca;

public final class TuningJobEntity {
    public final boolean autoApplyLoadChanges;
    public final boolean cancellationRequested;
    public final long createdAt;
    public final String candidateProfileId;
    public final String failureCode;
    public final String failureSummary;
    public final String identityKey;
    public final String jobId;
    public final long lastHeartbeatAt;
    public final String phase;
    public final String state;
    public final long updatedAt;

    /**
     * Only jobId, identityKey, state and phase go through ee.l_2.i here. hashCode treats
     * candidateProfileId, failureCode and failureSummary as possibly null.
     */
    public TuningJobEntity(String jobId, String identityKey, String state, String candidateProfileId, String phase, boolean autoApplyLoadChanges, boolean cancellationRequested, String failureCode, String failureSummary, long createdAt, long updatedAt, long lastHeartbeatAt) {
        ee.l_2.i("jobId", jobId);
        ee.l_2.i("identityKey", identityKey);
        ee.l_2.i("state", state);
        ee.l_2.i("phase", phase);
        this.jobId = jobId;
        this.identityKey = identityKey;
        this.state = state;
        this.candidateProfileId = candidateProfileId;
        this.phase = phase;
        this.autoApplyLoadChanges = autoApplyLoadChanges;
        this.cancellationRequested = cancellationRequested;
        this.failureCode = failureCode;
        this.failureSummary = failureSummary;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.lastHeartbeatAt = lastHeartbeatAt;
    }

    /* Bits of mask select which fields keep the current value instead of the given one. */
    public static TuningJobEntity copy$default(TuningJobEntity tuningJobEntity, String state, String candidateProfileId, String phase, boolean cancellationRequested, String failureCode, String failureSummary, long updatedAt, long lastHeartbeatAt, int mask) {
        // The mask bits are 4 for state, 8 for candidateProfileId, 64 for cancellationRequested,
        // 128 for failureCode, 256 for failureSummary, 1024 for updatedAt and 2048 for
        // lastHeartbeatAt. When a bit is set, the matching argument is ignored. Phase has no bit
        // and always comes from the argument. Example: with mask 2048 and updatedAt=5000, the copy
        // keeps the stored lastHeartbeatAt and takes state, profile, flag, failure values and
        // updatedAt=5000 from the arguments, nulls included.
        String newState;
        String newCandidateProfileId;
        String newFailureCode;
        long newUpdatedAt;
        long newLastHeartbeatAt;
        // These four fields have no argument, so a copy never changes them.
        String jobId = tuningJobEntity.jobId;
        String identityKey = tuningJobEntity.identityKey;
        if ((mask & 4) != 0) {
            newState = tuningJobEntity.state;
        } else {
            newState = state;
        }
        if ((mask & 8) != 0) {
            newCandidateProfileId = tuningJobEntity.candidateProfileId;
        } else {
            newCandidateProfileId = candidateProfileId;
        }
        boolean autoApplyLoadChanges = tuningJobEntity.autoApplyLoadChanges;
        if ((mask & 64) != 0) {
            cancellationRequested = tuningJobEntity.cancellationRequested;
        }
        boolean newCancellationRequested = cancellationRequested;
        if ((mask & 128) != 0) {
            newFailureCode = tuningJobEntity.failureCode;
        } else {
            newFailureCode = failureCode;
        }
        if ((mask & 256) != 0) {
            failureSummary = tuningJobEntity.failureSummary;
        }
        long createdAt = tuningJobEntity.createdAt;
        if ((mask & 1024) != 0) {
            newUpdatedAt = tuningJobEntity.updatedAt;
        } else {
            newUpdatedAt = updatedAt;
        }
        if ((mask & 2048) != 0) {
            newLastHeartbeatAt = tuningJobEntity.lastHeartbeatAt;
        } else {
            newLastHeartbeatAt = lastHeartbeatAt;
        }
        tuningJobEntity.getClass();
        ee.l_2.i("jobId", jobId);
        ee.l_2.i("identityKey", identityKey);
        ee.l_2.i("state", newState);
        // Phase is taken from the argument without a mask check, so a caller must pass the current
        // phase to keep it.
        ee.l_2.i("phase", phase);
        return new TuningJobEntity(jobId, identityKey, newState, newCandidateProfileId, phase, autoApplyLoadChanges, newCancellationRequested, newFailureCode, failureSummary, createdAt, newUpdatedAt, newLastHeartbeatAt);
    }

    public final boolean getAutoApplyLoadChanges() {
        return this.autoApplyLoadChanges;
    }

    public final String getJobId() {
        return this.jobId;
    }

    /**
     * Compares all twelve fields: strings through ee.l_2.e and primitives with !=.
     */
    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof TuningJobEntity)) {
            return false;
        }
        TuningJobEntity other = (TuningJobEntity) p0;
        if (!ee.l_2.e(this.jobId, other.jobId)) {
            return false;
        }
        if (!ee.l_2.e(this.identityKey, other.identityKey)) {
            return false;
        }
        if (!ee.l_2.e(this.state, other.state)) {
            return false;
        }
        if (!ee.l_2.e(this.candidateProfileId, other.candidateProfileId)) {
            return false;
        }
        if (!ee.l_2.e(this.phase, other.phase)) {
            return false;
        }
        if (this.autoApplyLoadChanges != other.autoApplyLoadChanges) {
            return false;
        }
        if (this.cancellationRequested != other.cancellationRequested) {
            return false;
        }
        if (!ee.l_2.e(this.failureCode, other.failureCode)) {
            return false;
        }
        if (!ee.l_2.e(this.failureSummary, other.failureSummary)) {
            return false;
        }
        if (this.createdAt != other.createdAt) {
            return false;
        }
        if (this.updatedAt != other.updatedAt) {
            return false;
        }
        if (this.lastHeartbeatAt != other.lastHeartbeatAt) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds each field's hash with factor 31 in the order equals compares them. The nullable
        // strings contribute 0 when null.
        int d = l.e0_2.d(l.e0_2.d(this.jobId.hashCode() * 31, 31, this.identityKey), 31, this.state);
        String profileId = this.candidateProfileId;
        int hashCode = (d + (profileId == null ? 0 : profileId.hashCode())) * 31;
        int e = l.e0_2.e(l.e0_2.e(l.e0_2.d(hashCode, 31, this.phase), 31, this.autoApplyLoadChanges), 31, this.cancellationRequested);
        String code = this.failureCode;
        int hashCode2 = (e + (code == null ? 0 : code.hashCode())) * 31;
        String summary = this.failureSummary;
        int summaryHash = summary != null ? summary.hashCode() : 0;
        return Long.hashCode(this.lastHeartbeatAt) + l.e0_2.f(this.updatedAt, l.e0_2.f(this.createdAt, (hashCode2 + summaryHash) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder v = l.e0_2.v("TuningJobEntity(jobId=", this.jobId, ", identityKey=", this.identityKey, ", state=");
        d2.y_2.t(v, this.state, ", candidateProfileId=", this.candidateProfileId, ", phase=");
        vk.x_2.n(this.phase, ", autoApplyLoadChanges=", ", cancellationRequested=", v, this.autoApplyLoadChanges);
        nb.i_2.s(", failureCode=", this.failureCode, ", failureSummary=", v, this.cancellationRequested);
        // Appends the fields in constructor order, ending with updatedAt and lastHeartbeatAt
        // before the closing parenthesis.
        j9.g.r(this.createdAt, this.failureSummary, ", createdAt=", v);
        a7.e_2.u(this.updatedAt, ", updatedAt=", ", lastHeartbeatAt=", v);
        return l.e0_2.l(this.lastHeartbeatAt, ")", v);
    }
}
