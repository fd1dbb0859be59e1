/*
 * Holds one journal entry for a tuning transaction. It records the transaction, identity key, job,
 * pending profile and rollback profile identifiers, a resolved load signature, state and stage
 * strings, a recovery attempt count, and created and updated times. copy derives a new entry that
 * can change the rollback target, state, stage, attempt count and updated time, while the other
 * six fields are carried over. equals and hashCode cover all eleven fields, so entries that differ
 * only in updatedAt are unequal.
 */
package com.ralbetro.mca;

public class TuningJournalEntity {
    public final String transactionId;
    public final String identityKey;
    public final String jobId;
    public final String pendingProfileId;
    public final String rollbackTargetProfileId;
    public final String resolvedLoadSignature;
    public final String state;
    public final String stage;
    public final int recoveryAttempts;
    public final long createdAt;
    public final long updatedAt;

    /**
     * transactionId, identityKey, pendingProfileId, resolvedLoadSignature, state and stage are
     * passed to ee.l_2.i by name. jobId and rollbackTargetProfileId are not, and hashCode treats
     * those two as possibly null.
     */
    public TuningJournalEntity(String transactionId, String identityKey, String jobId, String pendingProfileId, String rollbackTargetProfileId, String resolvedLoadSignature, String state, String stage, int recoveryAttempts, long createdAt, long updatedAt) {
        ee.l_2.i("transactionId", transactionId);
        ee.l_2.i("identityKey", identityKey);
        ee.l_2.i("pendingProfileId", pendingProfileId);
        ee.l_2.i("resolvedLoadSignature", resolvedLoadSignature);
        ee.l_2.i("state", state);
        ee.l_2.i("stage", stage);
        this.transactionId = transactionId;
        this.identityKey = identityKey;
        this.jobId = jobId;
        this.pendingProfileId = pendingProfileId;
        this.rollbackTargetProfileId = rollbackTargetProfileId;
        this.resolvedLoadSignature = resolvedLoadSignature;
        this.state = state;
        this.stage = stage;
        this.recoveryAttempts = recoveryAttempts;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    // Set bits in mask keep the entity's current value instead of the given argument.
    public static TuningJournalEntity copy(TuningJournalEntity entity, String rollbackTargetProfileId, String state, String stage, int recoveryAttempts, long updatedAt, int mask) {
        String transactionId = entity.transactionId;
        String identityKey = entity.identityKey;
        String jobId = entity.jobId;
        String pendingProfileId = entity.pendingProfileId;
        // Only bits 0x10 (rollback target) and 0x100 (recovery attempts) are read; state, stage
        // and updatedAt always come from the arguments. For example, mask 0x110 makes copy(e,
        // null, "done", "final", 0, t, 0x110) change only state, stage and updatedAt.
        String rollbackTarget = (mask & 0x10) != 0 ? entity.rollbackTargetProfileId : rollbackTargetProfileId;
        String resolvedLoadSignature = entity.resolvedLoadSignature;
        int attempts = (mask & 0x100) != 0 ? entity.recoveryAttempts : recoveryAttempts;
        // createdAt is carried over, so the entry keeps its creation time while updatedAt takes
        // the new value.
        long createdAt = entity.createdAt;
        ee.l_2.i("transactionId", transactionId);
        ee.l_2.i("identityKey", identityKey);
        ee.l_2.i("pendingProfileId", pendingProfileId);
        ee.l_2.i("resolvedLoadSignature", resolvedLoadSignature);
        ee.l_2.i("state", state);
        ee.l_2.i("stage", stage);
        return new TuningJournalEntity(transactionId, identityKey, jobId, pendingProfileId, rollbackTarget, resolvedLoadSignature, state, stage, attempts, createdAt, updatedAt);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TuningJournalEntity)) {
            return false;
        }
        TuningJournalEntity tuningJournalEntity = (TuningJournalEntity) obj;
        if (!ee.l_2.e(this.transactionId, tuningJournalEntity.transactionId)) {
            return false;
        }
        if (!ee.l_2.e(this.identityKey, tuningJournalEntity.identityKey)) {
            return false;
        }
        if (!ee.l_2.e(this.jobId, tuningJournalEntity.jobId)) {
            return false;
        }
        if (!ee.l_2.e(this.pendingProfileId, tuningJournalEntity.pendingProfileId)) {
            return false;
        }
        if (!ee.l_2.e(this.rollbackTargetProfileId, tuningJournalEntity.rollbackTargetProfileId)) {
            return false;
        }
        if (!ee.l_2.e(this.resolvedLoadSignature, tuningJournalEntity.resolvedLoadSignature)) {
            return false;
        }
        if (!ee.l_2.e(this.state, tuningJournalEntity.state)) {
            return false;
        }
        if (!ee.l_2.e(this.stage, tuningJournalEntity.stage)) {
            return false;
        }
        if (this.recoveryAttempts != tuningJournalEntity.recoveryAttempts) {
            return false;
        }
        if (this.createdAt != tuningJournalEntity.createdAt) {
            return false;
        }
        return this.updatedAt == tuningJournalEntity.updatedAt;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and updatedAt is added last
        // through Long.hashCode. A null jobId or rollbackTargetProfileId contributes 0.
        int d = l.e0_2.d(this.transactionId.hashCode() * 31, 31, this.identityKey);
        String str = this.jobId;
        int d2 = l.e0_2.d((d + (str == null ? 0 : str.hashCode())) * 31, 31, this.pendingProfileId);
        String str2 = this.rollbackTargetProfileId;
        return Long.hashCode(this.updatedAt) + l.e0_2.f(this.createdAt, nb.i_2.a(this.recoveryAttempts, l.e0_2.d(l.e0_2.d(l.e0_2.d((d2 + (str2 != null ? str2.hashCode() : 0)) * 31, 31, this.resolvedLoadSignature), 31, this.state), 31, this.stage), 31), 31);
    }

    @Override
    public String toString() {
        // The labels passed give the output order, from transactionId first to updatedAt last,
        // closed by a parenthesis.
        StringBuilder v = l.e0_2.v("TuningJournalEntity(transactionId=", this.transactionId, ", identityKey=", this.identityKey, ", jobId=");
        d2.y_2.t(v, this.jobId, ", pendingProfileId=", this.pendingProfileId, ", rollbackTargetProfileId=");
        d2.y_2.t(v, this.rollbackTargetProfileId, ", resolvedLoadSignature=", this.resolvedLoadSignature, ", state=");
        d2.y_2.t(v, this.state, ", stage=", this.stage, ", recoveryAttempts=");
        l.e0_2.y(v, this.recoveryAttempts, ", createdAt=", this.createdAt);
        return nb.i_2.g(this.updatedAt, ", updatedAt=", ")", v);
    }
}
