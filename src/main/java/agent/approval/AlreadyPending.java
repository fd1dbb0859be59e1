/*
 * A rejection outcome carrying one Approval, with equality, hashing and text all derived from it.
 */
package agent.approval;

import agent.Approval;

public final class AlreadyPending implements RejectionOutcome {
    public final Approval approval;

    public AlreadyPending(Approval approval) {
        this.approval = approval;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AlreadyPending)) return false;
        AlreadyPending alreadyPending = (AlreadyPending) other;
        if (!ee.l_2.e(this.approval, alreadyPending.approval)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives the same hash as an Inserted holding the same approval, though equals keeps the
        // two apart by class.
        return this.approval.hashCode();
    }

    @Override
    public final String toString() {
        return "AlreadyPending(approval=" + this.approval + ")";
    }
}
