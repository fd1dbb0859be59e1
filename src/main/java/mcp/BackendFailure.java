/*
 * BackendType variant that wraps the McpErrorCode explaining why a backend failed. The wrapped
 * failure is null-checked on construction and drives equals, hashCode and toString, so two results
 * are equal when their error codes are equal.
 */
package mcp;

import ee.Intrinsics;

public final class BackendFailure implements BackendType {
    public final McpErrorCode failure;

    public BackendFailure(McpErrorCode failure) {
        Intrinsics.checkNotNullParameter("failure", failure);
        this.failure = failure;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackendFailure)) {
            return false;
        }
        BackendFailure value = (BackendFailure) other;
        if (!Intrinsics.areEqual(this.failure, value.failure)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.failure.hashCode();
    }

    public final String toString() {
        return "Failed(failure=" + this.failure + ")";
    }
}
