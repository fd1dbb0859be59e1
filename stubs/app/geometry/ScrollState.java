/** Stands for Compose's Offset arithmetic on the packed value (x high, y low) under the name app.geometry.ScrollState (times hands on to geometry.ScrollState.scale). */
package app.geometry;

public final class ScrollState {
    /** The packed Offset, where a caller takes the Offset boxed (VisibilityWatcher's press position). */
    public final long packedValue;

    public ScrollState(long packedValue) {
        this.packedValue = packedValue;
    }

    /** Offset.plus. */
    public static long step(long offset, long other) {
        return pack(x(offset) + x(other), y(offset) + y(other));
    }

    /** Offset.minus. */
    public static long offsetBy(long offset, long other) {
        return pack(x(offset) - x(other), y(offset) - y(other));
    }

    /** Offset.getDistance. */
    public static float magnitude(long offset) {
        float x = x(offset);
        float y = y(offset);
        return (float) Math.sqrt(x * x + y * y);
    }

    /** Offset.div(operand). */
    public static long divide(float operand, long offset) {
        return pack(x(offset) / operand, y(offset) / operand);
    }

    /** Offset.times(operand). */
    public static long deltaFor(float operand, long offset) {
        return geometry.ScrollState.scale(operand, offset);
    }

    private static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    private static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    private static long pack(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
