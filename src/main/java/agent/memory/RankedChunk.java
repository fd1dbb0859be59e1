/*
 * Pairs a chunk record with an integer score for ranking; ScoreDescending and the first four
 * ChainedComparator modes read its chunk and score fields. Equality covers both the chunk and the
 * score.
 */
package agent.memory;

import ee.l_2;

public final class RankedChunk {
    public final ChunkRecord chunk;
    /**
     * No range is enforced; any int, negatives included, is stored.
     */
    public final int score;

    public RankedChunk(ChunkRecord chunk, int score) {
        l_2.i("chunk", chunk);
        this.chunk = chunk;
        this.score = score;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RankedChunk)) return false;
        RankedChunk other = (RankedChunk) obj;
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
        return "Ranked(chunk=" + this.chunk + ", score=" + this.score + ')';
    }
}
