/*
 * Immutable directed link from a named port on one node to a named port on another, rejecting
 * empty node ids or port names at construction. Equality, hash and the text form cover all four
 * endpoint strings.
 */
package video.model;

import hashing.HashUtils;
import app.runtime3.StringFormatter;

public final class VideoEdge {
    public final String fromNodeId;
    public final String fromPort;
    public final String toNodeId;
    public final String toPort;

    public VideoEdge(String str, String str2, String str3, String str4) {
        ee.l_2.i("fromNodeId", str);
        ee.l_2.i("fromPort", str2);
        ee.l_2.i("toNodeId", str3);
        ee.l_2.i("toPort", str4);
        this.fromNodeId = str;
        this.fromPort = str2;
        this.toNodeId = str3;
        this.toPort = str4;
        // Node ids are checked before port names, so an edge with both an empty node id and an
        // empty port, such as ("", "", "b", "in"), fails with the endpoints message.
        if (str.length() <= 0 || str3.length() <= 0) {
            throw new IllegalArgumentException("edge endpoints must not be empty");
        }
        // For example, ("a", "", "b", "in") passes the node check and fails here.
        if (str2.length() <= 0 || str4.length() <= 0) {
            throw new IllegalArgumentException("edge ports must not be empty");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoEdge)) {
            return false;
        }
        VideoEdge videoEdge = (VideoEdge) obj;
        return ee.l_2.e(this.fromNodeId, videoEdge.fromNodeId) && ee.l_2.e(this.fromPort, videoEdge.fromPort) && ee.l_2.e(this.toNodeId, videoEdge.toNodeId) && ee.l_2.e(this.toPort, videoEdge.toPort);
    }

    public final int hashCode() {
        // Folds the four strings in the same order as equals, multiplying by 31 between steps.
        return this.toPort.hashCode() + HashUtils.mixString(HashUtils.mixString(this.fromNodeId.hashCode() * 31, 31, this.fromPort), 31, this.toNodeId);
    }

    public final String toString() {
        StringBuilder sbV = HashUtils.builderOf("VideoEdge(fromNodeId=", this.fromNodeId, ", fromPort=", this.fromPort, ", toNodeId=");
        return StringFormatter.appendAll(sbV, this.toNodeId, ", toPort=", this.toPort, ")");
    }
}
