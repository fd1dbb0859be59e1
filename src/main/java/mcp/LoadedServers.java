/*
 * StoreState holding the list of loaded servers. Equality, hash and toString all follow that list,
 * and the list's hash depends on element order.
 */
package mcp;

import ee.Intrinsics;
import app.metadata.MetadataUtils;
import java.util.List;

public final class LoadedServers implements StoreState {
    public final List servers;

    public LoadedServers(List servers) {
        // The list is stored as given, without a copy.
        this.servers = servers;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedServers)) {
            return false;
        }
        LoadedServers value = (LoadedServers) other;
        if (!Intrinsics.areEqual(this.servers, value.servers)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.servers.hashCode();
    }

    public final String toString() {
        return MetadataUtils.concatList("Loaded(servers=", ")", this.servers);
    }
}
