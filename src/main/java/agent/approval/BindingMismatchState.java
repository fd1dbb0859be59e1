/*
 * A CheckKind variant that only carries the Approval it concerns. Equality and hash depend solely
 * on that approval, and it prints as BindingMismatch(approval=...).
 */
package agent.approval;

import agent.Approval;

public final class BindingMismatchState implements CheckKind {

    public final Approval approval;

    public BindingMismatchState(final Approval approval) {
        this.approval = approval;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BindingMismatchState)) {
            return false;
        }
        final BindingMismatchState other = (BindingMismatchState) o;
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
        return "BindingMismatch(approval=" + this.approval + ")";
    }
}
