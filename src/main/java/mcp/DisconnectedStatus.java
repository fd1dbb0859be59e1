package mcp;

import runtime.Checks;
import util.HashUtils;

/**
 * ServerStatus for a disconnected server, holding its id, display name and generation.
 * getUpdatedAt returns the generation, equality and hashing use all three fields, and the display
 * name must not be null.
 */
public final class DisconnectedStatus implements ServerStatus {
    
    public final String serverId;
    public final String displayName;
    public final long generation;

    /**
     * Parameters map in order to serverId, displayName and generation; only displayName is
     * null-checked.
     */
    public DisconnectedStatus(String str, String str2, long j) {
        Checks.parameterNotNull("displayName", str2);
        this.serverId = str;
        this.displayName = str2;
        this.generation = j;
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
        return this.generation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisconnectedStatus)) {
            return false;
        }
        DisconnectedStatus disconnectedStatus = (DisconnectedStatus) obj;
        if (!Checks.equal(this.serverId, disconnectedStatus.serverId)) {
            return false;
        }
        if (!Checks.equal(this.displayName, disconnectedStatus.displayName)) {
            return false;
        }
        return this.generation == disconnectedStatus.generation;
    }

    @Override
    public final int hashCode() {
        // Gives 31 times the serverId hash, folded with displayName, plus
        // Long.hashCode(generation), matching the fields that equals compares.
        int hd = HashUtils.hashWithString(this.serverId.hashCode() * 31, 31, this.displayName);
        return Long.hashCode(this.generation) + hd;
    }

    @Override
    public final String toString() {
        // Prints the label Disconnected(...) rather than the class name.
        StringBuilder sb = HashUtils.builderOf("Disconnected(serverId=", this.serverId, ", displayName=", this.displayName, ", generation=");
        return HashUtils.appendLongAndClose(this.generation, ")", sb);
    }
}
