/*
 * Immutable value describing one catalog update for a server at a given generation, split into
 * added, removed and schema-changed key lists. Equality, hashing and printing cover all five
 * fields.
 */
package mcp;

import app.chat3.ComposeUtilsKt;
import hashcode.HashUtils;
import hashing.BooleanLabelAppender;
import intrinsics.Intrinsics;
import java.util.List;

public final class McpCatalogChange {
    

    public final String serverId;
    public final long generation;
    public final List addedKeys;
    public final List changedSchemaKeys;
    public final List removedKeys;
    
    

    /**
     * Arguments are server id, generation, added, removed, then schema-changed, which differs from
     * the field declaration order. Swapping the last two lists would silently mix up removals and
     * schema changes.
     */
    public McpCatalogChange(String str, long j, List list, List list2, List list3) {
        this.serverId = str;
        this.generation = j;
        this.addedKeys = list;
        this.removedKeys = list2;
        this.changedSchemaKeys = list3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof McpCatalogChange)) {
            return false;
        }
        McpCatalogChange mcpCatalogChange = (McpCatalogChange) obj;
        return Intrinsics.areEqual(this.serverId, mcpCatalogChange.serverId) && this.generation == mcpCatalogChange.generation && Intrinsics.areEqual(this.addedKeys, mcpCatalogChange.addedKeys) && Intrinsics.areEqual(this.removedKeys, mcpCatalogChange.removedKeys) && Intrinsics.areEqual(this.changedSchemaKeys, mcpCatalogChange.changedSchemaKeys);
    }

    /**
     * Folds the fields with multiplier 31 in the same order equals compares them. serverId and
     * changedSchemaKeys are dereferenced here, so they must be non-null.
     */
    public final int hashCode() {
        return this.changedSchemaKeys.hashCode() + BooleanLabelAppender.combineHash(BooleanLabelAppender.combineHash(HashUtils.combineLongHash(this.generation, this.serverId.hashCode() * 31, 31), 31, this.addedKeys), 31, this.removedKeys);
    }

    public final String toString() {
        String str = this.serverId;
        long j = this.generation;
        List list = this.addedKeys;
        List list2 = this.removedKeys;
        List list3 = this.changedSchemaKeys;
        // The builder starts with the server id and the generation, and the lists follow in added,
        // removed, changed order.
        StringBuilder sbNewStringBuilderWith = ComposeUtilsKt.newStringBuilderWith(j, "AgentMcpCatalogChange(serverId=", str, ", generation=");
        sbNewStringBuilderWith.append(", addedKeys=");
        sbNewStringBuilderWith.append(list);
        sbNewStringBuilderWith.append(", removedKeys=");
        sbNewStringBuilderWith.append(list2);
        sbNewStringBuilderWith.append(", changedSchemaKeys=");
        sbNewStringBuilderWith.append(list3);
        sbNewStringBuilderWith.append(")");
        return sbNewStringBuilderWith.toString();
    }
}
