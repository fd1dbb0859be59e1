/*
 * Immutable row value for one chunk of a stored memory item, tied to its item and its space by
 * memoryId and spaceId. Each chunk holds a piece of text at a position, with its own hash and
 * token estimate. Equality, hashing and the printed form all use the same eight fields, so a field
 * added here must be added to all three for equal objects to keep hashing alike.
 */
package agent.memory2;

import pointer.icon.StringBuilderUtils;

import util.HashUtils;

import app.chat3.ComposeUtilsKt;

import checks.Intrinsics;

public final class MemoryChunkEntity {
    public final String chunkId;
    public final String memoryId;
    public final String spaceId;
    /**
     * Order of this chunk within its memory item; the schema's unique index on (memoryId,
     * position) allows each position only once per item.
     */
    public final int position;
    public final String text;
    public final String contentHash;
    public final int estimatedTokens;
    public final long createdAt;

    /**
     * Null checks cover the three ids and contentHash before any field is assigned; text and the
     * numeric fields are stored as given.
     */
    public MemoryChunkEntity(String chunkId, String memoryId, String spaceId, int position, String text, String contentHash, int estimatedTokens, long createdAt) {
        Intrinsics.checkNotNullParameter("chunkId", chunkId);
        Intrinsics.checkNotNullParameter("memoryId", memoryId);
        Intrinsics.checkNotNullParameter("spaceId", spaceId);
        Intrinsics.checkNotNullParameter("contentHash", contentHash);
        this.chunkId = chunkId;
        this.memoryId = memoryId;
        this.spaceId = spaceId;
        this.position = position;
        this.text = text;
        this.contentHash = contentHash;
        this.estimatedTokens = estimatedTokens;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoryChunkEntity)) {
            return false;
        }
        MemoryChunkEntity memoryChunkEntity = (MemoryChunkEntity) other;
        // Value equality over every field, so two chunks that differ only in createdAt are
        // unequal.
        return Intrinsics.areEqual(this.chunkId, memoryChunkEntity.chunkId) && Intrinsics.areEqual(this.memoryId, memoryChunkEntity.memoryId) && Intrinsics.areEqual(this.spaceId, memoryChunkEntity.spaceId) && this.position == memoryChunkEntity.position && Intrinsics.areEqual(this.text, memoryChunkEntity.text) && Intrinsics.areEqual(this.contentHash, memoryChunkEntity.contentHash) && this.estimatedTokens == memoryChunkEntity.estimatedTokens && this.createdAt == memoryChunkEntity.createdAt;
    }

    /**
     * Folds the fields in declaration order, each step with multiplier 31, starting from
     * chunkId.hashCode() * 31, then adds Integer.hashCode(1), which is 1; this covers exactly the
     * fields that equals compares.
     */
    @Override
    public final int hashCode() {
        // The schema version is fixed at 1.
        return Integer.hashCode(1) + HashUtils.addLongHash(this.createdAt, ComposeUtilsKt.hashCombine(this.estimatedTokens, HashUtils.addHash(HashUtils.addHash(ComposeUtilsKt.hashCombine(this.position, HashUtils.addHash(HashUtils.addHash(this.chunkId.hashCode() * 31, 31, this.memoryId), 31, this.spaceId), 31), 31, this.text), 31, this.contentHash), 31), 31);
    }

    @Override
    public final String toString() {
        // Built by chaining helpers that are passed the labels and values in field order; the
        // label reads AgentMemoryChunkEntity rather than the class name, and schemaVersion is
        // written as the literal 1 because no field holds it.
        StringBuilder builder = HashUtils.newBuilder("AgentMemoryChunkEntity(chunkId=", this.chunkId, ", memoryId=", this.memoryId, ", spaceId=");
        ComposeUtilsKt.appendStringInt(builder, this.spaceId, ", position=", this.position, ", text=");
        StringBuilderUtils.appendStringPair(builder, this.text, ", contentHash=", this.contentHash, ", estimatedTokens=");
        HashUtils.appendIntLong(builder, this.estimatedTokens, ", createdAt=", this.createdAt);
        return builder.append(", schemaVersion=1)").toString();
    }
}
