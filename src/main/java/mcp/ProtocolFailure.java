/*
 * McpErrorCode for protocol-level problems, carrying a null-checked code string that getCode
 * returns. parseResponse uses it for an empty body, an unexpected content type, truncated or empty
 * event streams and statuses it does not list. Equality and hashing use the code alone.
 */
package mcp;

import ee.Intrinsics;
import app.runtime3.StringFormatter;

public final class ProtocolFailure implements McpErrorCode {
    public final String code;

    public ProtocolFailure(String code) {
        Intrinsics.checkNotNullParameter("code", code);
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProtocolFailure)) {
            return false;
        }
        ProtocolFailure value = (ProtocolFailure) other;
        if (!Intrinsics.areEqual(this.code, value.code)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.code.hashCode();
    }

    public final String toString() {
        return StringFormatter.concat("Protocol(code=", this.code, ")");
    }
}
