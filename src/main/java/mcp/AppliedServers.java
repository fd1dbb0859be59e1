/*
 * StoreUpdateResult reporting the list of servers that were applied. Equality, hash and toString
 * all follow that list, and a java.util.List hash depends on element order, so the same servers in
 * another order give a different value.
 */
package mcp;

import ee.Intrinsics;
import app.metadata.MetadataUtils;
import java.util.List;

public final class AppliedServers implements StoreUpdateResult {
    public final List servers;

    public AppliedServers(List servers) {
        this.servers = servers;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppliedServers)) {
            return false;
        }
        AppliedServers value = (AppliedServers) other;
        if (!Intrinsics.areEqual(this.servers, value.servers)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.servers.hashCode();
    }

    public final String toString() {
        return MetadataUtils.concatList("Applied(servers=", ")", this.servers);
    }
}
