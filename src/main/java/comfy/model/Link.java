/*
 * A graph input value that points at output number outputIndex of the node nodeId, compared by
 * both fields.
 */
package comfy.model;

import app.tasks.Formatter;
import runtime.ObjectChecks;

public final class Link extends InputValue {
    public final String nodeId;
    public final int outputIndex;

    public Link(String nodeId, int outputIndex) {
        ObjectChecks.checkNotNull("nodeId", nodeId);
        this.nodeId = nodeId;
        this.outputIndex = outputIndex;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Link)) {
            return false;
        }
        Link link = (Link) other;
        if (!ObjectChecks.areEqual(this.nodeId, link.nodeId)) {
            return false;
        }
        return this.outputIndex == link.outputIndex;
    }

    public final int hashCode() {
        // The hash is nodeId's hash times 31 plus the index: for Link("5", 0), "5" hashes to 53,
        // giving 53 * 31 + 0 = 1643.
        return Integer.hashCode(this.outputIndex) + (this.nodeId.hashCode() * 31);
    }

    public final String toString() {
        return Formatter.formatInt(this.outputIndex, "Link(nodeId=", this.nodeId, ", outputIndex=", ")");
    }
}
