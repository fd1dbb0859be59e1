/*
 * Wraps one tool package error as a rejected result; equality, hashing and text all come from that
 * single error.
 */
package app.elrevo;

import app.lang.Checks;

public final class RejectedOutcome implements RejectedResult {

    public final ToolPackageError error;

    public RejectedOutcome(ToolPackageError toolPackageError) {
        // The error is not checked here, and hashCode needs it to be non-null.
        this.error = toolPackageError;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RejectedOutcome)) {
            return false;
        }
        return Checks.areEqual(this.error, ((RejectedOutcome) obj).error);
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return "Rejected(error=" + this.error + ")";
    }
}
