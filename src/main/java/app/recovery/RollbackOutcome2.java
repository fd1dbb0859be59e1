/*
 * Pairs a transaction id with a maintenance failure; it prints as RolledBack(...), the same text
 * RollbackRecord produces, so a log line does not show which of the two types was involved.
 */
package app.recovery;

import ee.l_2;

public final class RollbackOutcome2 {
    public final String transactionId;

    /**
     * Failure comes before transaction id here; hashCode dereferences both, so neither may be
     * null.
     */
    public RollbackOutcome2(MaintenanceFailure maintenanceFailure, String str) {
        this.transactionId = str;
        this.failure = maintenanceFailure;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RollbackOutcome2)) {
            return false;
        }
        RollbackOutcome2 rollbackOutcome2 = (RollbackOutcome2) obj;
        return l_2.e(this.transactionId, rollbackOutcome2.transactionId) && l_2.e(this.failure, rollbackOutcome2.failure);
    }

    public final int hashCode() {
        return this.failure.hashCode() + (this.transactionId.hashCode() * 31);
    }

    public final String toString() {
        return "RolledBack(transactionId=" + this.transactionId + ", failure=" + this.failure + ")";
    }

    public final MaintenanceFailure failure;
}
