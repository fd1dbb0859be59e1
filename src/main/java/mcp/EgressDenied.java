/*
 * Stateless marker whose instances are all equal, with a fixed hash and a fixed text naming
 * MCP_EGRESS_NOT_GRANTED.
 */
package mcp;

public final class EgressDenied {
    public final boolean equals(Object other) {
        return this == other || (other instanceof EgressDenied);
    }

    public final int hashCode() {
        return -1122967869;
    }

    public final String toString() {
        return "Denied(code=MCP_EGRESS_NOT_GRANTED, safeMessage=No explicit run-scoped egress grant exists for this MCP origin.)";
    }
}
