/*
 * Implementation of SaveOutcome that wraps one MaintenanceFailure, which alone decides equality,
 * hash and text.
 */
package app.recovery;

import ee.l_2;

public final class RejectedResult implements SaveOutcome {
    public final MaintenanceFailure failure;

    public RejectedResult(MaintenanceFailure failure) {
        l_2.i("failure", failure);
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A RejectedOutcome or RejectedCandidate holding the same failure is not equal, because
        // this test requires this exact class.
        if (!(o instanceof RejectedResult)) {
            return false;
        }
        RejectedResult other = (RejectedResult) o;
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
        return "Rejected(failure=" + failure + ")";
    }
}
