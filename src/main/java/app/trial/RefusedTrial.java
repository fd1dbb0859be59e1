/*
 * Carries the reason a trial was refused. Its printed text matches RefusedSession's, so only the
 * class, never toString, tells them apart; equals accepts only RefusedTrial objects.
 */
package app.trial;

import app.runtime.Intrinsics;
import app.runtime3.StringFormatter;

public final class RefusedTrial {
    public final String reason;

    public RefusedTrial(String reason) {
        this.reason = reason;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof RefusedTrial) {
            return Intrinsics.areEqual(this.reason, ((RefusedTrial) other).reason);
        }
        return false;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return StringFormatter.concat("Refused(reason=", this.reason, ")");
    }
}
