/*
 * McpErrorCode for a rejected or unusable endpoint, pairing a code with an originChanged flag that
 * the one-argument constructor leaves false. parseResponse uses the two-argument form with true
 * for any 3xx redirect. send uses the one-argument form for "mcp_endpoint_invalid".
 */
package mcp;

import ee.Intrinsics;

public final class EndpointFailure implements McpErrorCode {
    public final String code;
    public final boolean originChanged;

    public EndpointFailure(String code) {
        this.code = code;
        this.originChanged = false;
    }

    public final String getCode() {
        return this.code;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EndpointFailure) {
                EndpointFailure endpointFailure = (EndpointFailure) other;
                if (Intrinsics.areEqual(this.code, endpointFailure.code) && this.originChanged == endpointFailure.originChanged) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the same code with and
        // without originChanged hashes 6 apart.
        return Boolean.hashCode(this.originChanged) + (this.code.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Endpoint(code=");
        builder.append(this.code);
        builder.append(", originChanged=");
        builder.append(this.originChanged);
        builder.append(")");
        return builder.toString();
    }

    public EndpointFailure(String code, boolean originChanged) {
        this.code = code;
        this.originChanged = originChanged;
    }
}
