/*
 * Holds a transaction id and a maintenance failure; fields and output match RollbackOutcome2, but
 * the two never compare equal because equals requires a RollbackRecord.
 */
package app.recovery;

import ee.l_2;

public final class RollbackRecord {
    public final String transactionId;

    public RollbackRecord(MaintenanceFailure maintenanceFailure, String str) {
        this.transactionId = str;
        this.failure = maintenanceFailure;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RollbackRecord)) {
            return false;
        }
        RollbackRecord rollbackRecord = (RollbackRecord) obj;
        return l_2.e(this.transactionId, rollbackRecord.transactionId) && l_2.e(this.failure, rollbackRecord.failure);
    }

    /**
     * hashCode is transactionId·31 + failure, so both fields must be set before the record is
     * hashed.
     */
    public final int hashCode() {
        return this.failure.hashCode() + (this.transactionId.hashCode() * 31);
    }

    public final String toString() {
        return "RolledBack(transactionId=" + this.transactionId + ", failure=" + this.failure + ")";
    }

    public final MaintenanceFailure failure;
}
