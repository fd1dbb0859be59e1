/*
 * Wraps the MaintenanceFailure behind a rejection; equality, hash and text delegate to it.
 */
package app.recovery;

import ee.l_2;

/**
 * A rejection carrying the failure that caused it.
 */
public final class Rejected2 {
    public final MaintenanceFailure failure;

    public Rejected2(MaintenanceFailure failure) {
        // failure goes through l_2.i before it is stored, and hashCode relies on failure being
        // non-null.
        l_2.i("failure", failure);
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Rejected2)) {
            return false;
        }
        Rejected2 rejected2 = (Rejected2) other;
        if (!l_2.e(this.failure, rejected2.failure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        // The text label reads Rejected, not Rejected2, so output shows the shorter name.
        return "Rejected(failure=" + this.failure + ")";
    }
}
