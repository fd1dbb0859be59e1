/*
 * Value holder for a failed POST, pairing an error code with an HTTP status that is null when no
 * response status was available.
 */
package mcp;

import java.util.Objects;

/** A failed POST: the failure and, if known, the HTTP status code. */
public final class Failed implements PostResult {
    public final McpErrorCode failure;
    public final Integer statusCode;

    public Failed(McpErrorCode failure) {
        // Leaves statusCode null, so Failed(x) equals Failed(x, null) but not Failed(x, 500).
        this(failure, null);
    }

    public Failed(McpErrorCode failure, Integer statusCode) {
        this.failure = failure;
        this.statusCode = statusCode;
    }

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Failed)) {
            return false;
        }
        Failed that = (Failed) o;
        // failure must be non-null, since equals and hashCode call it directly; statusCode is
        // compared null-safely.
        return this.failure.equals(that.failure)
            && Objects.equals(this.statusCode, that.statusCode);
    }

    @Override public int hashCode() {
        return 31 * failure.hashCode() + Objects.hashCode(statusCode);
    }

    @Override public String toString() {
        return "Failed(failure=" + failure + ", statusCode=" + statusCode + ")";
    }
}
