package app.bridge2;

import app.intrinsics.Intrinsics;

/**
 * Load state that says why loading could not happen. Equality follows the failure's code and
 * message.
 */
public final class UnavailableState implements LoadState {
    public final ActionFailure failure;

    public UnavailableState(ActionFailure failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        return other instanceof UnavailableState ? Intrinsics.areEqual(this.failure, ((UnavailableState)other).failure) : false;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null failure, because the failure is dereferenced here.
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        return "Unavailable(failure=" + this.failure + ")";
    }
}
