/*
 * Immutable row value for agent_memory_task_selections: a task id, the selected space ids stored
 * as one string, a hash of that selection, the creation time, a revoked flag with its time, and
 * the schema version. Equality, hashing and toString all span these seven fields.
 */
package agent.memory2;

import util.HashUtils;

import app.chat3.ComposeUtilsKt;

import app.runtime3.StringFormatter;

import app.localapi.Utils;

import checks.Intrinsics;

public final class MemoryTaskSelectionEntity {
    public final long createdAt;
    public final String selectionHash;
    public final String spaceIdsJson;
    public final String taskId;

    /**
     * Int flag; its column defaults to 0.
     */
    public final int revoked;

    /**
     * Nullable: hashCode counts null as 0 and toString prints it as null.
     */
    public final Long revokedAt;
    public final int schemaVersion;

    /**
     * The three strings are null-checked before assignment; revokedAt may be null.
     */
    public MemoryTaskSelectionEntity(String taskId, String spaceIdsJson, String selectionHash, long createdAt, int revoked, Long revokedAt, int schemaVersion) {
        Intrinsics.checkNotNullParameter("taskId", taskId);
        Intrinsics.checkNotNullParameter("spaceIdsJson", spaceIdsJson);
        Intrinsics.checkNotNullParameter("selectionHash", selectionHash);
        this.taskId = taskId;
        this.spaceIdsJson = spaceIdsJson;
        this.selectionHash = selectionHash;
        this.createdAt = createdAt;
        this.revoked = revoked;
        this.revokedAt = revokedAt;
        this.schemaVersion = schemaVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoryTaskSelectionEntity)) {
            return false;
        }
        // Compares all seven fields and returns false at the first difference.
        MemoryTaskSelectionEntity memoryTaskSelectionEntity = (MemoryTaskSelectionEntity) other;
        if (!Intrinsics.areEqual(this.taskId, memoryTaskSelectionEntity.taskId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spaceIdsJson, memoryTaskSelectionEntity.spaceIdsJson)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectionHash, memoryTaskSelectionEntity.selectionHash)) {
            return false;
        }
        if (this.createdAt != memoryTaskSelectionEntity.createdAt) {
            return false;
        }
        if (this.revoked != memoryTaskSelectionEntity.revoked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.revokedAt, memoryTaskSelectionEntity.revokedAt)) {
            return false;
        }
        return this.schemaVersion == memoryTaskSelectionEntity.schemaVersion;
    }

    @Override
    public final int hashCode() {
        // Folds taskId, spaceIdsJson, selectionHash, createdAt and revoked in that order, each
        // with multiplier 31.
        int hash = ComposeUtilsKt.hashCombine(this.revoked, HashUtils.addLongHash(this.createdAt, HashUtils.addHash(HashUtils.addHash(this.taskId.hashCode() * 31, 31, this.spaceIdsJson), 31, this.selectionHash), 31), 31);
        Long revokedAt = this.revokedAt;
        // A null revokedAt adds 0, and the schemaVersion hash is added last.
        return Integer.hashCode(this.schemaVersion) + ((hash + (revokedAt == null ? 0 : revokedAt.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // Printed under the label AgentMemoryTaskSelectionEntity. The Utils helper is passed
        // selectionHash together with the createdAt label and value. appendAndBuild is passed the
        // final label, schemaVersion and the closing parenthesis, and its result is the returned
        // string.
        StringBuilder sb = new StringBuilder("AgentMemoryTaskSelectionEntity(taskId=");
        sb.append(this.taskId);
        sb.append(", spaceIdsJson=");
        sb.append(this.spaceIdsJson);
        sb.append(", selectionHash=");
        Utils.appendLong(this.createdAt, this.selectionHash, ", createdAt=", sb);
        sb.append(", revoked=");
        sb.append(this.revoked);
        sb.append(", revokedAt=");
        sb.append(this.revokedAt);
        return StringFormatter.appendAndBuild(sb, ", schemaVersion=", this.schemaVersion, ")");
    }
}
