/*
 * Minimal refusal value carrying only a maintenance failure; equality and hash come from that
 * failure alone, and unlike RejectedAttempt it does not implement RecoveryResult.
 */
package app.recovery;

import ee.l_2;

public final class RejectedResult2 {
    public RejectedResult2(MaintenanceFailure maintenanceFailure) {
        l_2.i("failure", maintenanceFailure);
        this.failure = maintenanceFailure;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof RejectedResult2) && l_2.e(this.failure, ((RejectedResult2) obj).failure));
    }

    public final int hashCode() {
        return this.failure.hashCode();
    }

    public final String toString() {
        return "Rejected(failure=" + this.failure + ")";
    }

    public final MaintenanceFailure failure;
}
