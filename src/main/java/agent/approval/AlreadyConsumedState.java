/*
 * A CheckKind variant that only carries the Approval it concerns. Equality and hash depend solely
 * on that approval, and it prints as AlreadyConsumed(approval=...).
 */
package agent.approval;

import agent.Approval;

public final class AlreadyConsumedState implements CheckKind {

    public final Approval approval;

    public AlreadyConsumedState(final Approval approval) {
        this.approval = approval;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlreadyConsumedState)) {
            return false;
        }
        final AlreadyConsumedState other = (AlreadyConsumedState) o;
        return runtime.Intrinsics.areEqual(this.approval, other.approval);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on approval directly, so an instance built with a null approval throws
        // NullPointerException here.
        return this.approval.hashCode();
    }

    @Override
    public String toString() {
        return "AlreadyConsumed(approval=" + this.approval + ")";
    }
}
