/*
 * Marks a chunk with one integer, taking equality and the hash from that integer alone; hashCode
 * equals half itself.
 */
package mediatek.contract;

public final class RopeHalf implements ChunkMarker {

    public final int half;

    public RopeHalf(int half) {
        this.half = half;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RopeHalf)) {
            return false;
        }
        // No range check is made, so any int, including a negative one, forms a valid marker.
        return half == ((RopeHalf) other).half;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(half);
    }

    @Override
    public final String toString() {
        return "RopeHalf(half=" + half + ")";
    }
}
