/*
 * Pairs a transaction id with the SessionRepairPlan applied under it, as an immutable value whose
 * equality, hash and text form come only from those two fields.
 */
package app.recovery;

import runtime.Intrinsics;

public final class Applied {
    public final String transactionId;
    public final SessionRepairPlan plan;

    public Applied(String transactionId, SessionRepairPlan sessionRepairPlan) {
        this.transactionId = transactionId;
        this.plan = sessionRepairPlan;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Applied)) {
            return false;
        }
        Applied applied = (Applied) obj;
        return Intrinsics.equal(this.transactionId, applied.transactionId) && Intrinsics.equal(this.plan, applied.plan);
    }

    public final int hashCode() {
        // Weights the id by 31 before adding the plan's hash. Unlike equals, this calls hashCode
        // on both fields, so neither may be null when hashing.
        return this.plan.hashCode() + (this.transactionId.hashCode() * 31);
    }

    public final String toString() {
        return "Applied(transactionId=" + this.transactionId + ", plan=" + this.plan + ")";
    }
}
