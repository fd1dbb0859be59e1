/** Stands for Compose's Velocity under its short name g3.q_2 (stand-in: a value class over the packed x and y floats, x in the high half; boxed where the code boxes it). */
package g3;

public final class q_2 {
    public final long packedValue;

    public q_2(long packedValue) {
        this.packedValue = packedValue;
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** The x velocity of a packed velocity. */
    public static float b(long velocity) {
        return Float.intBitsToFloat((int) (velocity >> 32));
    }

    /** The y velocity of a packed velocity. */
    public static float c(long velocity) {
        return Float.intBitsToFloat((int) velocity);
    }

    /** factor times velocity (both axes). */
    public static long f(float factor, long velocity) {
        return pack(b(velocity) * factor, c(velocity) * factor);
    }

    /** this minus other. */
    public q_2 d(q_2 other) {
        return new q_2(pack(b(packedValue) - b(other.packedValue), c(packedValue) - c(other.packedValue)));
    }

    /** this plus other. */
    public q_2 e(q_2 other) {
        return new q_2(pack(b(packedValue) + b(other.packedValue), c(packedValue) + c(other.packedValue)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q_2 && ((q_2) other).packedValue == this.packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return "(" + b(packedValue) + ", " + c(packedValue) + ") px/sec";
    }
}
