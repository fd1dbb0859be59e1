/*
 * Value holder for one recovery step: the transaction and identity it belongs to, the rejected
 * profile, an optional profile to roll back to, and the attempt number. equals, hashCode and
 * toString cover all five fields.
 */
package com.ralbetro.mca;

public final class RuntimeRecoveryPlan {
    public final String transactionId;
    public final String identityKey;
    public final String rejectedProfileId;
    public final String rollbackProfileId;
    public final int recoveryAttempt;

    /**
     * recoveryAttempt comes first in the argument list even though toString and the equality
     * checks treat it last, so callers must keep this order.
     */
    public RuntimeRecoveryPlan(int recoveryAttempt, String transactionId, String identityKey, String rejectedProfileId, String rollbackProfileId) {
        this.transactionId = transactionId;
        this.identityKey = identityKey;
        this.rejectedProfileId = rejectedProfileId;
        this.rollbackProfileId = rollbackProfileId;
        this.recoveryAttempt = recoveryAttempt;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RuntimeRecoveryPlan)) {
            return false;
        }
        RuntimeRecoveryPlan runtimeRecoveryPlan = (RuntimeRecoveryPlan) other;
        // The string fields go through ee.l_2.e in declaration order, and recoveryAttempt is
        // compared with ==.
        if (!ee.l_2.e(this.transactionId, runtimeRecoveryPlan.transactionId) || !ee.l_2.e(this.identityKey, runtimeRecoveryPlan.identityKey) || !ee.l_2.e(this.rejectedProfileId, runtimeRecoveryPlan.rejectedProfileId) || !ee.l_2.e(this.rollbackProfileId, runtimeRecoveryPlan.rollbackProfileId)) {
            return false;
        }
        return this.recoveryAttempt == runtimeRecoveryPlan.recoveryAttempt;
    }

    @Override
    public final int hashCode() {
        // transactionId, identityKey and rejectedProfileId must be non-null here, while a null
        // rollbackProfileId counts as 0. With the three string hashes all 1, no rollback and
        // attempt 2: ((31 + 1) * 31 + 1) * 31 = 30783, times 31 is 954273, plus 2 gives 954275.
        int result = ((this.transactionId.hashCode() * 31 + this.identityKey.hashCode()) * 31 + this.rejectedProfileId.hashCode()) * 31;
        String rollback = this.rollbackProfileId;
        result = (result + (rollback == null ? 0 : rollback.hashCode())) * 31;
        return Integer.hashCode(this.recoveryAttempt) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RuntimeRecoveryPlan(transactionId=");
        builder.append(this.transactionId).append(", identityKey=").append(this.identityKey).append(", rejectedProfileId=");
        builder.append(this.rejectedProfileId).append(", rollbackProfileId=").append(this.rollbackProfileId).append(", recoveryAttempt=");
        return builder.append(this.recoveryAttempt).append(")").toString();
    }
}
