/*
 * Trash outcome that pairs a transaction id with a MaintenanceFailure. Both fields decide equality
 * and hash, and both appear in the text.
 */
package app.recovery;

import ee.l_2;

public final class RecoveryRequiredWithId implements TrashOutcome {
    public final String transactionId;
    public final MaintenanceFailure failure;

    /**
     * The parameters run failure first and transactionId second, the reverse of the field order,
     * so callers must pass them in that order.
     */
    public RecoveryRequiredWithId(MaintenanceFailure failure, String transactionId) {
        this.transactionId = transactionId;
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecoveryRequiredWithId)) {
            return false;
        }
        RecoveryRequiredWithId other = (RecoveryRequiredWithId) o;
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
        // Folds transactionId and then failure with a 31 multiplier, the same order in which
        // equals compares them.
        int result = transactionId.hashCode() * 31;
        return failure.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "RecoveryRequired(transactionId=" + transactionId + ", failure=" + failure + ")";
    }
}
