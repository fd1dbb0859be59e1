/*
 * A ScanResult that carries only a detail string about an unverified scan, with equality, the hash
 * and toString based on it.
 */
package app.trial;

import app.runtime3.StringFormatter;
import runtime.Intrinsics;

public final class UnverifiedOutcome implements ScanResult {
    public final String detail;

    public UnverifiedOutcome(String detail) {
        // detail goes through Intrinsics.checkNotNullParameter before it is stored.
        Intrinsics.checkNotNullParameter("detail", detail);
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnverifiedOutcome)) {
            return false;
        }
        UnverifiedOutcome o = (UnverifiedOutcome) other;
        if (!Intrinsics.areEqual(this.detail, o.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the String hash of detail directly, which matches equals comparing only detail.
        return this.detail.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("Unverified(detail=", this.detail, ")");
    }

}
