/*
 * Recovery result for a refused attempt, holding the failure and, when known, the transaction id
 * it belonged to.
 */
package app.recovery;

import ee.l_2;

public final class RejectedAttempt implements RecoveryResult {
    public final String transactionId;

    /**
     * This form leaves transactionId null; equals and hashCode both handle that case, and a null
     * id adds 0 to the hash.
     */
    public RejectedAttempt(MaintenanceFailure maintenanceFailure) {
        this.failure = maintenanceFailure;
        this.transactionId = null;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RejectedAttempt)) {
            return false;
        }
        RejectedAttempt rejectedAttempt = (RejectedAttempt) obj;
        return l_2.e(this.failure, rejectedAttempt.failure) && l_2.e(this.transactionId, rejectedAttempt.transactionId);
    }

    public final int hashCode() {
        int iHashCode = this.failure.hashCode() * 31;
        String str = this.transactionId;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "Rejected(failure=" + this.failure + ", transactionId=" + this.transactionId + ")";
    }

    /**
     * Use this form when the refusal is tied to a transaction; failure must still be non-null
     * because hashCode dereferences it.
     */
    public RejectedAttempt(MaintenanceFailure maintenanceFailure, String str) {
        this.failure = maintenanceFailure;
        this.transactionId = str;
    }

    public final MaintenanceFailure failure;
}
