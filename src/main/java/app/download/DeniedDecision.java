/*
 * CompareKey meaning a request was denied, carrying its ErrorKind reason; the reason must not be
 * null, and two decisions are equal when they hold the same reason, compared with ==.
 */
package app.download;

import app.console.ErrorKind;
import lang.Intrinsics;

public class DeniedDecision implements CompareKey {

    public final ErrorKind reason;

    public DeniedDecision(ErrorKind errorKind) {
        Intrinsics.checkNotNullParameter("reason", errorKind);
        this.reason = errorKind;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeniedDecision)) {
            return false;
        }
        return this.reason == ((DeniedDecision) obj).reason;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Denied(reason=" + this.reason + ")";
    }
}
