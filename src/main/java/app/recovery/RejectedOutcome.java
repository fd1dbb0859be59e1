/*
 * Implementation of TrashOutcome that wraps one MaintenanceFailure, which is passed to l_2.i and
 * alone decides equality, hash and text.
 */
package app.recovery;

import ee.l_2;

public final class RejectedOutcome implements TrashOutcome {
    public final MaintenanceFailure failure;

    public RejectedOutcome(MaintenanceFailure failure) {
        l_2.i("failure", failure);
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RejectedOutcome)) {
            return false;
        }
        RejectedOutcome other = (RejectedOutcome) o;
        if (!l_2.e(failure, other.failure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return failure.hashCode();
    }

    @Override
    public final String toString() {
        // RejectedCandidate and RejectedResult produce exactly this text, so logs cannot tell the
        // three apart, although equals can because it requires a RejectedOutcome.
        return "Rejected(failure=" + failure + ")";
    }
}
