/*
 * Marks a failed node as a Wait, carrying the node id, an error code and a message, each passed to
 * l_2.i before being stored. Equality covers all three fields, so two failures of the same node
 * with different messages are distinct.
 */
package workflow3;

import app.metadata.MetadataUtils;
import common.HashUtils;
import ee.l_2;

public final class NodeFailure implements Wait {
    public final String nodeId;
    public final String errorCode;
    public final String safeMessage;
    public NodeFailure(String nodeId, String errorCode, String safeMessage) { l_2.i("nodeId",nodeId); l_2.i("errorCode",errorCode); l_2.i("safeMessage",safeMessage);
        this.nodeId = nodeId; this.errorCode = errorCode; this.safeMessage = safeMessage; }
    public final boolean equals(final Object object) {
        if (this==object) { return true; }
        if ((object instanceof NodeFailure) == false) { return false; }
        final NodeFailure other = (NodeFailure) object;
        if (l_2.e(nodeId, other.nodeId) == false) {
            return false;
        }
        if (l_2.e(errorCode, other.errorCode) == false) {
            return false;
        }
        if (l_2.e(safeMessage, other.safeMessage) == false) {
            return false;
        }
        return true;
    }
    /**
     * The nodeId hash is scaled by 31 and merged with errorCode through HashUtils.addHash, then
     * the safeMessage hash is added unscaled, matching the three fields that equals compares.
     */
    public final int hashCode() { return safeMessage.hashCode() + HashUtils.addHash(nodeId.hashCode() * 31, 31, errorCode); }
    public final String toString() { return MetadataUtils.appendTwo(HashUtils.startBuilder("NodeFailure(nodeId=", nodeId, ", errorCode=", errorCode, ", safeMessage="), safeMessage, ")"); }
}
