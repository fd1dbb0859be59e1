/*
 * Records the result of one workflow node in a run: its id and NodeState, plus an optional output
 * value, error code and message. RunCheckpoint keeps a list of these and rejects two outcomes with
 * the same nodeId. The five-argument constructor stores values as given; the six-argument one
 * first clears the optional fields whose mask bits are set, then delegates to it.
 */
package workflow3;

import app.agent5.JsonValue2;
import app.metadata.MetadataUtils;
import ee.l_2;

public final class NodeOutcome {
    public final String errorCode;
    public final String nodeId;
    public final JsonValue2 output2;
    public final String safeMessage;
    public final NodeState state;

    // Bits 4, 8 and 16 of mask leave output, errorCode and safeMessage null.
    public NodeOutcome(String nodeId, NodeState nodeState, JsonValue2 output, String errorCode, String safeMessage, int mask) {
        // Mask 12 is 4 + 8, so output and errorCode are dropped and safeMessage is kept; mask 0
        // keeps all three, and bits other than these three have no effect.
        this(nodeId, nodeState, (mask & 4) != 0 ? null : output, (mask & 8) != 0 ? null : errorCode, (mask & 16) != 0 ? null : safeMessage);
    }

    public NodeOutcome(String nodeId, NodeState nodeState, JsonValue2 output, String errorCode, String safeMessage) {
        l_2.i("nodeId", nodeId);
        this.nodeId = nodeId;
        this.state = nodeState;
        this.output2 = output;
        this.errorCode = errorCode;
        this.safeMessage = safeMessage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeOutcome)) {
            return false;
        }
        NodeOutcome nodeOutcome = (NodeOutcome) obj;
        if (!l_2.e(this.nodeId, nodeOutcome.nodeId) || this.state != nodeOutcome.state || !l_2.e(this.output2, nodeOutcome.output2) || !l_2.e(this.errorCode, nodeOutcome.errorCode) || !l_2.e(this.safeMessage, nodeOutcome.safeMessage)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the 31-multiplier chain over nodeId, state, output, errorCode and safeMessage in
        // that order; the three optional fields count as 0 when null, but nodeId and state are
        // dereferenced and must be non-null.
        int hashCode = (this.state.hashCode() + (this.nodeId.hashCode() * 31)) * 31;
        JsonValue2 output = this.output2;
        int outputHash = (hashCode + (output == null ? 0 : output.hashCode())) * 31;
        String errorCode = this.errorCode;
        int errorCodeHash = (outputHash + (errorCode == null ? 0 : errorCode.hashCode())) * 31;
        String safeMessage = this.safeMessage;
        return errorCodeHash + (safeMessage != null ? safeMessage.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("WorkflowNodeOutcome(nodeId=");
        builder.append(this.nodeId);
        builder.append(", state=");
        builder.append(this.state);
        builder.append(", output=");
        builder.append(this.output2);
        builder.append(", errorCode=");
        builder.append(this.errorCode);
        builder.append(", safeMessage=");
        // The output2 field is printed under the label output.
        return MetadataUtils.finish(builder, this.safeMessage, ")");
    }
}
