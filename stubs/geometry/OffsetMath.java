/** Stands for Compose's Offset.round() (IntOffsetKt.round) under the name geometry.OffsetMath (stand-in). */
package geometry;

public final class OffsetMath {
    private OffsetMath() {
    }

    /**
     * The packed Offset (x and y float bits, x high) with both coordinates rounded to the nearest int,
     * packed as an IntOffset (x high 32 bits, y low 32 bits).
     */
    public static long round(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >>> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
