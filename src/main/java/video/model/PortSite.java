/*
 * Holds a node id and a port name as an immutable value. Equality and hashing use both fields in
 * the same order, so a PortSite can serve as a map key or set member.
 */
package video.model;

import ee.l_2;

/** (nodeId, port) pair. */
public final class PortSite {
    public final String nodeId;
    public final String port;

    public PortSite(String nodeId, String port) {
        l_2.i("nodeId", nodeId);
        l_2.i("port", port);
        this.nodeId = nodeId;
        this.port = port;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PortSite)) {
            return false;
        }
        PortSite that = (PortSite) other;
        if (!l_2.e(this.nodeId, that.nodeId)) {
            return false;
        }
        if (!l_2.e(this.port, that.port)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.nodeId.hashCode();
        // Example: if nodeId hashes to h, the result is h*31 plus the port's hash, and any int
        // overflow wraps silently.
        result = (result * 31) + this.port.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "PortSite(nodeId=" + this.nodeId + ", port=" + this.port + ")";
    }
}
