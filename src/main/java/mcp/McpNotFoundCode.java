/*
 * Stateless McpErrorCode with the fixed code mcp_not_found. Every instance equals every other, so
 * hashCode returns a single constant.
 */
package mcp;

public final class McpNotFoundCode implements McpErrorCode {
    @Override
    public final String getCode() {
        return "mcp_not_found";
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof McpNotFoundCode);
    }

    @Override
    public final int hashCode() {
        return -1290345807;
    }

    @Override
    public final String toString() {
        return "NotFound(code=mcp_not_found)";
    }
}
