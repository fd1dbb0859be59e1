/*
 * Value that pairs a transaction id with a MaintenanceFailure; both fields drive equals, hashCode
 * and toString.
 */
package app.recovery;

import ee.Intrinsics;

public final class RecoveryRequired {
    public final String transactionId;
    public final MaintenanceFailure failure;

    /**
     * The parameters come in the order failure, then transactionId, the reverse of the field
     * order, so positional calls must follow this signature.
     */
    public RecoveryRequired(MaintenanceFailure failure, String transactionId) {
        this.transactionId = transactionId;
        this.failure = failure;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecoveryRequired)) {
            return false;
        }
        RecoveryRequired recoveryRequired = (RecoveryRequired) obj;
        return Intrinsics.e(this.transactionId, recoveryRequired.transactionId) && Intrinsics.e(this.failure, recoveryRequired.failure);
    }

    public final int hashCode() {
        // Both fields are dereferenced, so hashCode throws if either one is null.
        return this.failure.hashCode() + (this.transactionId.hashCode() * 31);
    }

    public final String toString() {
        return "RecoveryRequired(transactionId=" + this.transactionId + ", failure=" + this.failure + ")";
    }
}
