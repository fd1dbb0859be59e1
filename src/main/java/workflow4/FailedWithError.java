/*
 * A WorkflowOutcome for a failed run that carries a Throwable; equality and hash code follow that
 * throwable.
 */
package workflow4;

import runtime.Intrinsics;

/** Failed result carrying the error. */
public final class FailedWithError implements WorkflowOutcome {
    public final Throwable error;

    /**
     * error has no null check; with a null error, hashCode throws NullPointerException, while
     * toString prints null.
     */
    public FailedWithError(Throwable error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedWithError)) {
            return false;
        }
        FailedWithError failedWithError = (FailedWithError) other;
        if (!Intrinsics.areEqual(this.error, failedWithError.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Failed(error=");
        sb.append(this.error);
        sb.append(")");
        return sb.toString();
    }
}
