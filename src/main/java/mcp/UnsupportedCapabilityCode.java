/*
 * McpErrorCode carrying a caller-supplied code string. Instances are equal when their codes are
 * equal, and toString wraps the code as UnsupportedCapability(code=...).
 */
package mcp;

import runtime.Checks;
import app.runtime3.StringFormatter;

public final class UnsupportedCapabilityCode implements McpErrorCode {
    
    public final String code;

    /**
     * Stores the code as given, without validation; getCode returns it unchanged.
     */
    public UnsupportedCapabilityCode(String str) {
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
        if (!(obj instanceof UnsupportedCapabilityCode)) {
            return false;
        }
        UnsupportedCapabilityCode unsupportedCapabilityCode = (UnsupportedCapabilityCode) obj;
        if (!Checks.equal(this.code, unsupportedCapabilityCode.code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the code's own hash, so two instances with equal codes hash alike, as equals
        // requires.
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.wrap("UnsupportedCapability(code=", this.code, ")");
    }
}
