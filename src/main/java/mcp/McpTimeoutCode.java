/*
 * Stateless McpErrorCode with the fixed code mcp_timeout. Any two instances are equal, so hashCode
 * returns a constant and toString returns a fixed string.
 */
package mcp;

public final class McpTimeoutCode implements McpErrorCode {

        @Override
        public final String getCode() {
            return "mcp_timeout";
        }

        @Override
        public final boolean equals(Object o) {
            return this == o || (o instanceof McpTimeoutCode);
        }

        @Override
        public final int hashCode() {
            return -101294148;
        }

        @Override
        public final String toString() {
            return "Timeout(code=mcp_timeout)";
        }
    }
