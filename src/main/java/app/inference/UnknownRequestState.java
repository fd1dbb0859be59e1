/*
 * A DispatchResult carrying a request id and a reason string. Both are null-checked and compared
 * by value, and toString prints the result as Unknown(...).
 */
package app.inference;

import app.tasks.Formatter;
import runtime.Checks;

public final class UnknownRequestState implements DispatchResult {
    public final String requestId;
    public final String reason;

    public UnknownRequestState(String requestId, String reason) {
        Checks.notNull("requestId", requestId);
        Checks.notNull("reason", reason);
        this.requestId = requestId;
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnknownRequestState)) {
            return false;
        }
        UnknownRequestState unknownRequestState = (UnknownRequestState) obj;
        return Checks.equal(this.requestId, unknownRequestState.requestId) && Checks.equal(this.reason, unknownRequestState.reason);
    }

    public final int hashCode() {
        // The hash is reason plus 31 times the requestId hash. Both fields are non-null by the
        // constructor check.
        return this.reason.hashCode() + (this.requestId.hashCode() * 31);
    }

    public final String toString() {
        // The printed label is Unknown rather than the class name.
        return Formatter.concat("Unknown(requestId=", this.requestId, ", reason=", this.reason, ")");
    }
}
