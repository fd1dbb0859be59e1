/*
 * A PendingApproval variant that carries the AgentSecurityError explaining a rejected validation.
 * Equality and hash depend only on that error.
 */
package agent.approval;

public final class RejectedValidation implements PendingApproval {

    public final AgentSecurityError error;

    public RejectedValidation(final AgentSecurityError error) {
        runtime.Intrinsics.i("error", error);
        this.error = error;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RejectedValidation)) {
            return false;
        }
        final RejectedValidation other = (RejectedValidation) o;
        return runtime.Intrinsics.areEqual(this.error, other.error);
    }

    @Override
    public int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public String toString() {
        // Prints the same Rejected(error=...) form as RejectedParse, so logs alone cannot tell the
        // two types apart.
        return "Rejected(error=" + this.error + ")";
    }
}
