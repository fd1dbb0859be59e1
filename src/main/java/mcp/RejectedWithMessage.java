/*
 * StoreUpdateResult for a refused store update, carrying a code and a human-readable message, as
 * the alternative to AppliedServers. Both fields decide equality, and hashCode is code's hash
 * times 31 plus message's hash.
 */
package mcp;

import ee.Intrinsics;
import app.tasks.Formatter;

public final class RejectedWithMessage implements StoreUpdateResult {
    public final String code;
    public final String message;

    public RejectedWithMessage(String code, String message) {
        // Only message is null-checked; code must be non-null as well, because hashCode
        // dereferences it.
        Intrinsics.checkNotNullParameter("message", message);
        this.code = code;
        this.message = message;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RejectedWithMessage)) {
            return false;
        }
        RejectedWithMessage value = (RejectedWithMessage) other;
        if (!Intrinsics.areEqual(this.code, value.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, value.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.message.hashCode() + (this.code.hashCode() * 31);
    }

    public final String toString() {
        return Formatter.formatFields("Rejected(code=", this.code, ", message=", this.message, ")");
    }
}
