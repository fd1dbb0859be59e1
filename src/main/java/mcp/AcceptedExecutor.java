/*
 * Immutable holder for one McpToolCall. Two instances are equal when their executors are equal
 * through Intrinsics.areEqual, and hashCode and toString delegate to the executor, so it can act
 * as a map key while the executor's own equality is stable.
 */
package mcp;

import ee.Intrinsics;

public final class AcceptedExecutor {
    public final McpToolCall executor;

    public AcceptedExecutor(McpToolCall executor) {
        this.executor = executor;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AcceptedExecutor)) {
            return false;
        }
        AcceptedExecutor value = (AcceptedExecutor) other;
        if (!Intrinsics.areEqual(this.executor, value.executor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Consistent with equals: equal executors give equal hash codes, but this needs a non-null
        // executor.
        return this.executor.hashCode();
    }

    public final String toString() {
        return "Accepted(executor=" + this.executor + ")";
    }
}
