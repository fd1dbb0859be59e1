/*
 * Value that pairs a transaction id with a MaintenanceFailure; both fields drive equals and
 * hashCode, with failure first in the constructor.
 */
package app.recovery;

import ee.Intrinsics;

public final class RecoveryRequiredRecord {
    public final String transactionId;
    public final MaintenanceFailure failure;

    public RecoveryRequiredRecord(MaintenanceFailure failure, String transactionId) {
        this.transactionId = transactionId;
        this.failure = failure;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecoveryRequiredRecord)) {
            return false;
        }
        RecoveryRequiredRecord recoveryRequiredRecord = (RecoveryRequiredRecord) obj;
        return Intrinsics.e(this.transactionId, recoveryRequiredRecord.transactionId) && Intrinsics.e(this.failure, recoveryRequiredRecord.failure);
    }

    public final int hashCode() {
        // Both fields are dereferenced, so hashCode throws if either one is null.
        return this.failure.hashCode() + (this.transactionId.hashCode() * 31);
    }

    public final String toString() {
        // The label printed is RecoveryRequired, so this text cannot be told apart from a
        // RecoveryRequired holding the same values.
        return "RecoveryRequired(transactionId=" + this.transactionId + ", failure=" + this.failure + ")";
    }
}
