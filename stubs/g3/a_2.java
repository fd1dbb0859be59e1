/**
 * Stands for Compose's Constraints under its short name (stand-in). Packed as a long: min width, max
 * width, min height, max height, 16 bits each (0xFFFF = infinity); a holds it when boxed.
 */
package g3;

public class a_2 extends app.unit.SizeConstraints {
    public static final int INFINITY = Integer.MAX_VALUE;
    public final long a;

    public a_2(long packed) {
        this.a = packed;
        this.packed = packed;
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ((long) part(minWidth) << 48) | ((long) part(maxWidth) << 32) | ((long) part(minHeight) << 16) | part(maxHeight);
    }

    private static int part(int value) {
        return value == INFINITY ? 0xFFFF : Math.min(value, 0xFFFE);
    }

    private static int unpack(long c, int shift) {
        int v = (int) ((c >>> shift) & 0xFFFF);
        return v == 0xFFFF ? INFINITY : v;
    }

    /** minWidth. */
    public static int b(long c) {
        return unpack(c, 48);
    }

    /** maxWidth. */
    public static int i(long c) {
        return unpack(c, 32);
    }

    /** minHeight. */
    public static int minHeight(long c) {
        return unpack(c, 16);
    }

    /** hasBoundedHeight: the max height is not infinity (ConstrainedPanel bounds its menu by it). */
    public static boolean d(long c) {
        return h(c) != INFINITY;
    }

    /** maxHeight. */
    public static int h(long c) {
        return unpack(c, 0);
    }

    /** copy(minWidth, maxWidth, minHeight, maxHeight) with a default mask (a set bit keeps c's value). */
    public static long b(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return pack((mask & 1) != 0 ? b(c) : minWidth, (mask & 2) != 0 ? i(c) : maxWidth,
                (mask & 4) != 0 ? minHeight(c) : minHeight, (mask & 8) != 0 ? h(c) : maxHeight);
    }
}
