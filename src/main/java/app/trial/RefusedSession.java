/*
 * Carries the reason a session was refused. It prints as "Refused(reason=...)", the same text
 * RefusedTrial uses, but equals only matches other RefusedSession objects.
 */
package app.trial;

import app.runtime.Intrinsics;
import app.runtime3.StringFormatter;

public final class RefusedSession {
    public final String reason;

    public RefusedSession(String reason) {
        this.reason = reason;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof RefusedSession) {
            return Intrinsics.areEqual(this.reason, ((RefusedSession) other).reason);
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
