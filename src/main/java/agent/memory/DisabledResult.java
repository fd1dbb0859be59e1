/*
 * Availability result reporting that memory is disabled, together with the fallback reason. Two
 * results are equal only when they hold the same reason instance.
 */
package agent.memory;

public final class DisabledResult implements MemoryAvailability {
    public final RetrievalFallback reason;

    public DisabledResult(RetrievalFallback reason) {
        this.reason = reason;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisabledResult)) {
            return false;
        }
        DisabledResult that = (DisabledResult) other;
        // Reasons are compared by reference, not through equals.
        return this.reason == that.reason;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Disabled(reason=" + this.reason + ")";
    }
}
