/*
 * Marks a chunk by step, block and segment indices, with value equality over all three, so equal
 * triples are interchangeable in sets and maps.
 */
package mediatek.contract;

public final class Modulation implements ChunkMarker {

    public final int step;

    public final int block;

    public final int segment;

    public Modulation(int step, int block, int segment) {
        this.step = step;
        this.block = block;
        this.segment = segment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Modulation)) {
            return false;
        }
        Modulation that = (Modulation) other;
        if (step != that.step) {
            return false;
        }
        if (block != that.block) {
            return false;
        }
        return segment == that.segment;
    }

    @Override
    public final int hashCode() {
        // Folds step, block and segment with multiplier 31; for example, (1, 2, 3) gives (1*31 +
        // 2)*31 + 3 = 1026.
        int result = Integer.hashCode(step);
        result = result * 31 + Integer.hashCode(block);
        return result * 31 + Integer.hashCode(segment);
    }

    @Override
    public final String toString() {
        return "Modulation(step=" + step + ", block=" + block + ", segment=" + segment + ")";
    }
}
