/** Stands for e6.w_2, Compose's IntSizeKt under a short name (stand-in): D = IntSize.toSize (packed ints to packed floats). */
package e6;

public class w_2 {
    /** toSize: width (high 32 bits) and height (low 32 bits) as floats in the same halves. */
    public static long D(long intSize) {
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
