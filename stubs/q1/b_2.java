/** Stands for Compose's Offset under its short name (stand-in): a packs x and y floats (high: x, low: y). */
package q1;

public final class b_2 {
    public final long a;

    public b_2(long packed) {
        this.a = packed;
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    /** equals of two packed offsets. */
    public static boolean c(long first, long second) {
        return first == second;
    }

    /** getDistance: the length of the offset vector. */
    public static float d(long offset) {
        float x = x(offset);
        float y = y(offset);
        return (float) Math.sqrt(x * x + y * y);
    }

    /** plus. */
    public static long f(long first, long second) {
        return pack(x(first) + x(second), y(first) + y(second));
    }

    /** minus (boxed). */
    public b_2 e(b_2 other) {
        return new b_2(pack(x(this.a) - x(other.a), y(this.a) - y(other.a)));
    }

    /** plus (boxed). */
    public b_2 f(b_2 other) {
        return new b_2(f(this.a, other.a));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.a);
    }

    @Override
    public String toString() {
        return "Offset(" + x(this.a) + ", " + y(this.a) + ")";
    }
}
