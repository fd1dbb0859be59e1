/*
 * Describes a node paused pending an approval, identified by an invocation id and a call hash;
 * SuspendedState wraps one of these. Equality and hashing cover all three fields.
 */
package workflow3;

import agent.Approval;
import ee.l_2;
import util.HashUtils;

public final class NodeSuspension {
    public final Approval approval;
    public final String callHash;
    public final String invocationId;

    public NodeSuspension(String invocationId, String callHash, Approval approval) {
        l_2.i("invocationId", invocationId);
        l_2.i("callHash", callHash);
        l_2.i("approval", approval);
        this.invocationId = invocationId;
        this.callHash = callHash;
        this.approval = approval;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeSuspension)) {
            return false;
        }
        NodeSuspension nodeSuspension = (NodeSuspension) obj;
        if (!l_2.e(this.invocationId, nodeSuspension.invocationId) || !l_2.e(this.callHash, nodeSuspension.callHash) || !l_2.e(this.approval, nodeSuspension.approval)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The invocationId hash times 31 is passed with callHash to HashUtils.combineString using
        // multiplier 31, and the approval hash is added to the result, following the field order
        // equals checks.
        return this.approval.hashCode() + HashUtils.combineString(this.invocationId.hashCode() * 31, 31, this.callHash);
    }

    public final String toString() {
        StringBuilder builder = HashUtils.builder("WorkflowNodeSuspension(invocationId=", this.invocationId, ", callHash=", this.callHash, ", approval=");
        builder.append(this.approval);
        builder.append(")");
        return builder.toString();
    }
}
