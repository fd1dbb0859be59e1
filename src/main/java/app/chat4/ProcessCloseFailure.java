/*
 * Value record pairing the name of a close step with the Throwable it raised; step must be
 * non-null, and two failures are equal when both step and error compare equal.
 */
package app.chat4;

import intrinsics.Intrinsics;

public final class ProcessCloseFailure {
    public final String step;
    public final Throwable error;

    public ProcessCloseFailure(String step, Throwable error) {
        Intrinsics.checkNotNullParameter("step", step);
        this.step = step;
        this.error = error;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProcessCloseFailure r)) return false;
        if (!Intrinsics.areEqual(step, r.step)) return false;
        return Intrinsics.areEqual(error, r.error);
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes with the usual 31 multiplier, over the same fields equals
        // compares.
        return step.hashCode() * 31 + error.hashCode();
    }

    @Override
    public final String toString() {
        return "ProcessCloseFailure(step=" + step + ", error=" + error + ")";
    }
}
