/** Stands for Compose's DpSize as a boxed value under the name app.geometry.PositionHolder (stand-in): packedValue packs width (high) and height (low) as float bits. */
package app.geometry;

public class PositionHolder {
    public final long packedValue;

    public PositionHolder(long packedValue) {
        this.packedValue = packedValue;
    }

    /** DpSize.width of a packed size. */
    public static float xOf(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    /** DpSize.height of a packed size. */
    public static float yOf(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
