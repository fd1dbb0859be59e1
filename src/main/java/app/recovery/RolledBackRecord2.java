/*
 * Records a rollback as both a ChatImageState and a RecoveryResult: the transaction id, a failure
 * and the journal path. Equality compares the three fields in that order and stops at the first
 * difference.
 */
package app.recovery;

public final class RolledBackRecord2 implements ChatImageState, RecoveryResult {
    public final String transactionId;
    public final MaintenanceFailure failure;
    public final String journalPath;

    public RolledBackRecord2(String transactionId, MaintenanceFailure failure, String journalPath) {
        this.transactionId = transactionId;
        this.failure = failure;
        this.journalPath = journalPath;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RolledBackRecord2)) {
            return false;
        }
        RolledBackRecord2 rolledBackRecord2 = (RolledBackRecord2) obj;
        if (!ee.l_2.e(this.transactionId, rolledBackRecord2.transactionId)) {
            return false;
        }
        if (!ee.l_2.e(this.failure, rolledBackRecord2.failure)) {
            return false;
        }
        if (!ee.l_2.e(this.journalPath, rolledBackRecord2.journalPath)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Weights transactionId by 961, failure by 31 and journalPath by 1. All three are
        // dereferenced here, so each must be non-null before the record is hashed.
        return this.journalPath.hashCode() + ((this.failure.hashCode() + (this.transactionId.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return new StringBuilder("RolledBack(transactionId=").append(this.transactionId).append(", failure=").append(this.failure).append(", journalPath=").append(this.journalPath).append(")").toString();
    }
}
