/*
 * Immutable description of one tool offered by a remote MCP server: its server and remote name,
 * display text, JSON input schema with its hash, and two optional hints. All eight fields take
 * part in equals, hashCode and toString, so two entries differing only in schemaHash or in one
 * hint are different values.
 */
package mcp;

import ee.Intrinsics;
import util.HashUtils;
import pointer.icon.StringBuilderUtils;

public final class McpRemoteTool {
    /**
     * Nullable Boolean, where null means the hint was not given; equals treats null as distinct
     * from FALSE, and hashCode gives it 0 instead of 1237.
     */
    public final Boolean destructiveHint;
    public final String description;
    public final String displayName;
    public final String inputSchemaJson;
    public final Boolean readOnlyHint;
    public final String remoteName;
    public final String schemaHash;
    public final String serverId;

    public McpRemoteTool(String serverId, String remoteName, String displayName, String description, String inputSchemaJson, String schemaHash, Boolean readOnlyHint, Boolean destructiveHint) {
        // Only schemaHash is checked here; serverId must also be non-null, because hashCode calls
        // its hashCode directly.
        Intrinsics.checkNotNullParameter("schemaHash", schemaHash);
        this.serverId = serverId;
        this.remoteName = remoteName;
        this.displayName = displayName;
        this.description = description;
        this.inputSchemaJson = inputSchemaJson;
        this.schemaHash = schemaHash;
        this.readOnlyHint = readOnlyHint;
        this.destructiveHint = destructiveHint;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof McpRemoteTool)) {
            return false;
        }
        McpRemoteTool value = (McpRemoteTool) other;
        if (!Intrinsics.areEqual(this.serverId, value.serverId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteName, value.remoteName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, value.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, value.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inputSchemaJson, value.inputSchemaJson)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.schemaHash, value.schemaHash)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.readOnlyHint, value.readOnlyHint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destructiveHint, value.destructiveHint)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The six string fields are folded in declaration order, starting from serverId's hash
        // times 31, each step going through HashUtils.hashString with multiplier 31.
        int stringsHash = HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(this.serverId.hashCode() * 31, 31, this.remoteName), 31, this.displayName), 31, this.description), 31, this.inputSchemaJson), 31, this.schemaHash);
        Boolean readOnly = this.readOnlyHint;
        // A null hint contributes 0. Example: with readOnlyHint null and destructiveHint TRUE, the
        // result is stringsHash * 31 + 1231, since Boolean.TRUE hashes to 1231.
        int partial = (stringsHash + (readOnly == null ? 0 : readOnly.hashCode())) * 31;
        Boolean destructive = this.destructiveHint;
        return partial + (destructive != null ? destructive.hashCode() : 0);
    }

    public final String toString() {
        // Fields are written in constructor order, with the two hints appended last by plain
        // StringBuilder calls, which print a null hint as "null".
        StringBuilder builder = HashUtils.builderOf("McpRemoteTool(serverId=", this.serverId, ", remoteName=", this.remoteName, ", displayName=");
        StringBuilderUtils.append(builder, this.displayName, ", description=", this.description, ", inputSchemaJson=");
        StringBuilderUtils.append(builder, this.inputSchemaJson, ", schemaHash=", this.schemaHash, ", readOnlyHint=");
        return builder.append(this.readOnlyHint).append(", destructiveHint=").append(this.destructiveHint).append(")").toString();
    }
}
