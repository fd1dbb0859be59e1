/*
 * ParseOutcome failure returned by parseMessage, holding a stable mcp_* code and a fixed message.
 * Two instances are equal only when both strings match.
 */
package mcp;

import app.tasks.Formatter;
import intrinsics.Intrinsics;

public final class FailedResult implements ParseOutcome {
    

    public final String code;
    public final String message;

    public FailedResult(String str, String str2) {
        this.code = str;
        this.message = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedResult)) {
            return false;
        }
        FailedResult failedResult = (FailedResult) obj;
        if (Intrinsics.areEqual(this.code, failedResult.code) && Intrinsics.areEqual(this.message, failedResult.message)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Computed as code.hashCode() * 31 + message.hashCode(), so both fields must be non-null.
        return this.message.hashCode() + (this.code.hashCode() * 31);
    }

    public final String toString() {
        return Formatter.concat("Failed(code=", this.code, ", message=", this.message, ")");
    }
}
