/*
 * Value that records why memory is unavailable, as a RetrievalFallback reason. Two values are
 * equal only when they hold the same reason instance, and the hash is the reason's hash.
 */
package agent.memory;

public final class UnavailableResult {
    public final RetrievalFallback reason;

    public UnavailableResult(RetrievalFallback reason) {
        this.reason = reason;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnavailableResult)) {
            return false;
        }
        UnavailableResult that = (UnavailableResult) other;
        return this.reason == that.reason;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Unavailable(reason=" + this.reason + ")";
    }
}
