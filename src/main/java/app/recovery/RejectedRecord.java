/*
 * Wraps a maintenance failure as a rejection. Equality and hash come straight from the wrapped
 * failure, so two records holding equal failures are interchangeable.
 */
package app.recovery;

public final class RejectedRecord {
    public final MaintenanceFailure failure;

    public RejectedRecord(MaintenanceFailure failure) {
        // Passed through ee.l_2.i before storing; hashCode dereferences it directly.
        ee.l_2.i("failure", failure);
        this.failure = failure;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RejectedRecord)) {
            return false;
        }
        return ee.l_2.e(this.failure, ((RejectedRecord) obj).failure);
    }

    public final int hashCode() {
        return this.failure.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Rejected(failure=");
        sb.append(this.failure);
        sb.append(")");
        return sb.toString();
    }
}
