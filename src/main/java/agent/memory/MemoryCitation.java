/*
 * Immutable citation of one stored memory chunk. It names the chunk's space, memory, chunk id,
 * content hash and source hash, and adds an excerpt, a score and a token estimate. Equality
 * compares all eight fields, and the hash folds them in the same order.
 */
package agent.memory;

import ee.Intrinsics;
import l.HashUtils;
import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;
import pointer.icon.StringBuilderUtils;

public final class MemoryCitation {
    public final String spaceId;
    public final String memoryId;
    public final String chunkId;
    public final String contentHash;
    public final String sourceHash;
    public final String excerpt;
    public final int score;
    public final int estimatedTokens;

    /**
     * The two ints come first in the parameter list, before the strings, unlike the field order;
     * excerpt is the only string not checked for null.
     */
    public MemoryCitation(int score, int estimatedTokens, String spaceId, String memoryId, String chunkId, String contentHash, String sourceHash, String excerpt) {
        Intrinsics.checkNotNullParameter("spaceId", spaceId);
        Intrinsics.checkNotNullParameter("memoryId", memoryId);
        Intrinsics.checkNotNullParameter("chunkId", chunkId);
        Intrinsics.checkNotNullParameter("contentHash", contentHash);
        Intrinsics.checkNotNullParameter("sourceHash", sourceHash);
        this.spaceId = spaceId;
        this.memoryId = memoryId;
        this.chunkId = chunkId;
        this.contentHash = contentHash;
        this.sourceHash = sourceHash;
        this.excerpt = excerpt;
        this.score = score;
        this.estimatedTokens = estimatedTokens;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoryCitation)) {
            return false;
        }
        MemoryCitation memoryCitation = (MemoryCitation) other;
        return Intrinsics.areEqual(this.spaceId, memoryCitation.spaceId) && Intrinsics.areEqual(this.memoryId, memoryCitation.memoryId) && Intrinsics.areEqual(this.chunkId, memoryCitation.chunkId) && Intrinsics.areEqual(this.contentHash, memoryCitation.contentHash) && Intrinsics.areEqual(this.sourceHash, memoryCitation.sourceHash) && Intrinsics.areEqual(this.excerpt, memoryCitation.excerpt) && this.score == memoryCitation.score && this.estimatedTokens == memoryCitation.estimatedTokens;
    }

    @Override
    public final int hashCode() {
        // Starts from spaceId's hash times 31, then folds in memoryId, chunkId, contentHash,
        // sourceHash, excerpt and score through the helpers with 31 each time, and adds
        // estimatedTokens last.
        return Integer.hashCode(this.estimatedTokens) + ComposeUtilsKt.hashInt(this.score, HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(this.spaceId.hashCode() * 31, 31, this.memoryId), 31, this.chunkId), 31, this.contentHash), 31, this.sourceHash), 31, this.excerpt), 31);
    }

    @Override
    public final String toString() {
        // Labels the text AgentMemoryCitation and lists every field in declaration order, the full
        // excerpt included.
        StringBuilder builder = HashUtils.newBuilder("AgentMemoryCitation(spaceId=", this.spaceId, ", memoryId=", this.memoryId, ", chunkId=");
        StringBuilderUtils.appendAll(builder, this.chunkId, ", contentHash=", this.contentHash, ", sourceHash=");
        StringBuilderUtils.appendAll(builder, this.sourceHash, ", excerpt=", this.excerpt, ", score=");
        return StringFormatter.appendIntsAndBuild(builder, this.score, ", estimatedTokens=", this.estimatedTokens, ")");
    }
}
