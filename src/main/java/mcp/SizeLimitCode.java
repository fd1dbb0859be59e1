/*
 * McpErrorCode whose code string is supplied at construction. Unlike the fixed-code variants, two
 * instances are equal only when their codes are equal.
 */
package mcp;

import runtime.Checks;
import app.runtime3.StringFormatter;

public final class SizeLimitCode implements McpErrorCode {
    
    public final String code;

    /**
     * Stores the code as given, without validation.
     */
    public SizeLimitCode(String str) {
        this.code = str;
    }

    @Override
    public final String getCode() {
        return this.code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SizeLimitCode)) {
            return false;
        }
        SizeLimitCode sizeLimitCode = (SizeLimitCode) obj;
        if (!Checks.equal(this.code, sizeLimitCode.code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the code's own hash, consistent with equals, which compares only code.
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.wrap("SizeLimit(code=", this.code, ")");
    }
}
