/*
 * ReadResult carrying a MemoryError, the counterpart to Found; equality and the hash depend only
 * on the error.
 */
package agent.memory;

import ee.Intrinsics;

public final class RejectedLookup implements ReadResult {

    public final MemoryError error;

    public RejectedLookup(final MemoryError error) {
        this.error = error;
    }

    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RejectedLookup rejectedLookup)) {
            return false;
        }
        return Intrinsics.areEqual(this.error, rejectedLookup.error);
    }

    public int hashCode() {
        // Uses the error's own hash, so equal errors give equal lookups with the same hash.
        return this.error.hashCode();
    }

    public String toString() {
        return "Rejected(error=" + this.error + ")";
    }
}
