/*
 * Implementation of CandidateState that holds the MaintenanceFailure behind a rejection. Equality,
 * hash and text depend only on that failure.
 */
package app.recovery;

import ee.l_2;

public final class RejectedCandidate implements CandidateState {
    public final MaintenanceFailure failure;

    public RejectedCandidate(MaintenanceFailure failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RejectedCandidate)) {
            return false;
        }
        RejectedCandidate other = (RejectedCandidate) o;
        if (!l_2.e(failure, other.failure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns the failure's hash alone, consistent with equals.
        return failure.hashCode();
    }

    @Override
    public final String toString() {
        return "Rejected(failure=" + failure + ")";
    }
}
