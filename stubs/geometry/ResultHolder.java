/** Stands for Compose's Velocity (a value class packing the x and y velocity floats, x high) boxed, under the name geometry.ResultHolder (stand-in: packedValue is the packed long, as nested scrolling's fling results carry it). */
package geometry;

public final class ResultHolder {
    public final long packedValue;

    public ResultHolder(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResultHolder && ((ResultHolder) other).packedValue == this.packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return "(" + Float.intBitsToFloat((int) (this.packedValue >> 32)) + ", "
                + Float.intBitsToFloat((int) this.packedValue) + ") px/sec";
    }
}
