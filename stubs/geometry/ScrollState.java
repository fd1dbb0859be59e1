/** Stands for Compose's Offset (a value class packing x and y floats, x high) under the name geometry.ScrollState (stand-in box, as q1.ViewOffset keeps it). */
package geometry;

public final class ScrollState {
    public final long packed;
    public final long value;
    public final long color;

    public ScrollState(long packed) {
        this.packed = packed;
        this.value = packed;
        this.color = packed;
    }

    /** Offset.times(operand): both coordinates scaled. */
    public static long scale(float operand, long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) * operand;
        float y = Float.intBitsToFloat((int) offset) * operand;
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScrollState && ((ScrollState) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public String toString() {
        return "Offset(" + Float.intBitsToFloat((int) (this.packed >> 32)) + ", " + Float.intBitsToFloat((int) this.packed) + ")";
    }
}
