/*
 * AuthResult outcome for a refusal, holding the rejection code, as the counterpart of
 * AllowedOrigin. Equality, hashing and toString all follow the code alone.
 */
package mcp;

import ee.Intrinsics;
import app.runtime3.StringFormatter;

public final class RejectedCode implements AuthResult {
    public final String code;

    public RejectedCode(String code) {
        this.code = code;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RejectedCode)) {
            return false;
        }
        RejectedCode value = (RejectedCode) other;
        if (!Intrinsics.areEqual(this.code, value.code)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.code.hashCode();
    }

    public final String toString() {
        return StringFormatter.concat("Rejected(code=", this.code, ")");
    }
}
