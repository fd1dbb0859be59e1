/*
 * ServerStatus for a failed server, adding a failure code to the id, display name and generation.
 * The constructor requires a non-null serverId and displayName and a non-blank code. Unlike the
 * other status classes in this package, it also null-checks serverId.
 */
package mcp;

import runtime.Checks;
import util.HashUtils;
import text.StringUtils;
import app.chat3.ComposeUtilsKt;

public final class FailedStatus implements ServerStatus {

    public final String serverId;

    public final String displayName;

    public final long generation;

    /** Non-blank failure code. */
    public final String code;

    /**
     * generation comes first in the parameter list. code is assigned before it is checked, and a
     * code such as "" or "  " throws IllegalArgumentException.
     */
    public FailedStatus(long generation, String serverId, String displayName, String code) {
        Checks.parameterNotNull("serverId", serverId);
        Checks.parameterNotNull("displayName", displayName);
        this.serverId = serverId;
        this.displayName = displayName;
        this.generation = generation;
        this.code = code;
        if (StringUtils.isBlank(code)) {
            throw new IllegalArgumentException("failure code must not be blank");
        }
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
        if (!(obj instanceof FailedStatus)) {
            return false;
        }
        FailedStatus failedStatus = (FailedStatus) obj;
        if (!Checks.equal(this.serverId, failedStatus.serverId)) {
            return false;
        }
        if (!Checks.equal(this.displayName, failedStatus.displayName)) {
            return false;
        }
        if (this.generation != failedStatus.generation) {
            return false;
        }
        if (!Checks.equal(this.code, failedStatus.code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds serverId, displayName and generation with multiplier 31, then adds the code hash.
        int hd = HashUtils.hashWithString(this.serverId.hashCode() * 31, 31, this.displayName);
        int hf = HashUtils.hashWithLong(this.generation, hd, 31);
        return this.code.hashCode() + hf;
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashUtils.builderOf("Failed(serverId=", this.serverId, ", displayName=", this.displayName, ", generation=");
        // Appends the generation and then the code, so the output reads Failed(serverId=...,
        // displayName=..., generation=..., code=...).
        ComposeUtilsKt.appendLong(this.generation, ", code=", this.code, sb);
        return sb.append(")").toString();
    }
}
