/*
 * McpErrorCode for authentication failures, holding a code string that getCode returns.
 * parseResponse in McpTransport builds one with "mcp_unauthorized" when the server answers HTTP
 * 401, and equality and hashing use only the code.
 */
package mcp;

import ee.Intrinsics;
import app.runtime3.StringFormatter;

public final class AuthenticationFailure implements McpErrorCode {
    public final String code;

    public AuthenticationFailure(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthenticationFailure)) {
            return false;
        }
        AuthenticationFailure value = (AuthenticationFailure) other;
        if (!Intrinsics.areEqual(this.code, value.code)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.code.hashCode();
    }

    public final String toString() {
        return StringFormatter.concat("Authentication(code=", this.code, ")");
    }
}
