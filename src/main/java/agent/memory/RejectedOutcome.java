/*
 * Failure variant of MemoryOutcome that carries a MemoryError, with equality and hash taken from
 * the error. Unlike RejectedIngest, the constructor stores the error without a null check.
 */
package agent.memory;

import ee.Intrinsics;

public final class RejectedOutcome implements MemoryOutcome {
    public final MemoryError error;

    public RejectedOutcome(MemoryError memoryError) {
        this.error = memoryError;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RejectedOutcome)) {
            return false;
        }
        return Intrinsics.areEqual(this.error, ((RejectedOutcome) other).error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the error's toString, which shows only its code.
        return "Rejected(error=" + this.error + ")";
    }
}
