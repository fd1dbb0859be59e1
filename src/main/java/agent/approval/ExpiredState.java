/*
 * A CheckKind variant that only carries the Approval it concerns. Equality and hash depend solely
 * on that approval, and it prints as Expired(approval=...).
 */
package agent.approval;

import agent.Approval;

public final class ExpiredState implements CheckKind {
    public final Approval approval;

    public ExpiredState(final Approval approval) {
        this.approval = approval;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExpiredState)) {
            return false;
        }
        final ExpiredState other = (ExpiredState) o;
        return runtime.Intrinsics.areEqual(this.approval, other.approval);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on approval directly, so a null approval throws NullPointerException
        // here.
        return this.approval.hashCode();
    }

    @Override
    public String toString() {
        return "Expired(approval=" + this.approval + ")";
    }
}
