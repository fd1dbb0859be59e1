/*
 * Failure variant of IngestOutcome and counterpart of IngestedResult: it wraps a non-null
 * MemoryError, and its equality and hash are those of the error.
 */
package agent.memory;

import ee.Intrinsics;

public final class RejectedIngest implements IngestOutcome {
    public final MemoryError error;

    public RejectedIngest(MemoryError memoryError) {
        Intrinsics.checkNotNullParameter("error", memoryError);
        this.error = memoryError;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RejectedIngest)) {
            return false;
        }
        return Intrinsics.areEqual(this.error, ((RejectedIngest) other).error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        // Shows only the error code, since MemoryError.toString leaves out the message.
        return "Rejected(error=" + this.error + ")";
    }
}
