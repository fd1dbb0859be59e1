/*
 * ServerStatus for a connecting server, holding its id, display name and generation; getUpdatedAt
 * returns the generation. Equality and hashing cover all three fields, and the display name must
 * not be null.
 */
package mcp;

import runtime.Checks;
import util.HashUtils;

public final class ConnectingStatus implements ServerStatus {

    public final String serverId;
    public final String displayName;
    public final long generation;

    /**
     * Only displayName is null-checked; serverId is stored as given.
     */
    public ConnectingStatus(String serverId, String displayName, long generation) {
        Checks.parameterNotNull("displayName", displayName);
        this.serverId = serverId;
        this.displayName = displayName;
        this.generation = generation;
    }

    @Override
    public final String getId() {
        return this.serverId;
    }

    @Override
    public final String getName() {
        return this.displayName;
    }

    @Override
    public final long getUpdatedAt() {
        // Returns the generation as the update value, as every ServerStatus class in this package
        // does.
        return this.generation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectingStatus)) {
            return false;
        }
        ConnectingStatus connectingStatus = (ConnectingStatus) obj;
        if (!Checks.equal(this.serverId, connectingStatus.serverId)) {
            return false;
        }
        if (!Checks.equal(this.displayName, connectingStatus.displayName)) {
            return false;
        }
        return this.generation == connectingStatus.generation;
    }

    @Override
    public final int hashCode() {
        // Gives 31 times the serverId hash, folded with displayName, plus
        // Long.hashCode(generation).
        int hd = HashUtils.hashWithString(this.serverId.hashCode() * 31, 31, this.displayName);
        return Long.hashCode(this.generation) + hd;
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashUtils.builderOf("Connecting(serverId=", this.serverId, ", displayName=", this.displayName, ", generation=");
        return HashUtils.appendLongAndClose(this.generation, ")", sb);
    }
}
