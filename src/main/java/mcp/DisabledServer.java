/*
 * Value record naming one remote server entry, by serverId and remoteName, together with the
 * reasonCode it was disabled for. equals compares all three strings in that order. hashCode seeds
 * with serverId's hash times 31, folds in remoteName through HashUtils.hashString, then adds
 * reasonCode's hash.
 */
package mcp;

import ee.Intrinsics;
import app.metadata.MetadataUtils;
import util.HashUtils;

public final class DisabledServer {
    public final String reasonCode;
    public final String remoteName;
    public final String serverId;

    public DisabledServer(String serverId, String remoteName, String reasonCode) {
        this.serverId = serverId;
        this.remoteName = remoteName;
        this.reasonCode = reasonCode;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisabledServer)) {
            return false;
        }
        DisabledServer value = (DisabledServer) other;
        if (!Intrinsics.areEqual(this.serverId, value.serverId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteName, value.remoteName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reasonCode, value.reasonCode)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // All three fields take part, matching equals; serverId and reasonCode are dereferenced
        // directly, so they need non-null values.
        int hash = HashUtils.hashString(this.serverId.hashCode() * 31, 31, this.remoteName);
        return this.reasonCode.hashCode() + hash;
    }

    public final String toString() {
        return MetadataUtils.appendAndBuild(HashUtils.builderOf("Disabled(serverId=", this.serverId, ", remoteName=", this.remoteName, ", reasonCode="), this.reasonCode, ")");
    }
}
