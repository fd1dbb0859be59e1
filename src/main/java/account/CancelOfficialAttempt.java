/*
 * Effect asking the caller to cancel an attempt by its id. AuthAttempt.fail and expire emit it
 * whenever an attempt id exists, after any window close. Equality and hash depend on the id alone,
 * so two effects for the same attempt compare equal.
 */
package account;

import app.runtime3.StringFormatter;

import runtime.Intrinsics;

public final class CancelOfficialAttempt {
    public final String attemptId;

    public CancelOfficialAttempt(String str) {
        Intrinsics.checkNotNullParameter("attemptId", str);
        this.attemptId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelOfficialAttempt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attemptId, ((CancelOfficialAttempt) obj).attemptId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.attemptId.hashCode();
    }

    public final String toString() {
        return StringFormatter.format("CancelOfficialAttempt(attemptId=", this.attemptId, ")");
    }
}
