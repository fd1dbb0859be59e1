/*
 * Holds one validation finding as a code, an optional node id and a message, with equality,
 * hashing and the text form over all three; only safeMessage is passed to l_2.i in the
 * constructor.
 */
package workflow3;

import app.metadata.MetadataUtils;
import common.HashUtils;
import ee.l_2;

/** Validation finding with a code, an optional node id and a safe message. */
public final class WorkflowValidationIssue {
    public final String code;
    public final String nodeId;
    public final String safeMessage;

    public WorkflowValidationIssue(String code, String nodeId, String safeMessage) { l_2.i("safeMessage",safeMessage);
        this.code = code; this.nodeId = nodeId; this.safeMessage = safeMessage; }
    public final boolean equals(final Object object) {
        if (this==object) { return true; }
        if ((object instanceof WorkflowValidationIssue) == false) { return false; }
        final WorkflowValidationIssue other = (WorkflowValidationIssue) object;
        if (l_2.e(code, other.code) == false) {
            return false;
        }
        if (l_2.e(nodeId, other.nodeId) == false) {
            return false;
        }
        if (l_2.e(safeMessage, other.safeMessage) == false) {
            return false;
        }
        return true;
    }
    /**
     * A null nodeId contributes 0. The result is the code hash times 31, plus the nodeId hash or
     * 0, all times 31, plus the safeMessage hash; for example, a null nodeId gives
     * code.hashCode()*961 + safeMessage.hashCode().
     */
    public final int hashCode() { return safeMessage.hashCode() + ((((code.hashCode() * 31) + (nodeId == null ? 0 : nodeId.hashCode())) * 31)); }
    public final String toString() {
        return MetadataUtils.appendTwo(HashUtils.startBuilder("WorkflowValidationIssue(code=", code, ", nodeId=", nodeId, ", safeMessage="), safeMessage, ")");
    }
}
