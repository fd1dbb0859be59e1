/*
 * Immutable row value for agent_memory_spaces: a space id with its display name, creation and
 * update times, revision and schema version. Equality, hashing and the printed form all cover
 * these six fields, and the hash folds them in the order equals compares them, so a field change
 * must be carried into all three.
 */
package agent.memory2;

import util.HashUtils;

import app.tasks.Formatter;

import checks.Intrinsics;

public final class MemorySpaceEntity {
    public final long createdAt;
    public final String displayName;

    public final long revision;

    public final int schemaVersion;

    public final String spaceId;
    public final long updatedAt;

    /**
     * Only the two strings are null-checked; the numeric fields are stored as given.
     */
    public MemorySpaceEntity(String spaceId, String displayName, long createdAt, long updatedAt, long revision, int schemaVersion) {
        Intrinsics.checkNotNullParameter("spaceId", spaceId);
        Intrinsics.checkNotNullParameter("displayName", displayName);
        this.spaceId = spaceId;
        this.displayName = displayName;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.revision = revision;
        this.schemaVersion = schemaVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemorySpaceEntity)) {
            return false;
        }
        // Returns false at the first field that differs, comparing strings with
        // Intrinsics.areEqual and numbers with !=.
        MemorySpaceEntity memorySpaceEntity = (MemorySpaceEntity) other;
        if (!Intrinsics.areEqual(this.spaceId, memorySpaceEntity.spaceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, memorySpaceEntity.displayName)) {
            return false;
        }
        if (this.createdAt != memorySpaceEntity.createdAt) {
            return false;
        }
        if (this.updatedAt != memorySpaceEntity.updatedAt) {
            return false;
        }
        if (this.revision != memorySpaceEntity.revision) {
            return false;
        }
        return this.schemaVersion == memorySpaceEntity.schemaVersion;
    }

    @Override
    public final int hashCode() {
        // Starts from spaceId.hashCode() * 31, folds in displayName and the three longs with
        // multiplier 31, then adds the schemaVersion hash; spaceId is non-null because the
        // constructor checks it.
        return Integer.hashCode(this.schemaVersion) + HashUtils.addLongHash(this.revision, HashUtils.addLongHash(this.updatedAt, HashUtils.addLongHash(this.createdAt, HashUtils.addHash(this.spaceId.hashCode() * 31, 31, this.displayName), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Printed under the label AgentMemorySpaceEntity; the helper call gets the updatedAt value
        // with both the updatedAt and revision labels, and the next line appends only the revision
        // value.
        StringBuilder sb = new StringBuilder("AgentMemorySpaceEntity(spaceId=");
        sb.append(this.spaceId);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        Formatter.appendLabeledLong(this.updatedAt, ", updatedAt=", ", revision=", sb);
        sb.append(this.revision);
        sb.append(", schemaVersion=");
        sb.append(this.schemaVersion);
        sb.append(")");
        return sb.toString();
    }
}
