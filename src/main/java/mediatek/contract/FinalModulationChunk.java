/*
 * Immutable ChunkMarker identified by a step and a segment number, with value equality over both.
 */
package mediatek.contract;

public final class FinalModulationChunk implements ChunkMarker {
    public final int step;
    public final int segment;

    public FinalModulationChunk(int step, int segment) {
        this.step = step;
        this.segment = segment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FinalModulationChunk)) {
            return false;
        }
        FinalModulationChunk o = (FinalModulationChunk) other;
        if (this.step != o.step) {
            return false;
        }
        return this.segment == o.segment;
    }

    @Override
    public int hashCode() {
        // The hash is step*31+segment; step 2, segment 5 gives 67, the same as step 1, segment 36,
        // and equals still tells these apart.
        int result = this.step;
        result *= 31;
        return result + this.segment;
    }

    @Override
    public String toString() {
        return "FinalModulation(step=" + this.step + ", segment=" + this.segment + ")";
    }
}
