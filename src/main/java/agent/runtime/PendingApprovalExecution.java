/*
 * Identifies a tool call waiting on approval by four strings: approval id, invocation id, call
 * hash and tool key. Equality and hashing cover all four, and ApprovalResumeContinuation keeps one
 * in its approval field.
 */
package agent.runtime;

public final class PendingApprovalExecution {
    public final String approvalId;

    public final String invocationId;

    public final String callHash;

    public final String toolKey;

    /**
     * All four values go through ee.l_2.i, and hashCode calls hashCode on each with no null test,
     * so each needs a value.
     */
    public PendingApprovalExecution(String approvalId, String invocationId, String callHash, String toolKey) {
        ee.l_2.i("approvalId", approvalId);
        ee.l_2.i("invocationId", invocationId);
        ee.l_2.i("callHash", callHash);
        ee.l_2.i("toolKey", toolKey);
        this.approvalId = approvalId;
        this.invocationId = invocationId;
        this.callHash = callHash;
        this.toolKey = toolKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingApprovalExecution)) {
            return false;
        }
        // Equal only when all four strings match, so the same approval id with a different call
        // hash is a different pending execution.
        PendingApprovalExecution pendingApprovalExecution = (PendingApprovalExecution) other;
        if (!ee.l_2.e(this.approvalId, pendingApprovalExecution.approvalId)) {
            return false;
        }
        if (!ee.l_2.e(this.invocationId, pendingApprovalExecution.invocationId)) {
            return false;
        }
        if (!ee.l_2.e(this.callHash, pendingApprovalExecution.callHash)) {
            return false;
        }
        return ee.l_2.e(this.toolKey, pendingApprovalExecution.toolKey);
    }

    @Override
    public final int hashCode() {
        // Folds in field order. For example, hashes 1, 2, 3 and 4 give 31*1+2 = 33, then 31*33+3 =
        // 1026, then 31*1026+4 = 31810.
        int firstTwo = (31 * this.approvalId.hashCode()) + this.invocationId.hashCode();
        int firstThree = (31 * firstTwo) + this.callHash.hashCode();
        return (31 * firstThree) + this.toolKey.hashCode();
    }

    @Override
    public final String toString() {
        return "PendingApprovalExecution(approvalId=" + this.approvalId + ", invocationId=" + this.invocationId + ", callHash=" + this.callHash + ", toolKey=" + this.toolKey + ")";
    }
}
