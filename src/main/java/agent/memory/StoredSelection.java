/*
 * Immutable stored record of the memory-space selection for a task. It holds the selected ids as a
 * JSON string, the hash stored with it, a creation time, a revoked flag and an optional revoke
 * time. restoreSelection in MemoryHelpers reads only the JSON and the hash, and accepts the JSON
 * only when its SHA-256 hex equals selectionHash. Equality covers all six fields.
 */
package agent.memory;

import ee.Intrinsics;
import l.HashUtils;
import app.localapi.Utils;

public final class StoredSelection {
    public final String taskId;
    public final String spaceIdsJson;
    public final String selectionHash;
    public final long createdAt;
    public final boolean revoked;
    /**
     * Null when no revoke time was recorded; the constructor does not tie it to revoked.
     */
    public final Long revokedAt;

    public StoredSelection(String taskId, String spaceIdsJson, String selectionHash, long createdAt, boolean revoked, Long revokedAt) {
        Intrinsics.checkNotNullParameter("taskId", taskId);
        Intrinsics.checkNotNullParameter("spaceIdsJson", spaceIdsJson);
        Intrinsics.checkNotNullParameter("selectionHash", selectionHash);
        this.taskId = taskId;
        this.spaceIdsJson = spaceIdsJson;
        this.selectionHash = selectionHash;
        this.createdAt = createdAt;
        this.revoked = revoked;
        this.revokedAt = revokedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoredSelection)) {
            return false;
        }
        StoredSelection storedSelection = (StoredSelection) other;
        return Intrinsics.areEqual(this.taskId, storedSelection.taskId) && Intrinsics.areEqual(this.spaceIdsJson, storedSelection.spaceIdsJson) && Intrinsics.areEqual(this.selectionHash, storedSelection.selectionHash) && this.createdAt == storedSelection.createdAt && this.revoked == storedSelection.revoked && Intrinsics.areEqual(this.revokedAt, storedSelection.revokedAt);
    }

    @Override
    public final int hashCode() {
        // Folds taskId, spaceIdsJson, selectionHash, createdAt and revoked in that order with
        // multiplier 31, then adds the revokedAt hash, or 0 when it is null.
        int hash = HashUtils.hashBoolean(HashUtils.hashLong(this.createdAt, HashUtils.hashString(HashUtils.hashString(this.taskId.hashCode() * 31, 31, this.spaceIdsJson), 31, this.selectionHash), 31), 31, this.revoked);
        Long revokedAt = this.revokedAt;
        return hash + (revokedAt == null ? 0 : revokedAt.hashCode());
    }

    @Override
    public final String toString() {
        // Builds the text in field order, including the full JSON and the hash.
        StringBuilder builder = HashUtils.newBuilder("AgentMemoryStoredSelection(taskId=", this.taskId, ", spaceIdsJson=", this.spaceIdsJson, ", selectionHash=");
        Utils.appendLong(this.createdAt, this.selectionHash, ", createdAt=", builder);
        builder.append(", revoked=");
        builder.append(this.revoked);
        builder.append(", revokedAt=");
        builder.append(this.revokedAt);
        builder.append(")");
        return builder.toString();
    }
}
