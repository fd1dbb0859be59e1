/*
 * Immutable value holding one chunk of a memory's text with its ids, position, content hash, token
 * estimate and creation time; equals, hashCode and toString all cover every field, so two drafts
 * are interchangeable exactly when all eight values match.
 */
package agent.memory;

import app.chat3.ComposeUtilsKt;
import ee.Intrinsics;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;

public final class ChunkDraft {

    public final String chunkId;

    public final String memoryId;

    public final String spaceId;

    public final int position;

    public final String text;

    public final String contentHash;

    public final int estimatedTokens;

    public final long createdAt;

    /**
     * Parameters follow field order; text is the one String argument not passed to Intrinsics.i,
     * so those calls cover only the three ids and contentHash.
     */
    public ChunkDraft(final String chunkId, final String memoryId, final String spaceId, final int position, final String text, final String contentHash, final int estimatedTokens, final long createdAt) {
        Intrinsics.i("chunkId", chunkId);
        Intrinsics.i("memoryId", memoryId);
        Intrinsics.i("spaceId", spaceId);
        Intrinsics.i("contentHash", contentHash);
        this.chunkId = chunkId;
        this.memoryId = memoryId;
        this.spaceId = spaceId;
        this.position = position;
        this.text = text;
        this.contentHash = contentHash;
        this.estimatedTokens = estimatedTokens;
        this.createdAt = createdAt;
    }

    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChunkDraft chunkDraft)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chunkId, chunkDraft.chunkId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memoryId, chunkDraft.memoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spaceId, chunkDraft.spaceId)) {
            return false;
        }
        if (this.position != chunkDraft.position) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, chunkDraft.text)) {
            return false;
        }
        // The last three fields are checked together, and a mismatch in any of contentHash,
        // estimatedTokens or createdAt falls through to false.
        if (Intrinsics.areEqual(this.contentHash, chunkDraft.contentHash) && this.estimatedTokens == chunkDraft.estimatedTokens && this.createdAt == chunkDraft.createdAt) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from chunkId's hash
        // times 31 and adding createdAt's Long.hashCode last; since it uses the same fields as
        // equals, equal drafts hash alike.
        return Long.hashCode(this.createdAt) + ComposeUtilsKt.hashCombine(this.estimatedTokens, HashUtils.hashString(HashUtils.hashString(ComposeUtilsKt.hashCombine(this.position, HashUtils.hashString(HashUtils.hashString(this.chunkId.hashCode() * 31, 31, this.memoryId), 31, this.spaceId), 31), 31, this.text), 31, this.contentHash), 31);
    }

    public String toString() {
        // The printed label is AgentMemoryChunkDraft, not the class name, so searches in logs must
        // use that prefix.
        StringBuilder builder = HashUtils.builderOf("AgentMemoryChunkDraft(chunkId=", this.chunkId, ", memoryId=", this.memoryId, ", spaceId=");
        ComposeUtilsKt.appendWithInt(builder, this.spaceId, ", position=", this.position, ", text=");
        StringBuilderUtils.appendStringPair(builder, this.text, ", contentHash=", this.contentHash, ", estimatedTokens=");
        HashUtils.appendIntAndLong(builder, this.estimatedTokens, ", createdAt=", this.createdAt);
        builder.append(")");
        return builder.toString();
    }
}
