/*
 * Immutable value for a stored chunk: ids, position, text, content hash, token estimate and the
 * hash of its source. Unlike ChunkDraft it keeps sourceHash instead of a creation time, and its
 * equals, hashCode and toString cover all eight fields.
 */
package agent.memory;

import app.chat3.ComposeUtilsKt;
import ee.Intrinsics;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;

public final class ChunkRecord {

    public final String chunkId;

    public final String memoryId;

    public final String spaceId;

    public final int position;

    public final String text;

    public final String contentHash;

    public final int estimatedTokens;

    public final String sourceHash;

    /**
     * The two int arguments come first, ahead of the six strings, so the order differs from the
     * fields; swapping position and estimatedTokens still compiles, so callers must match
     * arguments by position.
     */
    public ChunkRecord(final int position, final int estimatedTokens, final String chunkId, final String memoryId, final String spaceId, final String text, final String contentHash, final String sourceHash) {
        // Every String argument goes through Intrinsics.i here, text included, unlike ChunkDraft.
        Intrinsics.i("chunkId", chunkId);
        Intrinsics.i("memoryId", memoryId);
        Intrinsics.i("spaceId", spaceId);
        Intrinsics.i("text", text);
        Intrinsics.i("contentHash", contentHash);
        Intrinsics.i("sourceHash", sourceHash);
        this.chunkId = chunkId;
        this.memoryId = memoryId;
        this.spaceId = spaceId;
        this.position = position;
        this.text = text;
        this.contentHash = contentHash;
        this.estimatedTokens = estimatedTokens;
        this.sourceHash = sourceHash;
    }

    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChunkRecord chunkRecord)) {
            return false;
        }
        // Fields are compared in declaration order and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.chunkId, chunkRecord.chunkId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memoryId, chunkRecord.memoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spaceId, chunkRecord.spaceId)) {
            return false;
        }
        if (this.position != chunkRecord.position) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, chunkRecord.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentHash, chunkRecord.contentHash)) {
            return false;
        }
        if (this.estimatedTokens != chunkRecord.estimatedTokens) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceHash, chunkRecord.sourceHash)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Same 31-based fold as ChunkDraft from chunkId through estimatedTokens, with sourceHash's
        // hash added last; a record and a draft never compare equal anyway, because equals checks
        // for ChunkRecord.
        return this.sourceHash.hashCode() + ComposeUtilsKt.hashCombine(this.estimatedTokens, HashUtils.hashString(HashUtils.hashString(ComposeUtilsKt.hashCombine(this.position, HashUtils.hashString(HashUtils.hashString(this.chunkId.hashCode() * 31, 31, this.memoryId), 31, this.spaceId), 31), 31, this.text), 31, this.contentHash), 31);
    }

    public String toString() {
        // The output starts with AgentMemoryChunkRecord( and ends with sourceHash followed by a
        // closing parenthesis.
        StringBuilder builder = HashUtils.builderOf("AgentMemoryChunkRecord(chunkId=", this.chunkId, ", memoryId=", this.memoryId, ", spaceId=");
        ComposeUtilsKt.appendWithInt(builder, this.spaceId, ", position=", this.position, ", text=");
        StringBuilderUtils.appendStringPair(builder, this.text, ", contentHash=", this.contentHash, ", estimatedTokens=");
        builder.append(this.estimatedTokens);
        builder.append(", sourceHash=");
        builder.append(this.sourceHash);
        builder.append(")");
        return builder.toString();
    }
}
