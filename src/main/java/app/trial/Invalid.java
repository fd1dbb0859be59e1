/*
 * Carries the reason a value was judged invalid; two instances are equal when their reasons match.
 */
package app.trial;

import app.runtime.Intrinsics;
import app.runtime3.StringFormatter;

public final class Invalid {
    public final String reason;

    public Invalid(String reason) {
        this.reason = reason;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Invalid) {
            return Intrinsics.areEqual(this.reason, ((Invalid) other).reason);
        }
        return false;
    }

    /**
     * equals tolerates a null reason, but this call does not, so a null reason fails only when
     * hashed.
     */
    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return StringFormatter.concat("Invalid(reason=", this.reason, ")");
    }
}
