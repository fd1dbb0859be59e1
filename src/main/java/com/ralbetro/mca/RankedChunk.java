/*
 * Pairs a knowledge chunk with an integer score; equals and hashCode cover both, so the same chunk
 * with two different scores gives two distinct values.
 */
package com.ralbetro.mca;

import jvmsupport.Preconditions;

public final class RankedChunk {
    public final KnowledgeChunkRecord chunk;
    public final int score;

    /**
     * The chunk must be non-null; the score may be any int, including zero or a negative number.
     */
    public RankedChunk(KnowledgeChunkRecord knowledgeChunkRecord, int i) {
        Preconditions.requireArg("chunk", knowledgeChunkRecord);
        this.chunk = knowledgeChunkRecord;
        this.score = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof RankedChunk))
            return false;
        RankedChunk rankedChunk = (RankedChunk) obj;
        if (Preconditions.equal(this.chunk, rankedChunk.chunk))
            return this.score == rankedChunk.score;
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the chunk's hash times 31 plus the score's hash.
        return Integer.hashCode(this.score) + (this.chunk.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RankedChunk(chunk=" + this.chunk + ", score=" + this.score + ")";
    }
}
