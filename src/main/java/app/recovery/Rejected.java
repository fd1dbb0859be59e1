/*
 * Value that wraps a single MaintenanceFailure; equals, hashCode and toString all defer to it.
 */
package app.recovery;

import ee.Intrinsics;

public final class Rejected {
    public final MaintenanceFailure failure;

    public Rejected(MaintenanceFailure failure) {
        Intrinsics.i("failure", failure);
        this.failure = failure;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rejected)) {
            return false;
        }
        Rejected rejected = (Rejected) obj;
        return Intrinsics.e(this.failure, rejected.failure);
    }

    public final int hashCode() {
        // Uses the failure's own hashCode, which matches equals on that one field.
        return this.failure.hashCode();
    }

    public final String toString() {
        return "Rejected(failure=" + this.failure + ")";
    }
}
