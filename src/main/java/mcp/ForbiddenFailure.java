/*
 * McpErrorCode with the fixed code mcp_forbidden. All instances are equal, and parseResponse
 * creates one for HTTP 403.
 */
package mcp;

public final class ForbiddenFailure implements McpErrorCode {
    @Override // mcp.McpErrorCode
    public final String getCode() {
        return "mcp_forbidden";
    }

    public final boolean equals(Object other) {
        return this == other || (other instanceof ForbiddenFailure);
    }

    public final int hashCode() {
        return -1402305644;
    }

    public final String toString() {
        return "Authorization(code=mcp_forbidden)";
    }
}
