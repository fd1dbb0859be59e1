package app.bridge2;

import app.intrinsics.Intrinsics;

/**
 * Outcome of a refused write. Equality and hash follow the failure, which must be non-null for
 * hashCode.
 */
public final class RejectedOutcome implements WriteOutcome {
    public final ActionFailure failure;

    public RejectedOutcome(ActionFailure failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        return other instanceof RejectedOutcome ? Intrinsics.areEqual(this.failure, ((RejectedOutcome)other).failure) : false;
    }

    @Override
    public final int hashCode() {
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        return "Rejected(failure=" + this.failure + ")";
    }
}
