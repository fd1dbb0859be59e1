/*
 * Immutable holder for one accessibility rejection. Equality is delegated to the rejection through
 * Checks.areEqual, and hashCode calls the rejection's own hashCode directly, so hashing needs a
 * non-null rejection.
 */
package a11y.gesture;

import common.Checks;

public final class RejectedResult {
    public final AccessibilityRejection rejection;

    public RejectedResult(AccessibilityRejection rejection) {
        this.rejection = rejection;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RejectedResult)) {
            return false;
        }
        if (!Checks.areEqual(this.rejection, ((RejectedResult) obj).rejection)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.rejection.hashCode();
    }

    public final String toString() {
        return "Rejected(rejection=" + this.rejection + ")";
    }
}
