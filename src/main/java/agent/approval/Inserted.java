/*
 * A rejection outcome carrying one Approval. It matches AlreadyPending field for field and differs
 * only in class, which equals checks, so the two never compare equal to each other.
 */
package agent.approval;

import agent.Approval;

public final class Inserted implements RejectionOutcome {
    public final Approval approval;

    public Inserted(Approval approval) {
        this.approval = approval;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Inserted)) return false;
        Inserted inserted = (Inserted) other;
        if (!ee.l_2.e(this.approval, inserted.approval)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.approval.hashCode();
    }

    @Override
    public final String toString() {
        return "Inserted(approval=" + this.approval + ")";
    }
}
