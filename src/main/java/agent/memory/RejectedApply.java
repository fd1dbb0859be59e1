/*
 * Commit outcome reporting that applying extraction results was rejected, carrying the
 * MemoryError. Equality and hashing follow that error.
 */
package agent.memory;

import ee.l_2;

public final class RejectedApply implements CommitOutcome {
    public final MemoryError error;

    public RejectedApply(MemoryError error) {
        this.error = error;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RejectedApply)) {
            return false;
        }
        RejectedApply that = (RejectedApply) other;
        return l_2.e(this.error, that.error);
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return "Rejected(error=" + this.error + ")";
    }
}
