/*
 * Holds one MaintenanceFailure as a failed outcome. Equality, hash and text depend on that failure
 * alone.
 */
package app.recovery;

import ee.l_2;

public final class FailedOutcome {
    public final MaintenanceFailure failure;

    public FailedOutcome(MaintenanceFailure failure) {
        // The failure is passed to l_2.i before it is stored.
        l_2.i("failure", failure);
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FailedOutcome)) {
            return false;
        }
        FailedOutcome other = (FailedOutcome) o;
        if (!l_2.e(failure, other.failure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns the failure's own hash, consistent with equals.
        return failure.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(failure=" + failure + ")";
    }
}
