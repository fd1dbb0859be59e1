/*
 * Admission result carrying the MaintenanceFailure that requires recovery. Equality, hash and text
 * depend only on that failure.
 */
package app.recovery;

import ee.l_2;

public final class RecoveryRequiredOutcome implements AdmissionResult {
    public final MaintenanceFailure failure;

    public RecoveryRequiredOutcome(MaintenanceFailure failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecoveryRequiredOutcome)) {
            return false;
        }
        RecoveryRequiredOutcome other = (RecoveryRequiredOutcome) o;
        if (!l_2.e(failure, other.failure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns the failure's own hash, which matches equals because equals compares nothing
        // else.
        return failure.hashCode();
    }

    @Override
    public final String toString() {
        return "RecoveryRequired(failure=" + failure + ")";
    }
}
