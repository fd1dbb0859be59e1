/*
 * Trash outcome pairing a transaction id with the MaintenanceFailure reported for it. Both fields
 * are compared in equals and folded into the hash.
 */
package app.recovery;

import ee.l_2;

public final class RolledBackOutcome implements TrashOutcome {
    public final String transactionId;
    public final MaintenanceFailure failure;

    /**
     * The parameters run failure first and transactionId second, opposite to the field order, as
     * in RecoveryRequiredWithId.
     */
    public RolledBackOutcome(MaintenanceFailure failure, String transactionId) {
        this.transactionId = transactionId;
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RolledBackOutcome)) {
            return false;
        }
        RolledBackOutcome other = (RolledBackOutcome) o;
        if (!l_2.e(transactionId, other.transactionId)) {
            return false;
        }
        if (!l_2.e(failure, other.failure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = transactionId.hashCode() * 31;
        return failure.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text starts with RolledBack( as RolledBackRecord's does, but it shows the failure in
        // place of kind and detail.
        return "RolledBack(transactionId=" + transactionId + ", failure=" + failure + ")";
    }
}
