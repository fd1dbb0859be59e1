/** Stands for Compose's IntSize.toSize under the name app.sizes.SizeConversions (stand-in over packed values: ints in, floats out, width high). */
package app.sizes;

public final class SizeConversions {
    private SizeConversions() {
    }

    /** The packed IntSize (width high, height low) as a packed Size of the same width and height. */
    public static long toSize(long intSize) {
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) intSize;
        return (((long) Float.floatToRawIntBits(width)) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
