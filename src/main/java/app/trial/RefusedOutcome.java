/*
 * Carries the reason text for a refused trial; equality, the hash and toString all rest on that
 * one string.
 */
package app.trial;

import runtime.Intrinsics;
import app.runtime3.StringFormatter;

public final class RefusedOutcome {

    public final String reason;

    /**
     * reason passes through Intrinsics.checkNotNullParameter before being stored.
     */
    public RefusedOutcome(String reason) {
        Intrinsics.checkNotNullParameter("reason", reason);
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof RefusedOutcome)) {
                return false;
            }
            RefusedOutcome o = (RefusedOutcome) other;
            if (!Intrinsics.areEqual(this.reason, o.reason)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the String hash of reason, which matches equals comparing only reason.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("Refused(reason=", this.reason, ")");
    }

}
