/*
 * Immutable row value for a memory item in agent_memory_items: its title and full text, content
 * hash, source description, token and chunk counts, timestamps, a revision, a revoked flag with
 * its time, and the schema version. MemoryQuery builds these from query rows. The update classes
 * in this package match rows by spaceId, memoryId and revision, so revision is the value a caller
 * must carry back when changing an item. Equality, hashing and toString all span the fifteen
 * fields.
 */
package agent.memory2;

import pointer.icon.StringBuilderUtils;

import util.HashUtils;

import app.tasks.Formatter;

import app.chat3.ComposeUtilsKt;

import checks.Intrinsics;

public final class MemoryItemEntity {
    public final int chunkCount;
    public final String contentHash;
    public final long createdAt;
    public final String memoryId;

    /**
     * Compared by the UPDATE statements of MemoryItemUpdate and MemoryRevokeUpdate, which change
     * the row only while the stored value still equals this one and then raise it by 1; an item
     * read at revision 3 is written at 4, and a second writer still holding 3 changes no row.
     */
    public final long revision;

    /**
     * Flag stored as an int: the SQL in this package writes 1 on revoke and 0 on restore, and the
     * column defaults to 0.
     */
    public final int revoked;

    /**
     * Null while the item is active: revoking sets it to the revoke timestamp and restoring sets
     * it back to NULL.
     */
    public final Long revokedAt;
    public final int schemaVersion;
    public final String sourceKind;
    /**
     * Nullable, unlike the other strings; its column has no NOT NULL constraint and the
     * constructor does not check it.
     */
    public final String sourceRef;

    public final String spaceId;
    public final String text;
    public final String title;
    public final int tokenCount;
    public final long updatedAt;

    /**
     * Null checks cover the six strings that must be non-null; sourceRef and revokedAt may be
     * null.
     */
    public MemoryItemEntity(String memoryId, String spaceId, String title, String text, String contentHash, String sourceKind, String sourceRef, int tokenCount, int chunkCount, long createdAt, long updatedAt, long revision, int revoked, Long revokedAt, int schemaVersion) {
        Intrinsics.checkNotNullParameter("memoryId", memoryId);
        Intrinsics.checkNotNullParameter("spaceId", spaceId);
        Intrinsics.checkNotNullParameter("title", title);
        Intrinsics.checkNotNullParameter("text", text);
        Intrinsics.checkNotNullParameter("contentHash", contentHash);
        Intrinsics.checkNotNullParameter("sourceKind", sourceKind);
        this.memoryId = memoryId;
        this.spaceId = spaceId;
        this.title = title;
        this.text = text;
        this.contentHash = contentHash;
        this.sourceKind = sourceKind;
        this.sourceRef = sourceRef;
        this.tokenCount = tokenCount;
        this.chunkCount = chunkCount;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.revision = revision;
        this.revoked = revoked;
        this.revokedAt = revokedAt;
        this.schemaVersion = schemaVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoryItemEntity)) {
            return false;
        }
        // Compares every field in turn and returns false at the first difference, using
        // Intrinsics.areEqual for references and != for primitives.
        MemoryItemEntity memoryItemEntity = (MemoryItemEntity) other;
        if (!Intrinsics.areEqual(this.memoryId, memoryItemEntity.memoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spaceId, memoryItemEntity.spaceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, memoryItemEntity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, memoryItemEntity.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentHash, memoryItemEntity.contentHash)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceKind, memoryItemEntity.sourceKind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceRef, memoryItemEntity.sourceRef)) {
            return false;
        }
        if (this.tokenCount != memoryItemEntity.tokenCount) {
            return false;
        }
        if (this.chunkCount != memoryItemEntity.chunkCount) {
            return false;
        }
        if (this.createdAt != memoryItemEntity.createdAt) {
            return false;
        }
        if (this.updatedAt != memoryItemEntity.updatedAt) {
            return false;
        }
        if (this.revision != memoryItemEntity.revision) {
            return false;
        }
        if (this.revoked != memoryItemEntity.revoked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.revokedAt, memoryItemEntity.revokedAt)) {
            return false;
        }
        return this.schemaVersion == memoryItemEntity.schemaVersion;
    }

    @Override
    public final int hashCode() {
        // Starts from memoryId.hashCode() * 31 and folds in the five other non-null strings in
        // declaration order.
        int hash = HashUtils.addHash(HashUtils.addHash(HashUtils.addHash(HashUtils.addHash(HashUtils.addHash(this.memoryId.hashCode() * 31, 31, this.spaceId), 31, this.title), 31, this.text), 31, this.contentHash), 31, this.sourceKind);
        String sourceRef = this.sourceRef;
        // A null sourceRef contributes 0 before tokenCount, chunkCount, createdAt, updatedAt and
        // revision are folded in with multiplier 31.
        int longsHash = HashUtils.addLongHash(this.revision, HashUtils.addLongHash(this.updatedAt, HashUtils.addLongHash(this.createdAt, ComposeUtilsKt.hashCombine(this.chunkCount, ComposeUtilsKt.hashCombine(this.tokenCount, (hash + (sourceRef == null ? 0 : sourceRef.hashCode())) * 31, 31), 31), 31), 31), 31);
        Long revokedAt = this.revokedAt;
        // revoked and then revokedAt are folded last, with a null revokedAt counting as 0, and the
        // schemaVersion hash is added, so every field equals compares is covered.
        return Integer.hashCode(this.schemaVersion) + ((ComposeUtilsKt.hashCombine(this.revoked, longsHash, 31) + (revokedAt != null ? revokedAt.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Prints the fields in constructor order under the label AgentMemoryItemEntity; a null
        // sourceRef or revokedAt prints as the text null through StringBuilder.append.
        StringBuilder sb = new StringBuilder("AgentMemoryItemEntity(memoryId=");
        sb.append(this.memoryId);
        sb.append(", spaceId=");
        sb.append(this.spaceId);
        sb.append(", title=");
        StringBuilderUtils.appendStringPair(sb, this.title, ", text=", this.text, ", contentHash=");
        StringBuilderUtils.appendStringPair(sb, this.contentHash, ", sourceKind=", this.sourceKind, ", sourceRef=");
        sb.append(this.sourceRef);
        sb.append(", tokenCount=");
        sb.append(this.tokenCount);
        sb.append(", chunkCount=");
        sb.append(this.chunkCount);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        // Passed the updatedAt value together with the updatedAt and revision labels; the next
        // line then appends only the revision value.
        Formatter.appendLabeledLong(this.updatedAt, ", updatedAt=", ", revision=", sb);
        sb.append(this.revision);
        sb.append(", revoked=");
        sb.append(this.revoked);
        sb.append(", revokedAt=");
        sb.append(this.revokedAt);
        sb.append(", schemaVersion=");
        sb.append(this.schemaVersion);
        sb.append(")");
        return sb.toString();
    }
}
