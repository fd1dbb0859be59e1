/*
 * A CheckKind variant that only carries the Approval it concerns. Equality and hash depend solely
 * on that approval, and it prints as NotApproved(approval=...).
 */
package agent.approval;

import agent.Approval;

public final class NotApprovedState implements CheckKind {
    public final Approval approval;

    public NotApprovedState(final Approval approval) {
        this.approval = approval;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotApprovedState)) {
            return false;
        }
        final NotApprovedState other = (NotApprovedState) o;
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
        return "NotApproved(approval=" + this.approval + ")";
    }
}
