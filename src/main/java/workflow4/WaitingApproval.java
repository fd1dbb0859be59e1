/*
 * A StepOutcome carrying an invocation id, a call hash and an Approval. All three decide equals
 * and hashCode.
 */
package workflow4;

import agent.Approval;
import util.HashUtils;

public final class WaitingApproval implements StepOutcome {
    public final String invocationId;
    public final String callHash;
    public final Approval approval;

    /**
     * Only the two strings are passed to ee.l_2.i; approval is stored as given.
     */
    public WaitingApproval(String str, String str2, Approval approval) {
        ee.l_2.i("invocationId", str);
        ee.l_2.i("callHash", str2);
        this.invocationId = str;
        this.callHash = str2;
        this.approval = approval;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WaitingApproval)) {
            return false;
        }
        WaitingApproval waitingApproval = (WaitingApproval) obj;
        if (!ee.l_2.e(this.invocationId, waitingApproval.invocationId)) {
            return false;
        }
        if (!ee.l_2.e(this.callHash, waitingApproval.callHash)) {
            return false;
        }
        if (!ee.l_2.e(this.approval, waitingApproval.approval)) {
            return false;
        }
        return true;
    }

    /**
     * The approval hash is added last with no final multiply by 31. As a result, a
     * SuspendedForApproval with the same three values and null outcomes hashes to 31 times this
     * value, wrapping in int arithmetic.
     */
    public final int hashCode() {
        int d = HashUtils.mixStringHash(this.invocationId.hashCode() * 31, 31, this.callHash);
        return this.approval.hashCode() + d;
    }

    public final String toString() {
        return HashUtils.newBuilder("WaitingApproval(invocationId=", this.invocationId, ", callHash=", this.callHash, ", approval=").append(this.approval).append(")").toString();
    }
}
