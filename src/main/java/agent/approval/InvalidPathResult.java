/*
 * A PathResult variant that carries the AgentSecurityError explaining the failure. Equality and
 * hash depend only on that error, and it prints as Invalid(error=...).
 */
package agent.approval;

public final class InvalidPathResult implements PathResult {

    public final AgentSecurityError error;

    public InvalidPathResult(final AgentSecurityError error) {
        this.error = error;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InvalidPathResult)) {
            return false;
        }
        final InvalidPathResult other = (InvalidPathResult) o;
        return runtime.Intrinsics.areEqual(this.error, other.error);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on error directly, so a null error throws NullPointerException here.
        return this.error.hashCode();
    }

    @Override
    public String toString() {
        return "Invalid(error=" + this.error + ")";
    }
}
