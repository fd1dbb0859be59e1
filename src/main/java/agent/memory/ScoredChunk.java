/*
 * Pairs a chunk record with an integer score; Retrieval holds its chunks as a list of these. It
 * has the same fields as RankedChunk but is a separate type, so a ScoredChunk never equals a
 * RankedChunk.
 */
package agent.memory;

import ee.l_2;

public final class ScoredChunk {
    public final ChunkRecord chunk;
    public final int score;

    public ScoredChunk(ChunkRecord chunk, int score) {
        l_2.i("chunk", chunk);
        this.chunk = chunk;
        this.score = score;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ScoredChunk)) return false;
        ScoredChunk other = (ScoredChunk) obj;
        if (!l_2.e(this.chunk, other.chunk)) return false;
        if (this.score != other.score) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.chunk.hashCode();
        int n = hash * 31;
        int n2 = Integer.hashCode(this.score);
        return n + n2;
    }

    @Override
    public final String toString() {
        // Prints under its full class name, whereas RankedChunk prints as Ranked(...).
        return "ScoredChunk(chunk=" + this.chunk + ", score=" + this.score + ')';
    }
}
