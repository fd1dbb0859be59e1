/*
 * A ChatEvent carrying the same invocation id, call hash and approval as a WaitingApproval, plus
 * an outcomes list. All four fields take part in equals and hashCode.
 */
package workflow4;

import agent.Approval;
import java.util.List;
import util.HashUtils;

public final class SuspendedForApproval implements ChatEvent {
    public final String invocationId;
    public final String callHash;
    public final Approval approval;
    /**
     * May be null; hashCode then counts it as 0 and toString prints null.
     */
    public final List outcomes;

    public SuspendedForApproval(String invocationId, String callHash, Approval approval, List list) {
        ee.l_2.i("invocationId", invocationId);
        ee.l_2.i("callHash", callHash);
        ee.l_2.i("approval", approval);
        this.invocationId = invocationId;
        this.callHash = callHash;
        this.approval = approval;
        this.outcomes = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuspendedForApproval)) {
            return false;
        }
        SuspendedForApproval suspendedForApproval = (SuspendedForApproval) obj;
        if (!ee.l_2.e(this.invocationId, suspendedForApproval.invocationId)) {
            return false;
        }
        if (!ee.l_2.e(this.callHash, suspendedForApproval.callHash)) {
            return false;
        }
        if (!ee.l_2.e(this.approval, suspendedForApproval.approval)) {
            return false;
        }
        if (!ee.l_2.e(this.outcomes, suspendedForApproval.outcomes)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the four fields in declaration order, multiplying by 31 between steps. These are the
     * same fields equals compares, which keeps equal events on equal hashes.
     */
    @Override
    public final int hashCode() {
        int d = HashUtils.mixStringHash(this.invocationId.hashCode() * 31, 31, this.callHash);
        int hashCode = (this.approval.hashCode() + d) * 31;
        return (this.outcomes == null ? 0 : this.outcomes.hashCode()) + hashCode;
    }

    @Override
    public final String toString() {
        return HashUtils.newBuilder("Suspended(invocationId=", this.invocationId, ", callHash=", this.callHash, ", approval=").append(this.approval).append(", outcomes=")
                .append(this.outcomes).append(")").toString();
    }
}
